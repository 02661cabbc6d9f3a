/*
 * Fetches two home-screen payloads of the same HomeModel type and delivers each to its own
 * LiveData. One request is keyed by an invitation code and the other takes no arguments. Requests
 * run on a new thread and report back on the main thread, updating the shared searchLoadError and
 * loading flags when they complete. Pending work is tracked in a CompositeDisposable that
 * onCleared clears.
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

import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.model.HomeModel;

public class HomeViewModel extends AndroidViewModel {

    public MutableLiveData<HomeModel> homeModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> searchLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService networkService = NetworkService.getInstance();
    /**
     * Filled only by endhome(). The field and the method share a name, which Java allows because
     * fields and methods live in separate namespaces.
     */
    public MutableLiveData<HomeModel> endhome = new MutableLiveData<>();
    private CompositeDisposable disposable = new CompositeDisposable();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets loading before subscribing, so the flag is true from the call until the callback on the
     * main thread lowers it.
     */
    public void home(String invitation_code) {
        loading.setValue(true);
        disposable.add(networkService.home(invitation_code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HomeModel>() {
                    @Override
                    public void onSuccess(@NonNull HomeModel homeModel) {
                        homeModelMutableLiveData.setValue(homeModel);
                        searchLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This flag is shared with endhome, so a failure here also shows as an
                        // error to observers waiting on the other request's result.
                        searchLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }


    public void endhome() {
        loading.setValue(true);
        disposable.add(networkService.endhome()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HomeModel>() {
                    @Override
                    public void onSuccess(@NonNull HomeModel homeModel) {
                        endhome.setValue(homeModel);
                        searchLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        searchLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any request still running so its callback never touches LiveData once the owner
        // is finished.
        disposable.clear();
    }
}
