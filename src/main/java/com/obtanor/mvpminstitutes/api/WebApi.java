package com.obtanor.mvpminstitutes.api;

import com.google.gson.JsonObject;
import com.obtanor.mvpminstitutes.response.ActivityList;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table;
import com.obtanor.mvpminstitutes.response.BirthdayList;
import com.obtanor.mvpminstitutes.response.BlogCommentList;
import com.obtanor.mvpminstitutes.response.BlogList;
import com.obtanor.mvpminstitutes.response.CircularData_Table;
import com.obtanor.mvpminstitutes.response.GalleryAttachmentList;
import com.obtanor.mvpminstitutes.response.HomeworkDetail;
import com.obtanor.mvpminstitutes.response.NewsList;
import com.obtanor.mvpminstitutes.response.PollDetail;
import com.obtanor.mvpminstitutes.response.PollList;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryCommentRemarkList_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table;
import com.obtanor.mvpminstitutes.response.StudentBehaviourList;
import com.obtanor.mvpminstitutes.response.TimeLineListData;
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

import retrofit.Callback;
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

    @GET("/api/timeline/dailyfeed")
    void getdailyfeedget(@Query("BatchId") String batchId, @Query("Date") String date,
                         @Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgGroupId") long orgGroupId,
                         @Query("OrgId") long orgId, @Query("ApiKey") String apiKey, @Query("UserId") String userId,
                         Callback<TimeLineListData> callback);

    @GET("/api/news/list")
    void newsList(@Query("FromDate") String fromDate, @Query("OrgGroupBatchId") String orgGroupBatchId,
                  @Query("OrgId") String orgId, @Query("NewsId") String newsId, @Query("Title") String title,
                  @Query("ToDate") String toDate, Callback<List<NewsList>> callback);

    @GET("/api/blog/list")
    void blogList(@Query("FromDate") String fromDate, @Query("OrgGroupBatchId") String orgGroupBatchId,
                  @Query("OrgId") String orgId, @Query("BlogId") String blogId, @Query("Title") String title,
                  @Query("ToDate") String toDate, Callback<List<BlogList>> callback);

    @GET("/api/blog/comments")
    void blogCommentList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgId") String orgId,
                         @Query("BlogId") String blogId, Callback<List<BlogCommentList>> callback);

    @FormUrlEncoded
    @POST("/api/blog/addcomment")
    void createBlogComment(@Field("OrgGroupId") String orgGroupId, @Field("BlogId") String blogId,
                           @Field("Remark") String remark, @Field("UserId") String userId, Callback<JsonObject> callback);

    @GET("/api/circular/list")
    void getCircularListV3(@Query("FromDate") String fromDate, @Query("OrgGroupBatchId") String orgGroupBatchId,
                           @Query("CircularId") String circularId, @Query("Title") String title,
                           @Query("ToDate") String toDate, @Query("UserId") String userId,
                           @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                           Callback<List<CircularData_Table>> callback);

    @GET("/api/assignment/list")
    void getAssignmentListV3(@Query("BatchId") String batchId, @Query("FromDate") String fromDate,
                             @Query("AssignmentId") String assignmentId, @Query("Title") String title,
                             @Query("ToDate") String toDate, @Query("UserId") String userId,
                             @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                             Callback<List<AssignmentList_Table>> callback);

    @GET("/api/poll/list")
    void getPollList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("UserId") String userId,
                     @Query("UserSourceTypeId") String userSourceTypeId, Callback<List<PollList>> callback);

    @GET("/api/poll/answers")
    void getPollListAnswer(@Query("PollId") String pollId, Callback<List<PollDetail>> callback);

    @FormUrlEncoded
    @POST("/api/poll/addanswer")
    void getPollAddAnswer(@Field("PollId") String pollId, @Field("PollAnswerId") String pollAnswerId,
                          @Field("OrgGroupId") String orgGroupId, @Field("AnswerText") String answerText,
                          @Field("UserId") String userId, Callback<String> callback);

    @GET("/api/query/list")
    void getQueryList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("UserId") String userId,
                      Callback<List<QueryListResponse_Table>> callback);

    @GET("/api/query/categories")
    void getQueryCategory(@Query("OrgId") String orgId, Callback<List<QueryCategoryRespo_Table>> callback);

    @GET("/api/query/comments")
    void getQueryCommentList(@Query("QueryId") String queryId, @Query("UserId") String userId,
                             Callback<List<QueryCommentRemarkList_Table>> callback);

    @FormUrlEncoded
    @POST("/api/query/addcomment")
    void getQueryRemarkCommentCreate(@Field("QueryId") String queryId, @Field("Remark") String remark,
                                     @Field("UserId") String userId, @Field("OrgGroupId") String orgGroupId,
                                     @Field("OrgId") String orgId, @Field("IsClosed") String isClosed,
                                     Callback<String> callback);

    @GET("/api/gallery/attachments")
    void getGalleryAttachments(@Query("GalleryId") String galleryId, @Query("AttachmentId") long attachmentId,
                               Callback<List<GalleryAttachmentList>> callback);

    @GET("/api/homework/detail")
    void getHomeworkDetail(@Query("HomeworkId") String homeworkId, @Query("Date") String date,
                           @Query("UserId") String userId, Callback<List<HomeworkDetail>> callback);

    @GET("/api/activity/list")
    void getActivityList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("UserId") String userId,
                         Callback<List<ActivityList>> callback);

    @GET("/api/behaviour/student")
    void getStudentBehaviourList(@Query("UserId") String userId, @Query("BatchId") String batchId,
                                 Callback<List<StudentBehaviourList>> callback);

    @GET("/api/birthday/list")
    void getBirthdayList(@Query("OrgId") String orgId, @Query("OrgGroupBatchId") String orgGroupBatchId,
                         @Query("Date") String date, Callback<List<BirthdayList>> callback);
}
