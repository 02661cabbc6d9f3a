/*
 * Sends a guest invitation made of an invitation code, an email and a mobile number. It publishes
 * the CommonModel reply, an error flag and a loading flag as LiveData. The request runs on a new
 * thread and its callback returns to the main thread, which setValue requires. onCleared cancels a
 * request that is still pending.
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
import org.welrirex.kiafvip.model.CommonModel;

public class InviteViewModel extends AndroidViewModel {
    public MutableLiveData<CommonModel> inviteModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> inviteLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService networkService = NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();

    public InviteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Calling this again before the previous reply arrives starts a second request. Both results
     * are written to the same LiveData in whichever order they finish.
     */
    public void guestInvite(String invitation_code, String email, String mobile) {
        loading.setValue(true);
        disposable.add(networkService.inviteGuest(invitation_code, email, mobile)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CommonModel>() {
                    @Override
                    public void onSuccess(@NonNull CommonModel inviteModel) {
                        inviteModelMutableLiveData.setValue(inviteModel);
                        inviteLoadError.setValue(false);
                        loading.setValue(false);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The previous inviteModelMutableLiveData value is kept on failure, so
                        // only this flag marks the error.
                        inviteLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
