/*
 * Holds the screen state for program lists, the program menu, program details and a user's apply,
 * cancel and check actions, fetching each from NetworkService as one asynchronous Single result.
 * Each request method sets loading to true, subscribes on a new thread and observes on the Android
 * main thread. It then writes the result into its own LiveData and resets the shared loading and
 * eventLoadError flags. The menu list is requested from the constructor, so it starts loading as
 * soon as the view model exists, and every subscription is held in one CompositeDisposable cleared
 * in onCleared.
 */
package org.welrirex.kiafvip.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.model.ApplyModel;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.model.ProgramMenuModel;
import org.welrirex.kiafvip.model.ProgramModel;

public class ProgramListViewModel extends AndroidViewModel {

    public MutableLiveData<ArrayList<ProgramModel>> program  = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ProgramModel>> myprogram  = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ProgramMenuModel>> programMenu  = new MutableLiveData<>();
    public MutableLiveData<CommonModel> programApply  = new MutableLiveData<>();
    public MutableLiveData<CommonModel> programCancel  = new MutableLiveData<>();
    public MutableLiveData<ApplyModel> programCheck  = new MutableLiveData<>();
    /**
     * Shared by all seven requests: any success writes false and any failure writes true, so the
     * value reflects only the most recently finished request.
     */
    public MutableLiveData<Boolean> eventLoadError = new MutableLiveData<>();
    /**
     * Also shared by all seven requests, so it turns false as soon as any one of them completes,
     * even while requests started earlier are still pending.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<List<ProgramModel>> programDetail = new MutableLiveData<>();
    public NetworkService networkService =  NetworkService.getInstance();
    /**
     * Collects every subscription so that onCleared can dispose them together and no callback
     * writes LiveData after the view model is cleared.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public ProgramListViewModel(@NonNull Application application) {
        super(application);
        // LiveData keeps its latest value, so observers attached after construction still see
        // loading as true until this menu request finishes; the setValue inside needs construction
        // to happen on the main thread.
        getProgramMenuList();
    }

    public void getProgramList(String lang, String type, String last_post_id, String search){
        // setValue only works on the main thread, so each public request method must be called
        // from it.
        loading.setValue(true);
        // newThread starts a fresh thread for each subscription to run the network call; observeOn
        // moves both callbacks back to the main thread, which is why they can use setValue rather
        // than postValue.
        disposable.add(networkService.getProgramList(lang, type, last_post_id, search).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<ProgramModel>>() {
                    @Override
                    public void onSuccess(ArrayList<ProgramModel> value) {
                        // The received list replaces the previous value of program; nothing is
                        // appended here.
                        program.setValue(value);
                        eventLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventLoadError.setValue(true);
                        loading.setValue(false);
                        // Observers only learn that an error happened through the boolean flag;
                        // the exception itself is only printed.
                        e.printStackTrace();
                    }
                }));
    }

    private void getProgramMenuList(){
        loading.setValue(true);
        disposable.add(networkService.getProgramMenuList().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<ProgramMenuModel>>() {
                    @Override
                    public void onSuccess(ArrayList<ProgramMenuModel> value) {
                        programMenu.setValue(value);
                        eventLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The detail arrives as a list of models rather than a single one and is published whole to
     * programDetail.
     */
    public void getProgramDetail(String id, String token, String lang, String no_id){
        loading.setValue(true);
        disposable.add(networkService.getProgramDetail(id,  token, lang, no_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<ProgramModel>>() {
                    @Override
                    public void onSuccess(List<ProgramModel> value) {
                        programDetail.setValue(value);
                        eventLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * The server's reply goes to programApply; personnel is passed through unchanged as the only
     * int argument.
     */
    public void programApply(String id, String token, String no_id, int personnel){
        loading.setValue(true);
        disposable.add(networkService.programApply(id, token, no_id, personnel).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CommonModel>() {
                    @Override
                    public void onSuccess(CommonModel value) {
                        programApply.setValue(value);
                        eventLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * Writes to myprogram rather than program, so this list and the one from getProgramList can be
     * observed separately.
     */
    public void getProgramMyList(String id ,String token, String lang){
        loading.setValue(true);
        disposable.add(networkService.getProgramMyList(id, token, lang).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<ProgramModel>>() {
                    @Override
                    public void onSuccess(ArrayList<ProgramModel> value) {
                        myprogram.setValue(value);
                        eventLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * The cancel reply goes to programCancel, kept apart from programApply so observers can tell
     * the two actions apart.
     */
    public void programCancel(String id ,String token, String no_id){
        loading.setValue(true);
        disposable.add(networkService.programCancel(id, token, no_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CommonModel>() {
                    @Override
                    public void onSuccess(CommonModel value) {
                        programCancel.setValue(value);
                        eventLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * The reply is an ApplyModel, not a CommonModel, and is published to programCheck.
     */
    public void programCheck(String id ,String token, String no_id){
        loading.setValue(true);
        disposable.add(networkService.programCheck(id, token, no_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ApplyModel>() {
                    @Override
                    public void onSuccess(ApplyModel value) {
                        programCheck.setValue(value);
                        eventLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }





    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending request so no callback runs against a cleared view model,
        // while the container itself remains usable.
        disposable.clear();
    }
}
