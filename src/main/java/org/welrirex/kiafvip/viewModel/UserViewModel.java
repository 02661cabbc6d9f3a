/*
 * Drives sign-up, account deletion and newsletter settings for the current user through
 * NetworkService, exposing results and shared signLoading and userSignError flags as LiveData.
 * Sign-up and deletion also update the login state kept on the Application object, cast to
 * UserInfo, and write the same fields to the login SharedPreferences file so the two stores match.
 * Every request runs on a new thread and reports back on the main thread, and all subscriptions
 * are cleared together in onCleared.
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
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.model.UserModel;

public class UserViewModel extends AndroidViewModel {

    /**
     * Written by both signUser and selectNewsletter, so its observers receive either result and
     * cannot tell them apart by source.
     */
    public MutableLiveData<UserModel> userSignLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonModel> deleteUserData = new MutableLiveData<>();
    public MutableLiveData<CommonModel> checkNewsUserData  = new MutableLiveData<>();
    public MutableLiveData<Boolean> userSignError = new MutableLiveData<>();
    /**
     * Shared by all four requests; it turns false as soon as any one of them finishes.
     */
    public MutableLiveData<Boolean> signLoading = new MutableLiveData<>();
    public NetworkService networkService =  NetworkService.getInstance();
    private CompositeDisposable disposable = new CompositeDisposable();

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    public void signUser(String user_login, String user_pass, String user_email ,int news_letter,String lang_code,String invitation_code){
        signLoading.setValue(true);
        disposable.add(networkService.signUser(user_login, user_pass, user_email, news_letter, lang_code, invitation_code).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserModel>() {
                    @Override
                    public void onSuccess(UserModel value) {
                        userSignLiveData.setValue(value);
                        userSignError.setValue(false);
                        signLoading.setValue(false);
                        // A null email leaves both the in-memory user and the stored login
                        // untouched, although the model is still published. The LiveData values
                        // above are set first, and setValue notifies active observers at once, so
                        // those observers run before UserInfo is updated.
                        if(value.getEmail()!= null){
                            ((UserInfo)getApplication()).setUser_id(value.getUser_id());
                            ((UserInfo)getApplication()).setUser_name(value.getName());
                            ((UserInfo)getApplication()).setUser_email(value.getEmail());
                            ((UserInfo)getApplication()).setUser_vip(true);
                            ((UserInfo)getApplication()).setUser_code(value.getInvitation_code());

                            SharedPreferences prf = getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = prf.edit();
                            edit.putString("id", value.getUser_id());
                            edit.putString("email", value.getEmail());
                            edit.putString("name", value.getName());
                            edit.putString("code", value.getInvitation_code());
                            // VIP is set to true on every sign-up with an email, not read from the
                            // response.
                            edit.putBoolean("vip", true);
                            // commit writes synchronously on the main thread and its boolean
                            // result is ignored; these keys are the same ones reset in deleteUser.
                            edit.commit();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        userSignError.setValue(true);
                        signLoading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    public void deleteUser(String id, String token){
        signLoading.setValue(true);

        disposable.add(networkService.deleteUser(id,token).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CommonModel>() {
                    @Override
                    public void onSuccess(CommonModel value) {
                        deleteUserData.setValue(value);
                        userSignError.setValue(false);
                        signLoading.setValue(false);
                        // Only a true status logs the user out locally, setting each string field
                        // to empty and VIP to false in both UserInfo and the login preferences.
                        if(value.getStatus()){
                            ((UserInfo)getApplication()).setUser_id("");
                            ((UserInfo)getApplication()).setUser_name("");
                            ((UserInfo)getApplication()).setUser_email("");
                            ((UserInfo)getApplication()).setUser_vip(false);
                            ((UserInfo)getApplication()).setUser_code("");

                            SharedPreferences prf = getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = prf.edit();
                            edit.putString("id", "");
                            edit.putString("email", "");
                            edit.putString("name", "");
                            edit.putString("code", "");
                            edit.putBoolean("vip", false);
                            edit.commit();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        userSignError.setValue(true);
                        signLoading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }



    /**
     * The reply goes to checkNewsUserData and no local user state changes.
     */
    public void updateNewsletter(String id, String token, String lang, Boolean check){
        signLoading.setValue(true);
        disposable.add(networkService.newsUpdate(id,token, lang, check).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CommonModel>() {
                    @Override
                    public void onSuccess(CommonModel value) {
                        checkNewsUserData.setValue(value);
                        userSignError.setValue(false);
                        signLoading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        userSignError.setValue(true);
                        signLoading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Unlike signUser, this publishes to userSignLiveData without touching UserInfo or the stored
     * login, even when the returned model has an email.
     */
    public void selectNewsletter(String id, String token){
        signLoading.setValue(true);
        disposable.add(networkService.newsSelect(id,token).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserModel>() {
                    @Override
                    public void onSuccess(UserModel value) {
                        userSignLiveData.setValue(value);
                        userSignError.setValue(false);
                        signLoading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        userSignError.setValue(true);
                        signLoading.setValue(false);
                        e.printStackTrace();
                    }
                }));
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every pending request so no callback writes LiveData after the view model is
        // cleared.
        disposable.clear();
    }
}
