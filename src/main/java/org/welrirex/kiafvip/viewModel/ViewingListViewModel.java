/*
 * Loads the viewing-room list, a single viewing-room detail and search results from NetworkService
 * into three LiveData, with loading and viewingLoadError shared by all three requests. Each method
 * sets loading, runs its call on a new thread, observes on the main thread and writes the result
 * and flags there. Nothing is fetched in the constructor, so the screen has to call each method it
 * needs. onCleared disposes all pending requests.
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

import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.model.SearchModel;
import org.welrirex.kiafvip.model.ViewingRoomModel;

public class ViewingListViewModel extends AndroidViewModel {

    public MutableLiveData<ArrayList<ViewingRoomModel>> viewingroom  = new MutableLiveData<>();
    public MutableLiveData<ArrayList<SearchModel>> searchList  = new MutableLiveData<>();
    public MutableLiveData<ViewingRoomModel> viewingroomDetail  = new MutableLiveData<>();
    /**
     * Reflects only the last request to finish; for example, a successful search writes false over
     * an error left by a failed list load.
     */
    public MutableLiveData<Boolean> viewingLoadError = new MutableLiveData<>();
    /**
     * Turns false when any of the three requests finishes, even if another is still running.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService networkService =  NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();

    public ViewingListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends no parameters; the full list replaces any earlier value in viewingroom.
     */
    public void getViewingList(){
        loading.setValue(true);
        // newThread runs the call on a fresh thread, and observeOn returns the callbacks to the
        // main thread so setValue is allowed there.
        disposable.add(networkService.getViewingList().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<ViewingRoomModel>>() {
                    @Override
                    public void onSuccess(ArrayList<ViewingRoomModel> value) {
                        viewingroom.setValue(value);
                        viewingLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewingLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The response is a single ViewingRoomModel, published to viewingroomDetail.
     */
    public void getViewingDetail(String id, String token, String lang, String no_id){
        loading.setValue(true);
        disposable.add(networkService.getViewingDetail(id, token, lang, no_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ViewingRoomModel>() {
                    @Override
                    public void onSuccess(ViewingRoomModel value) {
                        viewingroomDetail.setValue(value);
                        viewingLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewingLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * Results go to searchList, separate from viewingroom, so a search never replaces the loaded
     * room list.
     */
    public void getSearch(String type, String search){
        loading.setValue(true);
        disposable.add(networkService.getViewingSearch(type, search).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<SearchModel>>() {
                    @Override
                    public void onSuccess(ArrayList<SearchModel> value) {
                        searchList.setValue(value);
                        viewingLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewingLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }





    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes pending requests but keeps the container usable.
        disposable.clear();
    }
}
