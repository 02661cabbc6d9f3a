/*
 * Loads benefit entries for one category and the list of benefit menu labels, exposing each
 * through its own LiveData. Both requests run on a new thread and report on the main thread. On
 * success they write their result, clear benefitLoadError and lower loading; on failure they raise
 * the error flag and lower loading. The two requests share the error and loading flags, so while
 * both are in flight the first to finish sets loading to false. Pending subscriptions live in one
 * CompositeDisposable that onCleared clears.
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
import org.welrirex.kiafvip.model.BenefitModel;

public class BenefitViewModel extends AndroidViewModel {
    public MutableLiveData<ArrayList<BenefitModel>> benefitList = new MutableLiveData<>();
    public MutableLiveData<String[]> benefitMenuList = new MutableLiveData<>();
    public MutableLiveData<Boolean> benefitLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService benefitService = NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();

    public BenefitViewModel(@NonNull Application application) {
        super(application);
    }

    public void getBenefitList(String user_id, String invitation_code, String lang_code, String cate) {
        loading.setValue(true);
        // The cate value goes to NetworkService unchanged. An older benefitList value stays in
        // place until this request succeeds.
        disposable.add(benefitService.getBenefitList(user_id, invitation_code, lang_code, cate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<BenefitModel>>() {
                    @Override
                    public void onSuccess(@NonNull ArrayList<BenefitModel> list) {
                        // Set before the flags, so an observer that reacts to loading turning
                        // false already finds the new list here.
                        benefitList.setValue(list);
                        benefitLoadError.setValue(false);
                        loading.setValue(false);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // benefitList is left unchanged, so a list from an earlier call can remain
                        // beside a true error flag.
                        benefitLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    public void getBenefitMenuList() {
        loading.setValue(true);
        disposable.add(benefitService.getBenefitMenuList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String[]>() {
                    @Override
                    public void onSuccess(@NonNull String[] list) {
                        benefitMenuList.setValue(list);
                        benefitLoadError.setValue(false);
                        loading.setValue(false);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        benefitLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending request so no callback writes to LiveData after the
        // ViewModel is gone, and it leaves the container usable.
        disposable.clear();
    }
}
