package com.obtanor.mvpminstitutes.api;

import com.obtanor.mvpminstitutes.response.Batch_List_Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtanor.mvpminstitutes.response.ApproveRejectedRequestResponse;
import com.obtanor.mvpminstitutes.response.CreateLeaveResponse;
import com.obtanor.mvpminstitutes.response.LeaveAttachmentResponse;
import com.obtanor.mvpminstitutes.response.LeaveListResponse;
import com.obtanor.mvpminstitutes.response.LeaveReasonType;
import com.obtanor.mvpminstitutes.response.LeaveType;
import com.obtanor.mvpminstitutes.response.MyEventList;
import com.obtanor.mvpminstitutes.response.UsefulLinks;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;
import com.obtanor.mvpminstitutes.response.myLeave.ConfigrationList;
import com.obtanor.mvpminstitutes.response.myTask.GetEmployeeSearchResponse;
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


import java.util.List;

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


    @GET("/api/leave/leavetypemaster")
    void getLeavetypeMaster(@Query("OrgId") String orgId, Callback<List<LeaveType>> callback);

    @GET("/api/leave/leavereasonmaster")
    void getLeaveReasonMaster(@Query("OrgGroupId") String orgGroupId, Callback<List<LeaveReasonType>> callback);

    @GET("/api/leave/availableleave")
    void employeeAvilableLeave(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                               @Query("LeaveTypeId") String leaveTypeId, @Query("UserSourceId") String userSourceId,
                               Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/leave/createorupdate")
    void createorupdateemployeeleave(@Field("OrgId") String orgId, @Field("AvailableLeave") String availableLeave,
                                     @Field("BatchId") String batchId, @Field("FromDate") String fromDate,
                                     @Field("ToDate") String toDate, @Field("FromTime") String fromTime,
                                     @Field("ToTime") String toTime, @Field("ActionBy") String actionBy,
                                     @Field("LeaveReason") String leaveReason, @Field("LeavePeriodId") String leavePeriodId,
                                     @Field("LeaveTypeId") String leaveTypeId, @Field("NoOfLeave") double noOfLeave,
                                     @Field("ReportDate") String reportDate, @Field("StatusId") String statusId,
                                     @Field("LeaveId") String leaveId, @Field("UserId") String userId,
                                     @Field("UserSourceId") String userSourceId, Callback<CreateLeaveResponse> callback);

    @GET("/api/leave/attachmentlist")
    void employeeLeaveAttachmentList(@Query("OrgGroupId") String orgGroupId, @Query("LeaveId") String leaveId,
                                     @Query("UniqueText") String uniqueText, Callback<List<LeaveAttachmentResponse>> callback);

    @POST("/api/leave/deleteattachment")
    void deleteLeaveAttachemnt(@Body JsonArray attachments, Callback<JsonObject> callback);

    @GET("/api/leave/myleaves")
    void getMyLeaveList(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                        @Query("UserSourceId") String userSourceId, Callback<List<LeaveListResponse>> callback);

    @GET("/api/leave/listing")
    void getLeaveListing(@Query("OrgId") long orgId, @Query("BatchId") long batchId, @Query("UserSourceId") long userSourceId,
                         @Query("UserId") long userId, @Query("LeaveTypeId") long leaveTypeId, @Query("FromDate") String fromDate,
                         @Query("ToDate") String toDate, @Query("OrgGroupBatchId") long orgGroupBatchId,
                         @Query("EmployeeCode") String employeeCode, @Query("EmployeeName") String employeeName,
                         @Query("StatusId") long statusId, @Query("ApplyWithConfigration") int applyWithConfigration,
                         Callback<List<LeaveListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/leave/approvereject")
    void leaveApprovedReject(@Field("BatchId") long batchId, @Field("FromDate") String fromDate, @Field("LeaveId") long leaveId,
                             @Field("LeaveRemark") String leaveRemark, @Field("LeaveType") String leaveType,
                             @Field("LeaveTypeId") long leaveTypeId, @Field("NoOfLeave") double noOfLeave,
                             @Field("OrgId") long orgId, @Field("StatusId") long statusId, @Field("ToDate") String toDate,
                             @Field("EmployeeId") long employeeId, @Field("ActionBy") long actionBy,
                             Callback<ApproveRejectedRequestResponse> callback);

    @GET("/api/organisation/list")
    void getOrganisationList(@Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId,
                             Callback<List<OrganisationListResponse>> callback);

    @GET("/api/configuration/list")
    void configurationlist(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                           @Query("ApiPassword") String apiPassword, @Query("UserId") String userId,
                           Callback<ConfigrationList> callback);

    @POST("/api/student/moreprofile")
    void getStudentInfo(@Body JsonObject body, Callback<JsonObject> callback);

    @GET("/api/event/myevents")
    void myEventsList(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                      @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                      Callback<List<MyEventList>> callback);

    @GET("/api/usefullink/list")
    void getUsefulLinks(@Query("OrgId") String orgId, Callback<List<UsefulLinks>> callback);
}
