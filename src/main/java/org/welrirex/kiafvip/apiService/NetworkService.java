/*
 * Wraps one Retrofit client for the ApiInterface endpoints and gives each endpoint a pass-through
 * method. The constructor builds the client once. Gson turns JSON bodies into the model classes,
 * and the RxJava 3 adapter makes every call return a Single. Callers normally go through
 * getInstance, which keeps one shared instance, and then subscribe to the returned Single;
 * Retrofit sends no request until that subscription. Nothing here adds headers, retries or
 * scheduling, so threading and error handling fall to the subscriber.
 */
package org.welrirex.kiafvip.apiService;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import org.welrirex.kiafvip.interfaceFile.ApiInterface;
import org.welrirex.kiafvip.model.ApplyModel;
import org.welrirex.kiafvip.model.ArtworkModel;
import org.welrirex.kiafvip.model.BenefitModel;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.model.HomeModel;
import org.welrirex.kiafvip.model.IdLoginModel;
import org.welrirex.kiafvip.model.PartnersModel;
import org.welrirex.kiafvip.model.ProgramMenuModel;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.model.QrModel;
import org.welrirex.kiafvip.model.SearchModel;
import org.welrirex.kiafvip.model.UserModel;
import org.welrirex.kiafvip.model.ViewingRoomModel;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkService {
    /**
     * The kiafvip.api system property can override the server root, but only as it stands when the
     * class loads; because the field is static final, setting the property later changes nothing.
     */
    private static final String BASE_URL = System.getProperty("kiafvip.api", "https://vip-portal.example");

    /**
     * Left null until the first getInstance call creates it; later calls reuse it.
     */
    private static NetworkService mInstance;
    public ApiInterface api;

    /**
     * Returns the same instance after the first call, so all callers that come through here share
     * one ApiInterface proxy.
     */
    public static NetworkService getInstance() {
        if(mInstance == null) {
            mInstance = new NetworkService();
        }
        return mInstance;
    }

    /**
     * Without the RxJava3 call adapter, Retrofit would reject ApiInterface's Single return types.
     * Without the Gson converter, it could not produce the model objects from response bodies.
     */
    public NetworkService() {
        api = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiInterface.class);
    }

    /**
     * Like every method below, this passes its arguments unchanged to the ApiInterface method of
     * the same name. Whether each value becomes a query parameter, form field or path segment is
     * set by that interface's annotations, not here.
     */
    public Single<IdLoginModel> getIdLoginCheck(String id, String password) {
        return api.getIdLoginCheck(id, password);
    }

    public Single<IdLoginModel> getEmailLoginCheck(String code) {
        return api.getEmailLoginCheck(code);
    }

    /**
     * news_letter is an int here, while newsUpdate takes a boolean agree. Both reach ApiInterface
     * exactly as given, with no conversion between the two forms.
     */
    public Single<UserModel> signUser(String user_login, String user_pass, String user_email, int news_letter, String lang_code, String invitation_code) {
        return api.signUser(user_login, user_pass, user_email, news_letter, lang_code, invitation_code);
    }

    public Single<ArrayList<PartnersModel>> getPartnerList() {
        return api.getPartnerList();
    }

    public Single<ArrayList<BenefitModel>> getBenefitList(String user_id, String invitation_code, String lang_code, String cate) {
        return api.getBenefitList(user_id, invitation_code, lang_code, cate);
    }

    public Single<String[]> getBenefitMenuList() {
        return api.getBenefitMenuList();
    }

    public Single<ArrayList<ProgramMenuModel>> getProgramMenuList() {
        return api.getProgramMenuList();
    }

    public Single<ArrayList<ProgramModel>> getProgramList(String lang_code, String program_type, String last_post_id, String search) {
        return api.getProgramList(lang_code, program_type, last_post_id, search);
    }

    /**
     * getViewingDetail and getArtworkDetail each yield one object, but this detail call yields a
     * List of ProgramModel, so callers get a list even for a single post_id.
     */
    public Single<List<ProgramModel>> getProgramDetail(String user_id, String invitation_code, String lang_code, String post_id) {
        return api.getProgramDetail(user_id, invitation_code, lang_code, post_id);
    }

    public Single<ArrayList<ViewingRoomModel>> getViewingList() {
        return api.getViewingList();
    }

    public Single<ViewingRoomModel> getViewingDetail(String user_id, String invitation_code, String lang_code, String post_id) {
        return api.getViewingDetail(user_id, invitation_code, lang_code, post_id);
    }

    public Single<ArtworkModel> getArtworkDetail(String user_id, String invitation_code, String lang_code, String post_id) {
        return api.getArtworkDetail(user_id, invitation_code, lang_code, post_id);
    }

    public Single<ArrayList<SearchModel>> getViewingSearch(String type, String search) {
        return api.getViewingSearch(type, search);
    }

    public Single<CommonModel> deleteUser(String user_id, String invitation_code) {
        return api.deleteUser(user_id, invitation_code);
    }

    public Single<QrModel> getQrcode(String invitation_code, String type) {
        return api.getQrcode(invitation_code, type);
    }

    public Single<CommonModel> programApply(String user_id, String invitation_code, String post_id, int personnel) {
        return api.programApply(user_id, invitation_code, post_id, personnel);
    }

    public Single<ArrayList<ProgramModel>> getProgramMyList(String user_id, String invitation_code, String lang_code) {
        return api.getProgramMyList(user_id, invitation_code, lang_code);
    }

    public Single<CommonModel> programCancel(String user_id, String invitation_code, String post_id) {
        return api.programCancel(user_id, invitation_code, post_id);
    }

    public Single<ApplyModel> programCheck(String user_id, String invitation_code, String post_id) {
        return api.programCheck(user_id, invitation_code, post_id);
    }

    public Single<HomeModel> home(String invitation_code) {
        return api.home(invitation_code);
    }

    public Single<CommonModel> inviteGuest(String invitation_code, String email, String mobile) {
        return api.inviteGuest(invitation_code, email, mobile);
    }

    public Single<CommonModel> inquiry(String invitation_code, String message) {
        return api.inquiry(invitation_code, message);
    }

    public Single<CommonModel> checkEmail(String email) {
        return api.checkEmail(email);
    }

    public Single<CommonModel> artworkMessage(String invitation_code, String message, String user_id, String post_id, String email, String mobile, String name) {
        return api.artworkMessage(invitation_code, message, user_id, post_id, email, mobile, name);
    }

    public Single<HomeModel> endhome() {
        return api.endhome();
    }

    public Single<CommonModel> newsUpdate(String user_id, String invitation_code, String lang_code, boolean agree) {
        return api.newsUpdate(user_id, invitation_code, lang_code, agree);
    }

    public Single<UserModel> newsSelect(String user_id, String invitation_code) {
        return api.newsSelect(user_id, invitation_code);
    }

}
