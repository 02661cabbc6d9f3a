/*
 * Loads partner groups from NetworkService and publishes them through the partner LiveData for
 * observers. getPartnerList runs the request on a new thread and delivers the result on the main
 * thread. The subscription is kept in a CompositeDisposable that onCleared clears, so a reply
 * arriving after the ViewModel is cleared is not delivered.
 */
package org.welrirex.kiafvip.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.model.PartnersModel;

public class VisitViewModel extends ViewModel {
    public MutableLiveData<ArrayList<PartnersModel>> partner = new MutableLiveData<>();
    public NetworkService networkService = NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();

    public void getPartnerList() {
        disposable.add(networkService.getPartnerList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<PartnersModel>>() {
                    @Override
                    public void onSuccess(@NonNull ArrayList<PartnersModel> partnersModels) {
                        // setValue is allowed here because observeOn moved this callback to the
                        // main thread. Each successful call replaces the previous list.
                        partner.setValue(partnersModels);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only printed. partner keeps its previous value, which is
                        // null until the first success.
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes any pending request but leaves the container usable, unlike dispose.
        disposable.clear();
    }
}
