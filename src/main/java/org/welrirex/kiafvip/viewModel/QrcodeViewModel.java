/*
 * Fetches a QR code model for a token and type and exposes it as LiveData, together with error and
 * loading flags, for the screen to observe. getQrcode runs the request on a new thread and
 * delivers the result on the main thread; onCleared disposes any request still pending.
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
import org.welrirex.kiafvip.model.QrModel;

public class QrcodeViewModel extends AndroidViewModel {
    public MutableLiveData<QrModel> qrcodeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> qrcodeLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService networkService =  NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();

    public QrcodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called on the main thread because of setValue. loading stays true until the single
     * result or error arrives, and a failure leaves the previous value in qrcodeLiveData
     * untouched.
     */
    public void getQrcode(String token, String type){
        loading.setValue(true);
        disposable.add(networkService.getQrcode(token, type).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<QrModel>() {
                    @Override
                    public void onSuccess(QrModel value) {
                        qrcodeLiveData.setValue(value);
                        qrcodeLoadError.setValue(false);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        qrcodeLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes a pending QR request so its callbacks never fire after the view model is
        // cleared.
        disposable.clear();
    }
}
