/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each is a POST whose response body
 * is converted into a model type and delivered as an RxJava Single that emits once or errors.
 * Calls with parameters send them as form-encoded body fields. Many member actions pass user_id
 * and invitation_code together, and content lookups add lang_code. Retrofit's RxJava adapter sends
 * nothing until the returned Single is subscribed.
 */
package org.welrirex.kiafvip.interfaceFile;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * A leading slash resolves the path from the host root and drops any path in the base URL,
     * while entries without one, such as api/ovr/artwork, append to the base URL's path. The two
     * forms reach the same server paths only when the base URL has no path of its own.
     */
    @FormUrlEncoded
    @POST("/api/auth/check")
    Single<IdLoginModel> getIdLoginCheck (
            @Field("user_login") String user_login,
            @Field("user_pass") String user_pass
    );

    /**
     * Logs in with an invitation code alone and returns the same IdLoginModel shape as the id and
     * password check.
     */
    @FormUrlEncoded
    @POST("/api/auth/invitation")
    Single<IdLoginModel> getEmailLoginCheck (
            @Field("code") String code
    );

    @FormUrlEncoded
    @POST("api/ovr/artwork")
    Single<ArtworkModel> getArtworkDetail (
            @Field("user_id") String user_id,
            @Field("invitation_code") String invitation_code,
            @Field("lang_code") String lang,
            @Field("post_id") String postid
    );

    @FormUrlEncoded
    @POST("api/ovr/artwork_message")
    Single<CommonModel> artworkMessage (
            @Field("invitation_code") String code,
            @Field("message") String message,
            @Field("user_id") String userId,
            @Field("post_id") String postId,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("name") String name
    );

    @FormUrlEncoded
    @POST("api/ovr/detail")
    Single<ViewingRoomModel> getViewingDetail (
            @Field("user_id") String user_id,
            @Field("invitation_code") String invitation_code,
            @Field("lang_code") String lang_code,
            @Field("post_id") String post_id
    );

    @POST("api/ovr/list")
    Single<ArrayList<ViewingRoomModel>> getViewingList();

    @FormUrlEncoded
    @POST("api/ovr/search")
    Single<ArrayList<SearchModel>> getViewingSearch (
            @Field("type") String type,
            @Field("search") String search
    );

    /**
     * Takes no arguments, so the partner list is not filtered by user or language.
     */
    @POST("/api/event/partners")
    Single<ArrayList<PartnersModel>> getPartnerList();

    /**
     * All four filters travel as strings; any passed as null is omitted from the request.
     */
    @FormUrlEncoded
    @POST("api/event/programList")
    Single<ArrayList<ProgramModel>> getProgramList (
            @Field("lang_code") String lang_code,
            @Field("program_type") String program_type,
            @Field("last_post_id") String last_post_id,
            @Field("search") String search
    );

    @POST("api/event/programType")
    Single<ArrayList<ProgramMenuModel>> getProgramMenuList();

    @FormUrlEncoded
    @POST("api/event/programDetail")
    Single<List<ProgramModel>> getProgramDetail (
            @Field("user_id") String user_id,
            @Field("invitation_code") String invitation_code,
            @Field("lang_code") String lang_code,
            @Field("post_id") String post_id
    );

    /**
     * Retrofit turns the int with String.valueOf, so a personnel of 2 is sent as "2".
     */
    @FormUrlEncoded
    @POST("api/event/programApply")
    Single<CommonModel> programApply (
            @Field("user_id") String user_id,
            @Field("invitation_code") String invitation_code,
            @Field("post_id") String post_id,
            @Field("personnel") int personnel
    );

    @FormUrlEncoded
    @POST("api/event/programCancel")
    Single<CommonModel> programCancel (
            @Field("user_id") String user_id,
            @Field("invitation_code") String invitation_code,
            @Field("post_id") String post_id
    );

    /**
     * Checks whether the member has applied to the program; the answer comes back as an ApplyModel
     * rather than a CommonModel.
     */
    @FormUrlEncoded
    @POST("api/event/programCheck")
    Single<ApplyModel> programCheck (
            @Field("user_id") String user_id,
            @Field("invitation_code") String invitation_code,
            @Field("post_id") String post_id
    );

    @FormUrlEncoded
    @POST("api/event/programMyList")
    Single<ArrayList<ProgramModel>> getProgramMyList (
            @Field("user_id") String user_id,
            @Field("invitation_code") String invitation_code,
            @Field("lang_code") String lang_code
    );

    /**
     * The response is decoded straight into a bare String array rather than model objects.
     */
    @POST("/api/user/benefitCate")
    Single<String[]> getBenefitMenuList();

    @FormUrlEncoded
    @POST("/api/user/vipBenefitList")
    Single<ArrayList<BenefitModel>> getBenefitList (
            @Field("user_id") String user_id,
            @Field("invitation_code") String invitation_code,
            @Field("lang_code") String lang_code,
            @Field("cate") String cate
    );

    /**
     * news_letter is an int here, so 1 is sent as "1". In newsUpdate the same field is a boolean
     * and is sent as "true" or "false", so the server sees two text forms for one flag.
     */
    @FormUrlEncoded
    @POST("/api/user/regist")
    Single<UserModel> signUser (
            @Field("user_login") String user_login,
            @Field("user_pass") String user_pass,
            @Field("user_email") String user_email,
            @Field("news_letter") int news_letter,
            @Field("lang_code") String lang_code,
            @Field("invitation_code") String invitation_code
    );

    @FormUrlEncoded
    @POST("api/user/checkEmail")
    Single<CommonModel> checkEmail (
            @Field("email") String email
    );

    @FormUrlEncoded
    @POST("api/invite/guest_invite")
    Single<CommonModel> inviteGuest (
            @Field("invitation_code") String code,
            @Field("email") String email,
            @Field("mobile") String mobile
    );

    /**
     * The type string is passed through unchanged to choose which QR code the server returns.
     */
    @FormUrlEncoded
    @POST("api/invite/getqrcode")
    Single<QrModel> getQrcode (
            @Field("invitation_code") String code,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("api/user/inquiry")
    Single<CommonModel> inquiry (
            @Field("invitation_code") String code,
            @Field("message") String message
    );

    @FormUrlEncoded
    @POST("api/user/home")
    Single<HomeModel> home (
            @Field("invitation_code") String code
    );

    @POST("api/user/endhome")
    Single<HomeModel> endhome ();

    /**
     * The boolean is_active parameter is sent under the news_letter field name as "true" or
     * "false".
     */
    @FormUrlEncoded
    @POST("api/user/updatenews")
    Single<CommonModel> newsUpdate (
            @Field("user_id") String user_id,
            @Field("invitation_code") String code,
            @Field("lang_code") String lang_code,
            @Field("news_letter") boolean is_active
    );

    /**
     * Reads the stored newsletter setting back as a UserModel, pairing with newsUpdate, which
     * writes it.
     */
    @FormUrlEncoded
    @POST("api/user/checknews")
    Single<UserModel> newsSelect (
            @Field("user_id") String user_id,
            @Field("invitation_code") String code
    );

    /**
     * Account removal gives back only the CommonModel status; the caller's session data is not
     * touched by this call.
     */
    @FormUrlEncoded
    @POST("api/user/delete")
    Single<CommonModel> deleteUser (
            @Field("user_id") String user_id,
            @Field("invitation_code") String code
    );
}
