package com.obtanor.mvpminstitutes.api;

import com.obtanor.mvpminstitutes.response.ChangePasswordResponse;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Change_Password_Response;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Get_Validate_OTP_Response;
import com.obtanor.mvpminstitutes.response.activityLog.GetActivityLogResponse;
import com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse;
import com.obtanor.mvpminstitutes.response.FeesCollectionResponseForDashboard;
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.TaskAssignedNotAssignedResponse;
import com.obtanor.mvpminstitutes.response.TotalFeesResponse;
import com.obtanor.mvpminstitutes.response.mis.GetFeeReceiptAmountResponse;
import com.obtanor.mvpminstitutes.response.mis.GetMisPermissionResponse;

import retrofit.Callback;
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

    // MIS list and detail, and the MIS and EIS dashboards (issue L)

    @GET("/api/mis/dashboardpermission")
    void getMisDashboardPermission(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                                   @Query("UserId") long userId, Callback<GetMisPermissionResponse> callback);

    @GET("/api/mis/feereceiptamount")
    void getFeeReceiptAmount(@Query("BatchId") long batchId, @Query("OrgGroupBatchId") long orgGroupBatchId,
                             @Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                             @Query("UserSourceId") long userSourceId, @Query("UserSourceTypeId") long userSourceTypeId,
                             @Query("TaskId") long taskId, @Query("Date") String date, @Query("ApiKey") String apiKey,
                             @Query("UserId") long userId, Callback<GetFeeReceiptAmountResponse> callback);

    @GET("/api/dashboard/orggroupbatchlist")
    void getCommonOrgGroupBatchList(@Query("OrgGroupId") String orgGroupId, @Query("ApiKey") String apiKey,
                                    @Query("UserId") String userId, Callback<OrgGroupBatchListResponse> callback);

    @GET("/api/dashboard/studentattendance")
    void getstudentattendacedashboard(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                                      @Query("OrgGroupId") String orgGroupId, @Query("ClassId") String classId,
                                      @Query("ApiKey") String apiKey, @Query("PlatformId") String platformId,
                                      @Query("Date") String date, @Query("UserId") String userId,
                                      @Query("DivisionId") String divisionId, @Query("StudentId") String studentId,
                                      @Query("IsRefresh") String isRefresh, Callback<StudentAttendaceDashboardResponse> callback);

    @GET("/api/dashboard/staffattendance")
    void getstaffattendacedashboard(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                                    @Query("OrgGroupId") String orgGroupId, @Query("DepartmentId") String departmentId,
                                    @Query("ApiKey") String apiKey, @Query("PlatformId") String platformId,
                                    @Query("UserId") String userId, @Query("Date") String date,
                                    @Query("IsRefresh") String isRefresh, Callback<StaffAttendaceDashboardResponse> callback);

    @GET("/api/dashboard/studenttasksummary")
    void getstudenttasksummary(@Query("BatchId") String batchId, @Query("Date") String date,
                               @Query("OrgGroupId") String orgGroupId, @Query("TaskName") String taskName,
                               @Query("TaskType") String taskType, Callback<DashboardTaskResponse> callback);

    @GET("/api/dashboard/admissioncountandinquiry")
    void getadmissioncountandinquiry(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                                     @Query("GroupBy") String groupBy, @Query("OrgGroupId") String orgGroupId,
                                     @Query("OrgId") String orgId, @Query("ApiKey") String apiKey,
                                     @Query("AdmissionType") String admissionType, @Query("UserId") String userId,
                                     @Query("InquiryStatusId") String inquiryStatusId,
                                     @Query("InquiryMainStatusId") String inquiryMainStatusId,
                                     @Query("ClassId") String classId, @Query("Mode") String mode,
                                     Callback<AdmissionInquiryResponse> callback);

    @GET("/api/dashboard/feetotallist")
    void getFeeTotalList(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Query("Days") String days,
                         @Query("ApiKey") String apiKey, @Query("OrgGroupId") String orgGroupId,
                         @Query("UserId") String userId, @Query("Mode") String mode, Callback<TotalFeesResponse> callback);

    @GET("/api/dashboard/feestatusorg")
    void getfeestatusorg(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Query("Days") String days,
                         @Query("FromDate") String fromDate, @Query("ToDate") String toDate,
                         @Query("ReportType") String reportType, @Query("ApiKey") String apiKey,
                         @Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                         @Query("ClassId") String classId, @Query("ReceiptBookId") String receiptBookId,
                         @Query("CollectionGroupId") String collectionGroupId, @Query("FeeHeadId") String feeHeadId,
                         @Query("StudentId") String studentId, @Query("UserSourceId") String userSourceId,
                         @Query("UserSourceTypeId") String userSourceTypeId, @Query("Mode") String mode,
                         Callback<FeesResponse> callback);

    @GET("/api/dashboard/feecollection")
    void getFeeCollectionForDashboard(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                                      @Query("GroupBy") String groupBy, @Query("FromDate") String fromDate,
                                      @Query("ToDate") String toDate, @Query("ApiKey") String apiKey,
                                      @Query("UserId") String userId, @Query("OrgGroupId") String orgGroupId,
                                      @Query("OrgId") String orgId, @Query("ReceiptBookId") String receiptBookId,
                                      @Query("FeeHeadId") String feeHeadId,
                                      Callback<FeesCollectionResponseForDashboard> callback);

    @GET("/api/dashboard/taskclasslist")
    void getTaskAssignedNotAssignedList(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                                        @Query("OrgGroupId") String orgGroupId, @Query("TaskType") String taskType,
                                        @Query("Date") String date, Callback<TaskAssignedNotAssignedResponse> callback);
}
