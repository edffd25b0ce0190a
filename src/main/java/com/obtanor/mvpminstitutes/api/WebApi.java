package com.obtanor.mvpminstitutes.api;

import com.obtanor.mvpminstitutes.response.Batch_List_Response;
import com.obtanor.mvpminstitutes.response.ChangePasswordResponse;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.Get_Configration_Response;
import com.obtanor.mvpminstitutes.response.Get_Login_Id_Response;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Change_Password_Response;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Get_OrgGroup_Response;
import com.obtanor.mvpminstitutes.response.Get_Organization_List_Response_Table;
import com.obtanor.mvpminstitutes.response.Get_Validate_OTP_Response;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.RegisterResponse;
import com.obtanor.mvpminstitutes.response.TeacherProfile;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table;
import com.obtanor.mvpminstitutes.response.activityLog.GetActivityLogResponse;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.obtanor.mvpminstitutes.response.advertisement.GetAdVenderResponse;
import com.obtanor.mvpminstitutes.response.advertisement.GetAdvertisementKeyResponse;

import java.util.List;
import java.util.Map;
import com.obtanor.mvpminstitutes.response.Student_Response;
import com.obtanor.mvpminstitutes.response.myTask.AssignTaskListResponse;
import com.obtanor.mvpminstitutes.response.myTask.CreateAssigneeTaskResponse;
import com.obtanor.mvpminstitutes.response.myTask.GetEmployeeSearchResponse;
import com.google.gson.JsonObject;
import com.obtanor.mvpminstitutes.response.BehaviourSearchList_Table;
import com.obtanor.mvpminstitutes.response.createBehaviour.AddBehaviourResponse;
import com.obtanor.mvpminstitutes.response.createBehaviour.BehaviourTypeResponse;
import com.obtanor.mvpminstitutes.response.galleryCreate.GalleryAlbumResponse;
import com.obtanor.mvpminstitutes.response.galleryCreate.GallerySaveResponse;
import com.obtanor.mvpminstitutes.response.galleryCreate.GalleryScopeResponse;
import retrofit.mime.MultipartTypedOutput;


import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;

/** The school server's endpoints, one path each. */
public interface WebApi {

    @GET("/api/user/mobilevalidateuser")
    void getMobileValidateUser(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                               @Query("ApiKey") String apiKey, @Query("DeviceType") String deviceType,
                               @Query("MobileNumber") String mobileNumber, @Query("UserName") String userName,
                               Callback<Get_Mobile_Validate_Response> callback);

    @GET("/api/user/validateotpforgotpassword")
    void getvalidateotpforgotpassword(@Query("Otp") String otp, @Query("OrgGroupId") String orgGroupId,
                                      @Query("OrgId") String orgId, @Query("ApiKey") String apiKey,
                                      @Query("DeviceType") String deviceType, @Query("MobileNumber") String mobileNumber,
                                      @Query("UserName") String userName, Callback<Get_Validate_OTP_Response> callback);

    @FormUrlEncoded
    @POST("/api/user/mobilechangepassword")
    void getmobilechangepassword(@Field("OrgGroupId") String orgGroupId, @Field("ApiKey") String apiKey,
                                 @Field("UserId") String userId, @Field("Password") String password,
                                 Callback<Get_Mobile_Change_Password_Response> callback);

    @FormUrlEncoded
    @POST("/api/user/changepassword")
    void getChangePassword(@Field("UserId") String userId, @Field("OldPassword") String oldPassword,
                           @Field("NewPassword") String newPassword, @Field("ConfirmPassword") String confirmPassword,
                           Callback<ChangePasswordResponse> callback);

    @FormUrlEncoded
    @POST("/api/activitylog/add")
    void getActivityLog(@Field("ActivityName") String activityName, @Field("PlatformId") String platformId,
                        @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
                        @Field("Remarks") String remarks, @Field("RecordId") String recordId,
                        @Field("ScreenId") String screenId, @Field("DeviceId") String deviceId,
                        @Field("ApiKey") String apiKey, @Field("UserId") long userId,
                        Callback<GetActivityLogResponse> callback);

    @GET("/api/registration/orggroup")
    void get_OrgGroup(@Query("Code") String code, Callback<Get_OrgGroup_Response> callback);

    @GET("/api/registration/organisations")
    void get_Org_list(@Query("OrgGroupId") String orgGroupId, Callback<List<Get_Organization_List_Response_Table>> callback);

    @GET("/api/registration/batches")
    void get_Batch_list(@Query("OrgId") String orgId, Callback<List<Batch_List_Response>> callback);

    @GET("/api/user/smsconfiguration")
    void getChecksmsConfiguration(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                                  @Query("ApiKey") String apiKey, @Query("SmsCode") String smsCode,
                                  Callback<Get_Configration_Response> callback);

    @FormUrlEncoded
    @POST("/api/user/loginid")
    void get_Login_User_idV2(@Field("OrgId") String orgId, @Field("IpAddress") String ipAddress,
                             @Field("UserName") String userName, @Field("Password") String password,
                             @Field("DeviceType") String deviceType, @Field("DeviceUuid") String deviceUuid,
                             @Field("DeviceId") String deviceId, Callback<Get_Login_Id_Response> callback);

