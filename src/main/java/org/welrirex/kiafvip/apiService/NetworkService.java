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
    private static final String BASE_URL = System.getProperty("kiafvip.api", "https://vip-portal.example");

    private static NetworkService mInstance;
    public ApiInterface api;

    public static NetworkService getInstance() {
        if(mInstance == null) {
            mInstance = new NetworkService();
        }
        return mInstance;
    }

    public NetworkService() {
        api = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiInterface.class);
    }

    public Single<IdLoginModel> getIdLoginCheck(String id, String password) {
        return api.getIdLoginCheck(id, password);
    }

    public Single<IdLoginModel> getEmailLoginCheck(String email) {
        return api.getEmailLoginCheck(email);
    }

    public Single<UserModel> signUser(String emailId, String email, String password, int type, String name, String nation_code) {
        return api.signUser(emailId,email,password,type,name, nation_code);
    }

    public Single<ArrayList<PartnersModel>> getPartnerList() {
        return api.getPartnerList();
    }

    public Single<ArrayList<BenefitModel>> getBenefitList(String emailId, String password, String type, String nation) {
        return api.getBenefitList(emailId, password, type, nation);
    }

    public Single<String[]> getBenefitMenuList() {
        return api.getBenefitMenuList();
    }

    public Single<ArrayList<ProgramMenuModel>> getProgramMenuList() {
        return api.getProgramMenuList();
    }

    public Single<ArrayList<ProgramModel>> getProgramList(String emailId, String password, String type, String nation) {
        return api.getProgramList(emailId, password, type, nation);
    }

    public Single<List<ProgramModel>> getProgramDetail(String emailId, String password, String type, String programId) {
        return api.getProgramDetail(emailId, password, type, programId);
    }

    public Single<ArrayList<ViewingRoomModel>> getViewingList() {
        return api.getViewingList();
    }

    public Single<ViewingRoomModel> getViewingDetail(String emailId, String password, String type, String viewingId) {
        return api.getViewingDetail(emailId, password, type, viewingId);
    }

    public Single<ArtworkModel> getArtworkDetail(String emailId, String password, String type, String typeId) {
        return api.getArtworkDetail(emailId, password, type, typeId);
    }

    public Single<ArrayList<SearchModel>> getViewingSearch(String nation, String keyword) {
        return api.getViewingSearch(nation, keyword);
    }

    public Single<CommonModel> deleteUser(String emailId, String password) {
        return api.deleteUser(emailId, password);
    }

    public Single<QrModel> getQrcode(String emailId, String password) {
        return api.getQrcode(emailId, password);
    }

    public Single<CommonModel> programApply(String emailId, String password, String program_id, int paid) {
        return api.programApply(emailId, password, program_id, paid);
    }

    public Single<ArrayList<ProgramModel>> getProgramMyList(String emailId, String password, String nation) {
        return api.getProgramMyList(emailId, password, nation);
    }

    public Single<CommonModel> programCancel(String emailId, String password, String program_id) {
        return api.programCancel(emailId, password, program_id);
    }

    public Single<ApplyModel> programCheck(String emailId, String password, String program_id) {
        return api.programCheck(emailId, password, program_id);
    }

    public Single<HomeModel> home(String nation) {
        return api.home(nation);
    }

    public Single<CommonModel> inviteGuest(String emailId, String password, String guest_email) {
        return api.inviteGuest(emailId, password, guest_email);
    }

    public Single<CommonModel> inquiry(String emailId, String contents) {
        return api.inquiry(emailId, contents);
    }

    public Single<CommonModel> checkEmail(String email) {
        return api.checkEmail(email);
    }

    public Single<CommonModel> artworkMessage(String emailId, String password, String artwork_id, String name, String phone, String artMsg, String lang_code) {
        return api.artworkMessage(emailId, password, artwork_id, name, phone, artMsg, lang_code);
    }

    public Single<HomeModel> endhome() {
        return api.endhome();
    }

    public Single<CommonModel> newsUpdate(String emailId, String password, String type, boolean agree) {
        return api.newsUpdate(emailId, password, type, agree);
    }

    public Single<UserModel> newsSelect(String emailId, String password) {
        return api.newsSelect(emailId, password);
    }

}
