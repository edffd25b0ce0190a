package com.obtanor.mvpminstitutes.api;

import com.obtanor.mvpminstitutes.response.AssessmentDashboardResponse;
import com.obtanor.mvpminstitutes.response.AttenNotTakenClassListResponse;
import com.obtanor.mvpminstitutes.response.BrightStudentListResponse;
import com.obtanor.mvpminstitutes.response.ChangePasswordResponse;
import com.obtanor.mvpminstitutes.response.DashboardTaskListResponse;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse;
import com.obtanor.mvpminstitutes.response.ExamTypeResponse;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Change_Password_Response;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Get_Validate_OTP_Response;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StaffAttendanceListResponse;
import com.obtanor.mvpminstitutes.response.StaffDepartmentWiseResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendanceListResponse;
import com.obtanor.mvpminstitutes.response.StudentResultResponse;
import com.obtanor.mvpminstitutes.response.activityLog.GetActivityLogResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;

import java.util.List;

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

    // EIS dashboards (students, staff, tasks, results) and their drill-down lists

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

    @GET("/api/dashboard/examtype")
    void getexamtype(@Query("OrgGroupId") String orgGroupId, @Query("ApiKey") String apiKey,
                     @Query("UserId") String userId, Callback<ExamTypeResponse> callback);

    @GET("/api/dashboard/studentresult")
    void getstudentresult(@Query("BatchId") String batchId, @Query("ExamId") String examId,
                          @Query("OrgGroupId") String orgGroupId, @Query("ApiKey") String apiKey,
                          @Query("UserId") String userId, Callback<StudentResultResponse> callback);

    @GET("/api/dashboard/assessment")
    void getAssessment(@Query("BatchId") String batchId, @Query("DivisionId") String divisionId,
                       @Query("ExamId") String examId, @Query("OrgId") String orgId,
                       @Query("EmployeeId") String employeeId, @Query("SubjectId") String subjectId,
                       @Query("ApiKey") String apiKey, @Query("ReportType") String reportType,
                       @Query("UserId") long userId, @Query("RangeId") String rangeId,
                       @Query("ClassId") String classId, Callback<AssessmentDashboardResponse> callback);

    @GET("/api/dashboard/studentattendancelist")
    void getStudentAttendanceList(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                  @Query("OrgId") String orgId, @Query("From") String from,
                                  @Query("Type") String type, @Query("Date") String date,
                                  @Query("UserId") String userId, Callback<StudentAttendanceListResponse> callback);

    @GET("/api/dashboard/studentattendanceotherlist")
    void getStudentAttendanceOtherList(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                       @Query("OrgId") String orgId, @Query("From") String from,
                                       @Query("Type") String type, @Query("Date") String date,
                                       @Query("UserId") String userId, Callback<StudentAttendanceListResponse> callback);

    @GET("/api/dashboard/attendancenottakenclasslist")
    void getAttenNotTakenClassList(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                   @Query("OrgId") String orgId, @Query("From") String from,
                                   @Query("Date") String date, @Query("UserId") String userId,
                                   Callback<AttenNotTakenClassListResponse> callback);

    @GET("/api/dashboard/staffattendancelist")
    void getStaffAttendanceList(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                @Query("OrgId") String orgId, @Query("From") String from,
                                @Query("Type") String type, @Query("Date") String date,
                                @Query("UserId") String userId, Callback<StaffAttendanceListResponse> callback);

    @GET("/api/dashboard/staffattendancedepartmentwise")
    void getStaffAttendanceDepartmentWise(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                          @Query("OrgId") String orgId, @Query("From") String from,
                                          @Query("Date") String date, @Query("UserId") String userId,
                                          Callback<StaffDepartmentWiseResponse> callback);

    @GET("/api/dashboard/studenttasklist")
    void getStudentTaskList(@Query("BatchId") String batchId, @Query("Date") String date,
                            @Query("OrgGroupId") String orgGroupId, @Query("TaskName") String taskName,
                            @Query("Type") String type, Callback<DashboardTaskListResponse> callback);

    @GET("/api/dashboard/brightstudentlist")
    void getBrightStudentList(@Query("BatchId") String batchId, @Query("ExamId") String examId,
                              @Query("OrgGroupId") String orgGroupId, @Query("UserId") String userId,
                              Callback<BrightStudentListResponse> callback);

    @GET("/api/organisation/list")
    void getOrganisationList(@Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId,
                             Callback<List<OrganisationListResponse>> callback);

    @GET("/api/employee/list")
    void getEmployeeList(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                         @Query("DepartmentId") long departmentId, @Query("ApiKey") String apiKey,
                         @Query("UserId") long userId, Callback<GetEmployeeListResponse> callback);
}