    @GET("/api/user/login")
    void get_Login(@Query("OrgId") String orgId, @Query("UserId") String userId, @Query("OrgBatchId") String orgBatchId,
                   Callback<Login_Response_Table> callback);

    @FormUrlEncoded
    @POST("/api/user/registerdevice")
    void get_Login_User_Register(@Field("OrgId") String orgId, @Field("UserId") String userId,
                                 @Field("UserSourceId") String userSourceId, @Field("UserSourceTypeId") String userSourceTypeId,
                                 @Field("Token") String token, @Field("DeviceType") String deviceType,
                                 Callback<RegisterResponse> callback);

    @FormUrlEncoded
    @POST("/api/user/unregisterdevice")
    void unRegister_Device(@Field("OrgId") String orgId, @Field("Token") String token, Callback<RegisterResponse> callback);

    @GET("/api/user/profile")
    void get_Login_Profile(@QueryMap Map<String, String> params, Callback<UserProfileResponse_Table> callback);

    @GET("/api/user/teacherprofile")
    void get_Login_TeacherProfile(@QueryMap Map<String, String> params, Callback<TeacherProfile> callback);

    @GET("/api/advertisement/configuration")
    void checkAdvertisementConfiguration(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                                         @Query("UserId") long userId, Callback<CheckAdvertisementConfigurationResponse> callback);

    @GET("/api/advertisement/key")
    void getAdvertisementKey(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                             @Query("UserId") long userId, Callback<GetAdvertisementKeyResponse> callback);

    @GET("/api/advertisement/vendors")
    void getAdVender(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                     @Query("UserId") long userId, Callback<GetAdVenderResponse> callback);

    @GET("/api/dashboard/modules")
    void getDashboard(@Query("UserId") String userId, @Query("OrgId") String orgId, @Query("OrgGroupId") String orgGroupId,
                      @Query("BatchId") String batchId, Callback<List<DashBoardResponse_Table>> callback);

    @GET("/api/dashboard/permissions")
    void getAppPermission(@Query("UserId") String userId, @Query("OrgId") String orgId, @Query("OrgGroupId") String orgGroupId,
                          Callback<List<AppPermission_Table>> callback);

    @GET("/api/task/assignedtome")
    void getAssignedToMeTasks(@Query("UserSourceId") long userSourceId, @Query("OrgId") long orgId,
                              @Query("StatusId") int statusId, Callback<List<AssignTaskListResponse>> callback);

    @GET("/api/task/assignedbyme")
    void getAssignedByMeTasks(@Query("UserId") long userId, @Query("OrgId") long orgId,
                              @Query("StatusId") int statusId, Callback<List<AssignTaskListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/task/save")
    void createAssignTask(@Field("AssignTaskId") long assignTaskId, @Field("AssignedBySourceId") long assignedBySourceId,
                          @Field("AssignedBySourceTypeId") long assignedBySourceTypeId, @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean isClosed, @Field("IsCompleted") boolean isCompleted,
                          @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
                          @Field("Remark") String remark, @Field("StartDate") String startDate,
                          @Field("UserId") long userId, Callback<CreateAssigneeTaskResponse> callback);

    @GET("/api/student/search")
    void getStudentInfoSearch(@Query("BatchId") String batchId, @Query("IdNo") String idNo,
                              @Query("OrgId") String orgId, Callback<Student_Response> callback);

    @POST("/api/employee/search")
    void getEmployeeInfo(@Body JsonObject body, Callback<GetEmployeeSearchResponse> callback);

    @GET("/api/behaviour/search")
    void getBehaviourSearchList(@Query("OrgId") String orgId, @Query("BatchId") String batchId, @Query("UserId") String userId,
                                @Query("FromDate") String fromDate, @Query("ToDate") String toDate,
                                Callback<List<BehaviourSearchList_Table>> callback);

    @GET("/api/behaviour/types")
    void getBehaviourTypes(@Query("OrgId") String orgId, Callback<List<BehaviourTypeResponse>> callback);

    @POST("/api/behaviour/add")
    void addBehaviour(@Body MultipartTypedOutput body, Callback<AddBehaviourResponse> callback);

    @GET("/api/gallery/albums")
    void getGalleryAlbums(@Query("OrgGroupId") String orgGroupId, @Query("UserId") String userId,
                          Callback<List<GalleryAlbumResponse>> callback);

    @GET("/api/gallery/scopes")
    void getGalleryScopes(@Query("OrgId") String orgId, @Query("SourceTypeId") int sourceTypeId,
                          Callback<List<GalleryScopeResponse>> callback);

    @FormUrlEncoded
    @POST("/api/gallery/save")
    void saveGallery(@Field("GalleryId") long galleryId, @Field("Title") String title, @Field("Remark") String remark,
                     @Field("SourceTypeId") int sourceTypeId, @Field("OrgId") String orgId, @Field("ScopeIds") String scopeIds,
                     @Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId,
                     Callback<GallerySaveResponse> callback);

    @FormUrlEncoded
    @POST("/api/gallery/delete")
    void deleteGallery(@Field("GalleryId") long galleryId, @Field("UserId") String userId, Callback<GallerySaveResponse> callback);

    @POST("/api/gallery/addpictures")
    void addGalleryPictures(@Body MultipartTypedOutput body, Callback<GallerySaveResponse> callback);
}
