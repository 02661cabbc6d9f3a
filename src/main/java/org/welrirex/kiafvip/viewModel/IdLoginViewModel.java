/*
 * Checks login credentials, either an id with a password or a single code. On a recognised account
 * it copies the account details into the application object, cast to UserInfo, and optionally into
 * the "login" SharedPreferences file. Each request runs on a new thread and returns on the main
 * thread. There the raw IdLoginModel is published first, then the error and loading flags, and
 * only then is the session state written. A response whose email is null is still published but
 * stores nothing. Both requests share one error flag, one loading flag and one result LiveData.
 */
package org.welrirex.kiafvip.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.model.IdLoginModel;

/**
 * getApplication() is cast to UserInfo in the callbacks, so the app's Application class must be
 * UserInfo or a subclass, or a successful login throws ClassCastException.
 */
public class IdLoginViewModel extends AndroidViewModel {
    public MutableLiveData<IdLoginModel> idLoginModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> searchLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public NetworkService networkService = NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();

    public IdLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * autoLogin decides only whether the account is also saved to SharedPreferences. The in-memory
     * UserInfo fields are set either way.
     */
    public void getLoginIdCheck(String id, String password, boolean autoLogin) {
        loading.setValue(true);
        disposable.add(networkService.getIdLoginCheck(id, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<IdLoginModel>() {
                    @Override
                    public void onSuccess(@NonNull IdLoginModel idLoginModel) {
                        // Active observers run during setValue, so any that react to this result
                        // see it before the UserInfo fields below are filled.
                        idLoginModelMutableLiveData.setValue(idLoginModel);
                        searchLoadError.setValue(false);
                        loading.setValue(false);
                        // A non-null email is the sole sign of a recognised account. Otherwise
                        // UserInfo and the preferences stay untouched.
                        if (idLoginModel.getEmail() != null) {
                            if(autoLogin) {
                                ((UserInfo) getApplication()).setUser_id(idLoginModel.getUser_id());
                                ((UserInfo) getApplication()).setUser_name(idLoginModel.getName());
                                ((UserInfo) getApplication()).setUser_email(idLoginModel.getEmail());
                                ((UserInfo) getApplication()).setUser_vip(idLoginModel.isVip());
                                ((UserInfo) getApplication()).setUser_code(idLoginModel.getInvitation_code());
                                ((UserInfo) getApplication()).setUser_type(idLoginModel.getType());

                                // Writes to the private "login" file under the keys id, email,
                                // name, code, vip and type, using the same values just put into
                                // UserInfo.
                                SharedPreferences sharedPreference = getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreference.edit();
                                editor.putString("id", idLoginModel.getUser_id());
                                editor.putString("email", idLoginModel.getEmail());
                                editor.putString("name", idLoginModel.getName());
                                editor.putString("code", idLoginModel.getInvitation_code());
                                editor.putBoolean("vip", idLoginModel.isVip());
                                editor.putString("type", idLoginModel.getType());
                                // commit writes the file synchronously, so the save has finished
                                // before this callback returns.
                                editor.commit();
                            }else{
                                ((UserInfo) getApplication()).setUser_id(idLoginModel.getUser_id());
                                ((UserInfo) getApplication()).setUser_name(idLoginModel.getName());
                                ((UserInfo) getApplication()).setUser_email(idLoginModel.getEmail());
                                ((UserInfo) getApplication()).setUser_vip(idLoginModel.isVip());
                                ((UserInfo) getApplication()).setUser_code(idLoginModel.getInvitation_code());
                                ((UserInfo) getApplication()).setUser_type(idLoginModel.getType());

                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The result LiveData keeps its previous value on failure; only the error
                        // flag and loading change.
                        searchLoadError.setValue(true);
                        loading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Logs in with a code alone. Unlike the id path, it always persists the account to
     * SharedPreferences and offers no autoLogin choice.
     */
    public void getLoginEmailCheck(String code) {
        loading.setValue(true);
        disposable.add(networkService.getEmailLoginCheck(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<IdLoginModel>() {
                    @Override
                    public void onSuccess(@NonNull IdLoginModel idLoginModel) {
                        idLoginModelMutableLiveData.setValue(idLoginModel);
                        searchLoadError.setValue(false);
                        loading.setValue(false);
                        if (idLoginModel.getEmail() != null) {
                            ((UserInfo) getApplication()).setUser_id(idLoginModel.getUser_id());
                            ((UserInfo) getApplication()).setUser_name(idLoginModel.getName());
                            ((UserInfo) getApplication()).setUser_email(idLoginModel.getEmail());
                            ((UserInfo) getApplication()).setUser_vip(idLoginModel.isVip());
                            ((UserInfo) getApplication()).setUser_code(code);
                            ((UserInfo) getApplication()).setUser_type(idLoginModel.getType());

                            SharedPreferences sharedPreference = getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreference.edit();
                            editor.putString("id", idLoginModel.getUser_id());
                            editor.putString("email", idLoginModel.getEmail());
                            editor.putString("name", idLoginModel.getName());
                            editor.putString("code", code);
                            editor.putBoolean("vip", idLoginModel.isVip());
                            editor.putString("type", idLoginModel.getType());
                            editor.commit();
                        }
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
        // Disposes pending login requests so their callbacks, which write to the Application and
        // the preferences, cannot run after this ViewModel is cleared.
        disposable.clear();
    }
}
