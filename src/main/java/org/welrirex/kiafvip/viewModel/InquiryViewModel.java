/*
 * Sends three kinds of request: a general inquiry tied to an invitation code, an email check, and
 * a message about one artwork carrying the sender's contact details. Each response is a
 * CommonModel published to its own LiveData, so observers can tell which request answered. A
 * single inquiryLoadError and loading pair serves all three. Requests run on a new thread and
 * report back on the main thread. onCleared cancels whatever is still pending through the shared
 * CompositeDisposable.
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

public class InquiryViewModel extends AndroidViewModel {
    /**
     * The three result fields share the CommonModel type, and each is written by exactly one
     * method below.
     */
    public MutableLiveData<CommonModel> inquiryModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonModel> certificationModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonModel> artworkMessageModelMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by all three requests, so whichever finishes last decides its value, whatever the
     * other requests returned.
     */
    public MutableLiveData<Boolean> inquiryLoadError = new MutableLiveData<>();
    /**
     * Also shared, so one request can set it to false while another is still running.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService networkService = NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();

    public InquiryViewModel(@NonNull Application application) {
        super(application);
    }

    public void inquiry(String invitation_code, String message) {
        loading.setValue(true);
        disposable.add(networkService.inquiry(invitation_code, message)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CommonModel>() {
                    @Override
                    public void onSuccess(@NonNull CommonModel inquiryModel) {
                        inquiryModelMutableLiveData.setValue(inquiryModel);
                        inquiryLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        inquiryLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * The answer goes to certificationModelMutableLiveData. The inquiry and artwork-message
     * results are left as they were.
     */
    public void checkEmail(String email) {
        loading.setValue(true);
        disposable.add(networkService.checkEmail(email)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CommonModel>() {
                    @Override
                    public void onSuccess(@NonNull CommonModel certificationModel) {
                        certificationModelMutableLiveData.setValue(certificationModel);
                        inquiryLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        inquiryLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * All seven strings are handed to NetworkService in the order received; an empty or null value
     * is passed on as is.
     */
    public void artworkMessage(String invitation_code, String message, String user_id, String post_id, String email, String mobile, String name) {
        loading.setValue(true);
        disposable.add(networkService.artworkMessage(invitation_code, message, user_id, post_id, email, mobile,name)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CommonModel>() {
                    @Override
                    public void onSuccess(@NonNull CommonModel artworkMessageModel) {
                        // Written before the flags, so an observer reacting to loading turning
                        // false finds the new response already here.
                        artworkMessageModelMutableLiveData.setValue(artworkMessageModel);
                        inquiryLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        inquiryLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the container, disposing each pending request so no callback writes LiveData
        // after the owner is gone.
        disposable.clear();
    }
}
