package com.lanlador.gongcheng.network.api;

import com.lanlador.gongcheng.bean.PermissionBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.messge.bean.ManagerStoreBean;
import com.lanlador.gongcheng.ui.activity.messge.bean.UserTypeListBean;
import com.lanlador.gongcheng.ui.activity.mine.Switch_MineActivity.Swich_Data;
import com.lanlador.gongcheng.ui.activity.projectkanban.bean.SupplierBean;
import com.lanlador.gongcheng.ui.activity.start.bean.CheckQrBean;
import com.lanlador.gongcheng.ui.activity.start.bean.QrBean;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit interface for the server's "user/" group: one plain POST per method, path
 * "user/&lt;method name&gt;" (overloads share a path). Methods taking a RequestBody send the JSON that
 * their callers build; the others send form fields, multipart parts or a Gson-written bean.
 */
public interface UserApiService {

    /** Called by ForgetPasswordActivityViewModel. */
    @POST("user/find_password")
    Observable<HttpResponse<Object>> find_password(@Body RequestBody body);

    /** Called by LoginActivityViewModel. */
    @FormUrlEncoded
    @POST("user/getCode")
    Observable<HttpResponse<QrBean>> getCode(@Field("recv") String recv);

    /** Called by ForgetPasswordActivityViewModel. */
    @POST("user/getCode")
    Observable<HttpResponse<String>> getCode(@Body RequestBody body);

    /** Called by ForgetPasswordActivityViewModel, LoginActivityViewModel, QuitModel. */
    @POST("user/getPermission")
    Observable<HttpResponse<List<PermissionBean>>> getPermission();

    /** Called by LoginActivityViewModel. */
    @POST("user/getUser")
    Observable<HttpResponse<UserBean>> getUser();

    /** Called by PerSonnalViewModel. */
    @POST("user/getUserList")
    Observable<HttpResponse<ManagerStoreBean>> getUserList(@Body RequestBody body);

    /** Called by PerSonnalViewModel. */
    @POST("user/getUserTypeList")
    Observable<HttpResponse<UserTypeListBean>> getUserTypeList();

    /** Called by ForgetPasswordActivityViewModel. */
    @POST("user/getWxCode")
    Observable<HttpResponse<Object>> getWxCode(@Body RequestBody body);

    /** Called by LoginActivityViewModel. */
    @POST("user/jgLogin")
    Observable<HttpResponse<UserBean>> jgLogin(@Body RequestBody body);

    /** Called by LoginActivityViewModel. */
    @POST("user/login")
    Observable<HttpResponse<UserBean>> login(@Body RequestBody body);

    /** Called by QuitModel. */
    @POST("user/loginOut")
    Observable<HttpResponse<Object>> loginOut();

    /** Called by SwichModel. */
    @POST("user/org_info")
    Observable<HttpResponse<ArrayList<Swich_Data>>> org_info(@Body RequestBody body);

    /** Called by ForgetPasswordActivityViewModel, LoginActivityViewModel. */
    @POST("user/regId")
    Observable<HttpResponse<Object>> regId(@Body RequestBody body);

    /** Called by ForgetPasswordActivityViewModel. */
    @POST("user/register")
    Observable<HttpResponse<UserBean>> register(@Body RequestBody body);

    /** Called by ChangePwdModel. */
    @POST("user/reset_password")
    Observable<HttpResponse<Object>> reset_password(@Body RequestBody body);

    /** Called by SwichModel. */
    @POST("user/selete_Org_Info")
    Observable<HttpResponse<ArrayList<Swich_Data>>> selete_Org_Info(@Body RequestBody body);

    /** Called by LoginActivityViewModel, UserModel. */
    @POST("user/signature")
    Observable<HttpResponse<Object>> signature(@Body RequestBody body);

    /** Called by PerSonnalViewModel. */
    @POST("user/supply_list")
    Observable<HttpResponse<List<SupplierBean>>> supply_list(@Body RequestBody body);

    /** Called by LoginActivityViewModel. */
    @FormUrlEncoded
    @POST("user/support")
    Observable<HttpResponse<CheckQrBean>> support(@Field("o_id") int o_id);

    /** Called by AddLogFilesActivityViewModel, BaseViewModel, DoorWayPictureActivityViewModel and others. */
    @Multipart
    @POST("user/upLoad")
    Observable<HttpResponse<UploadPicBean>> upLoad(@Part MultipartBody.Part file);

    /** Called by QuitModel, UserInfoActivityViewModel, UserModel. */
    @POST("user/update_info")
    Observable<HttpResponse<String>> update_info(@Body RequestBody body);

    /** Called by ForgetPasswordActivityViewModel. */
    @POST("user/weChatBind")
    Observable<HttpResponse<UserBean>> weChatBind(@Body RequestBody body);

    /** Called by LoginActivityViewModel. */
    @POST("user/wechatLogin")
    Observable<HttpResponse<UserBean>> wechatLogin(@Body RequestBody body);
}
