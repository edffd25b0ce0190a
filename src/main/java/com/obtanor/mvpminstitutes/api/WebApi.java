package com.obtanor.mvpminstitutes.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtanor.mvpminstitutes.response.ApproveRejectedRequestResponse;
import com.obtanor.mvpminstitutes.response.CreateLeaveResponse;
import com.obtanor.mvpminstitutes.response.LeaveAttachmentResponse;
import com.obtanor.mvpminstitutes.response.LeaveListResponse;
import com.obtanor.mvpminstitutes.response.LeaveReasonType;
import com.obtanor.mvpminstitutes.response.LeaveType;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;
import com.obtanor.mvpminstitutes.response.myLeave.ConfigrationList;
import com.obtanor.mvpminstitutes.response.myTask.GetEmployeeSearchResponse;
import com.obtanor.mvpminstitutes.response.ChangePasswordResponse;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Change_Password_Response;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Get_Validate_OTP_Response;
import com.obtanor.mvpminstitutes.response.activityLog.GetActivityLogResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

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

    // Leave: my leaves, applying for leave, leave listing and approval (issue G)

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

    @POST("/api/employee/info")
    void getEmployeeInfo(@Body JsonObject employee, Callback<GetEmployeeSearchResponse> callback);

    @GET("/api/configuration/list")
    void configurationlist(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                           @Query("ApiPassword") String apiPassword, @Query("UserId") String userId,
                           Callback<ConfigrationList> callback);
}
