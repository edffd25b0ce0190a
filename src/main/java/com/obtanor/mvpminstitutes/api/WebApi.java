package com.obtanor.mvpminstitutes.api;

import com.obtanor.mvpminstitutes.response.ChangePasswordResponse;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Change_Password_Response;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Get_Validate_OTP_Response;
import com.obtanor.mvpminstitutes.response.Student_Response;
import com.obtanor.mvpminstitutes.response.activityLog.GetActivityLogResponse;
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

    // Assigned tasks (A2)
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
}
