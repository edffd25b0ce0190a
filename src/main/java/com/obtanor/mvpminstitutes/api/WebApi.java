/*
 * Declares the school server's HTTP calls as a Retrofit interface: Retrofit builds the
 * implementation from the annotations, each method sends one request, and the parsed body or the
 * failure goes to its Callback, which on Android runs on the main thread, so every method returns
 * void and callers act inside the callback. @Query and @QueryMap values go into the URL,
 * @FormUrlEncoded methods send their @Field values as a form body, @Body objects are written out
 * by the adapter's converter, and @Multipart methods send each @Part separately. Paths are
 * relative to whatever server address the adapter that builds the implementation was given.
 * Numeric arguments go out as decimal text and booleans as true or false, while String arguments
 * are sent exactly as passed, so callers must format dates and ids themselves.
 */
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
import com.obtanor.mvpminstitutes.response.AddLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.DeleteLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonClassListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonDisplayFieldResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonDivisonListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonPlanSubTopicListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonSubjectListResponse;
import com.obtanor.mvpminstitutes.response.EmpTopicListResponse;
import com.obtanor.mvpminstitutes.response.GetEmpLessonPlanListResponse;
import com.obtanor.mvpminstitutes.response.GetLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse;
import com.obtanor.mvpminstitutes.response.FeesCollectionResponseForDashboard;
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.AssessmentDashboardResponse;
import com.obtanor.mvpminstitutes.response.AttenNotTakenClassListResponse;
import com.obtanor.mvpminstitutes.response.BrightStudentListResponse;
import com.obtanor.mvpminstitutes.response.DashboardTaskListResponse;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse;
import com.obtanor.mvpminstitutes.response.ExamTypeResponse;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Change_Password_Response;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Get_OrgGroup_Response;
import com.obtanor.mvpminstitutes.response.Get_Organization_List_Response_Table;
import com.obtanor.mvpminstitutes.response.Get_Validate_OTP_Response;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.RegisterResponse;
import com.obtanor.mvpminstitutes.response.TeacherProfile;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.TotalFeesResponse;
import com.obtanor.mvpminstitutes.response.activityLog.GetActivityLogResponse;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.obtanor.mvpminstitutes.response.advertisement.GetAdVenderResponse;
import com.obtanor.mvpminstitutes.response.advertisement.GetAdvertisementKeyResponse;

import com.obtanor.mvpminstitutes.response.AssignmentQueueResponse;
import com.obtanor.mvpminstitutes.response.AssignmentScopeList;
import com.obtanor.mvpminstitutes.response.AssignmentSubjectList;
import com.obtanor.mvpminstitutes.response.CircularApproveRejectResponse;
import com.obtanor.mvpminstitutes.response.EmpHomeworkResponse;
import com.obtanor.mvpminstitutes.response.HomeworkQueueResponse;
import com.obtanor.mvpminstitutes.response.Homework_Final_Table;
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

import com.obtanor.mvpminstitutes.response.PredefineSubTopicForLessonPlan;
import com.obtanor.mvpminstitutes.response.circular_new.AddCircularScopeResponse;
import com.obtanor.mvpminstitutes.response.circular_new.CreateCircularResponse;
import com.obtanor.mvpminstitutes.response.circular_new.DeleteCircularAttachmentResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetCircularScopeResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetCircularTypeListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeCircularListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.RemoveCircularsScopeResponse;
import com.obtanor.mvpminstitutes.response.circular_new.UploadCircularAttachmentResponse;
import com.obtanor.mvpminstitutes.response.lessonPlan.GetLessonPlanListResponse;
import com.obtanor.mvpminstitutes.response.lessonPlan.GetSubjectListResponse;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StaffAttendanceListResponse;
import com.obtanor.mvpminstitutes.response.StaffDepartmentWiseResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendanceListResponse;
import com.obtanor.mvpminstitutes.response.StudentResultResponse;

import java.util.List;
import com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse;
import com.obtanor.mvpminstitutes.response.FeesCollectionResponseForDashboard;
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.TaskAssignedNotAssignedResponse;
import com.obtanor.mvpminstitutes.response.TotalFeesResponse;
import com.obtanor.mvpminstitutes.response.mis.GetFeeReceiptAmountResponse;
import com.obtanor.mvpminstitutes.response.mis.GetMisPermissionResponse;

import com.obtanor.mvpminstitutes.response.HostelAttendanceListResponse;
import com.obtanor.mvpminstitutes.response.HostelDropdownListResponse;
import com.obtanor.mvpminstitutes.response.canteen.GetBreakListResponse;
import com.obtanor.mvpminstitutes.response.canteen.GetCanteenDetailListResponse;
import com.obtanor.mvpminstitutes.response.canteen.GetCanteenListResponse;
import com.obtanor.mvpminstitutes.response.lostAndFound.GetLostRegisterResponse;
import com.obtanor.mvpminstitutes.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.obtanor.mvpminstitutes.response.myPaySlip.GetPayrollSlipResponse;
import com.obtanor.mvpminstitutes.response.GetTransactionListResponse;
import com.obtanor.mvpminstitutes.response.PaymentStatusResponse;
import com.obtanor.mvpminstitutes.response.myeTest.AvailableTestResponse;
import com.obtanor.mvpminstitutes.response.myeTest.SubmitTestResponse;
import com.obtanor.mvpminstitutes.response.myeTest.TestQuestionResponse;
import com.obtanor.mvpminstitutes.response.myeTest.TestResultResponse;
import com.obtanor.mvpminstitutes.response.payment.CreateFeeReceiptResponse;
import com.obtanor.mvpminstitutes.response.payment.GetGateWayListResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedFile;
import com.obtanor.mvpminstitutes.response.AttendanceList;
import com.obtanor.mvpminstitutes.response.NewsCommentList;
import com.obtanor.mvpminstitutes.response.Notification_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueList_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueStatus;
import com.obtanor.mvpminstitutes.response.ResultDetailList;
import com.obtanor.mvpminstitutes.response.ResultList;
import com.obtanor.mvpminstitutes.response.ResultSheetList;

/** The school server's endpoints, one path each. */
public interface WebApi {

    /**
     * GET with six query parameters: group, organisation, key, device type, mobile number and user
     * name. No password is sent, and the answer arrives as one Get_Mobile_Validate_Response.
     */
    @GET("/api/user/mobilevalidateuser")
    void getMobileValidateUser(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                               @Query("ApiKey") String apiKey, @Query("DeviceType") String deviceType,
                               @Query("MobileNumber") String mobileNumber, @Query("UserName") String userName,
                               Callback<Get_Mobile_Validate_Response> callback);

    /**
     * Takes the same six parameters as getMobileValidateUser plus Otp, but Otp comes first and
     * MobileNumber follows DeviceType. A caller cannot reuse that method's argument list position
     * by position.
     */
    @GET("/api/user/validateotpforgotpassword")
    void getvalidateotpforgotpassword(@Query("Otp") String otp, @Query("OrgGroupId") String orgGroupId,
                                      @Query("OrgId") String orgId, @Query("ApiKey") String apiKey,
                                      @Query("DeviceType") String deviceType, @Query("MobileNumber") String mobileNumber,
                                      @Query("UserName") String userName, Callback<Get_Validate_OTP_Response> callback);

    /**
     * Form POST of group, key, user id and the new Password only. Unlike getChangePassword it
     * sends no old password, and the values travel in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST("/api/user/mobilechangepassword")
    void getmobilechangepassword(@Field("OrgGroupId") String orgGroupId, @Field("ApiKey") String apiKey,
                                 @Field("UserId") String userId, @Field("Password") String password,
                                 Callback<Get_Mobile_Change_Password_Response> callback);

    /**
     * Form POST with old, new and confirm passwords as three separate fields. Nothing in this
     * declaration compares NewPassword with ConfirmPassword, so any such check belongs to the
     * caller or the server.
     */
    @FormUrlEncoded
    @POST("/api/user/changepassword")
    void getChangePassword(@Field("UserId") String userId, @Field("OldPassword") String oldPassword,
                           @Field("NewPassword") String newPassword, @Field("ConfirmPassword") String confirmPassword,
                           Callback<ChangePasswordResponse> callback);

    /**
     * Form POST of one activity-log entry. The group, organisation and user ids are longs and go
     * out as digits, for example 42 as "42". RecordId, ScreenId and the other strings are sent as
     * given.
     */
    @FormUrlEncoded
    @POST("/api/activitylog/add")
    void getActivityLog(@Field("ActivityName") String activityName, @Field("PlatformId") String platformId,
                        @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
                        @Field("Remarks") String remarks, @Field("RecordId") String recordId,
                        @Field("ScreenId") String screenId, @Field("DeviceId") String deviceId,
                        @Field("ApiKey") String apiKey, @Field("UserId") long userId,
                        Callback<GetActivityLogResponse> callback);

    /**
     * GET whose only input is the group Code. It is therefore the one call here that needs no
     * organisation, user or key.
     */
    @GET("/api/registration/orggroup")
    void get_OrgGroup(@Query("Code") String code, Callback<Get_OrgGroup_Response> callback);

    /**
     * GET of the organisations under one group id. The callback receives a List, which the
     * converter fills from an array in the response body.
     */
    @GET("/api/registration/organisations")
    void get_Org_list(@Query("OrgGroupId") String orgGroupId, Callback<List<Get_Organization_List_Response_Table>> callback);

    /**
     * GET of the batches of one OrgId, delivered as a list of Batch_List_Response.
     */
    @GET("/api/registration/batches")
    void get_Batch_list(@Query("OrgId") String orgId, Callback<List<Batch_List_Response>> callback);

    /**
     * GET with group, organisation, key and SmsCode as query parameters, answered with one
     * Get_Configration_Response.
     */
    @GET("/api/user/smsconfiguration")
    void getChecksmsConfiguration(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                                  @Query("ApiKey") String apiKey, @Query("SmsCode") String smsCode,
                                  Callback<Get_Configration_Response> callback);

    /**
     * Form POST of organisation, IP address, user name, password and three device fields.
     * IpAddress is plain text, such as the result of Common_Methods.getIPAddress, which may be an
     * empty string.
     */
    @FormUrlEncoded
    @POST("/api/user/loginid")
    void get_Login_User_idV2(@Field("OrgId") String orgId, @Field("IpAddress") String ipAddress,
                             @Field("UserName") String userName, @Field("Password") String password,
                             @Field("DeviceType") String deviceType, @Field("DeviceUuid") String deviceUuid,
                             @Field("DeviceId") String deviceId, Callback<Get_Login_Id_Response> callback);

    /**
     * GET keyed by OrgId, UserId and OrgBatchId. It returns a Login_Response_Table, the same type
     * that Common_Methods.getLoginUser later reads from the local database by its IsCurrentUser
     * flag.
     */
    @GET("/api/user/login")
    void get_Login(@Query("OrgId") String orgId, @Query("UserId") String userId, @Query("OrgBatchId") String orgBatchId,
                   Callback<Login_Response_Table> callback);

    /**
     * Form POST that ties a device Token to an organisation, user and user source.
     * unRegister_Device takes only OrgId and Token, so both must be kept for a later
     * unregistration.
     */
    @FormUrlEncoded
    @POST("/api/user/registerdevice")
    void get_Login_User_Register(@Field("OrgId") String orgId, @Field("UserId") String userId,
                                 @Field("UserSourceId") String userSourceId, @Field("UserSourceTypeId") String userSourceTypeId,
                                 @Field("Token") String token, @Field("DeviceType") String deviceType,
                                 Callback<RegisterResponse> callback);

    /**
     * Form POST with just OrgId and Token, the two values that MyPreferences.TokenToRemove joins
     * with "==".
     */
    @FormUrlEncoded
    @POST("/api/user/unregisterdevice")
    void unRegister_Device(@Field("OrgId") String orgId, @Field("Token") String token, Callback<RegisterResponse> callback);

    /**
     * GET whose query parameters all come from the map: each entry becomes one name=value pair.
     * The caller chooses both names and values, and an empty map sends no parameters.
     */
    @GET("/api/user/profile")
    void get_Login_Profile(@QueryMap Map<String, String> params, Callback<UserProfileResponse_Table> callback);

    /**
     * Uses the same map-driven query as get_Login_Profile against the teacher profile path, and
     * parses the answer as TeacherProfile.
     */
    @GET("/api/user/teacherprofile")
    void get_Login_TeacherProfile(@QueryMap Map<String, String> params, Callback<TeacherProfile> callback);

    /**
     * GET with group id, key and user id, the ids as longs. getAdvertisementKey and getAdVender
     * take exactly the same three arguments, so one set of values serves all three calls.
     */
    @GET("/api/advertisement/configuration")
    void checkAdvertisementConfiguration(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                                         @Query("UserId") long userId, Callback<CheckAdvertisementConfigurationResponse> callback);

    /**
     * Same three arguments as checkAdvertisementConfiguration, with the answer parsed as
     * GetAdvertisementKeyResponse.
     */
    @GET("/api/advertisement/key")
    void getAdvertisementKey(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                             @Query("UserId") long userId, Callback<GetAdvertisementKeyResponse> callback);

    /**
     * Same three arguments again, with the answer parsed as GetAdVenderResponse.
     */
    @GET("/api/advertisement/vendors")
    void getAdVender(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                     @Query("UserId") long userId, Callback<GetAdVenderResponse> callback);

    /**
     * GET of modules for one user within an organisation, group and batch, all passed as strings.
     * The answer is a list of DashBoardResponse_Table rows.
     */
    @GET("/api/dashboard/modules")
    void getDashboard(@Query("UserId") String userId, @Query("OrgId") String orgId, @Query("OrgGroupId") String orgGroupId,
                      @Query("BatchId") String batchId, Callback<List<DashBoardResponse_Table>> callback);

    /**
     * Takes getDashboard's parameters without BatchId and returns a list of AppPermission_Table
     * rows.
     */
    @GET("/api/dashboard/permissions")
    void getAppPermission(@Query("UserId") String userId, @Query("OrgId") String orgId, @Query("OrgGroupId") String orgGroupId,
                          Callback<List<AppPermission_Table>> callback);

    /**
     * Filters by UserSourceId, while getAssignedByMeTasks filters by UserId. Both take an int
     * StatusId and return the same list type.
     */
    @GET("/api/task/assignedtome")
    void getAssignedToMeTasks(@Query("UserSourceId") long userSourceId, @Query("OrgId") long orgId,
                              @Query("StatusId") int statusId, Callback<List<AssignTaskListResponse>> callback);

    /**
     * Counterpart of getAssignedToMeTasks, keyed by UserId instead of UserSourceId, with the same
     * int StatusId filter.
     */
    @GET("/api/task/assignedbyme")
    void getAssignedByMeTasks(@Query("UserId") long userId, @Query("OrgId") long orgId,
                              @Query("StatusId") int statusId, Callback<List<AssignTaskListResponse>> callback);

    /**
     * Form POST of a task. DueDate and StartDate are plain strings, so their format is whatever
     * the caller applies. IsClosed and IsCompleted go out as true or false, and all ids as digits.
     */
    @FormUrlEncoded
    @POST("/api/task/save")
    void createAssignTask(@Field("AssignTaskId") long assignTaskId, @Field("AssignedBySourceId") long assignedBySourceId,
                          @Field("AssignedBySourceTypeId") long assignedBySourceTypeId, @Field("DueDate") String dueDate,
                          @Field("IsClosed") boolean isClosed, @Field("IsCompleted") boolean isCompleted,
                          @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
                          @Field("Remark") String remark, @Field("StartDate") String startDate,
                          @Field("UserId") long userId, Callback<CreateAssigneeTaskResponse> callback);

    /**
     * GET by BatchId, IdNo and OrgId. The result is a single Student_Response object, not a list.
     */
    @GET("/api/student/search")
    void getStudentInfoSearch(@Query("BatchId") String batchId, @Query("IdNo") String idNo,
                              @Query("OrgId") String orgId, Callback<Student_Response> callback);

    /**
     * POST whose whole request is the given JsonObject, written out by the converter. The field
     * names inside it are set by the caller, not by this interface.
     */
    @POST("/api/employee/search")
    void getEmployeeInfo(@Body JsonObject body, Callback<GetEmployeeSearchResponse> callback);

    /**
     * GET of the leave types of one organisation.
     */
    @GET("/api/leave/leavetypemaster")
    void getLeavetypeMaster(@Query("OrgId") String orgId, Callback<List<LeaveType>> callback);

    /**
     * GET of leave reasons, scoped by group id, whereas leave types are fetched per organisation.
     */
    @GET("/api/leave/leavereasonmaster")
    void getLeaveReasonMaster(@Query("OrgGroupId") String orgGroupId, Callback<List<LeaveReasonType>> callback);

    /**
     * GET whose answer is kept as a raw JsonObject. The caller reads the available-leave fields by
     * name, with no typed response class to check them.
     */
    @GET("/api/leave/availableleave")
    void employeeAvilableLeave(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                               @Query("LeaveTypeId") String leaveTypeId, @Query("UserSourceId") String userSourceId,
                               Callback<JsonObject> callback);

    /**
     * Form POST of seventeen fields. NoOfLeave is a double and is sent as Java prints it, so 1.5
     * goes as "1.5" and 2 as "2.0". Every other value is a string sent unchanged, dates and times
     * included.
     */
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

    /**
     * GET of a leave's attachments, selected by LeaveId and UniqueText within a group.
     */
    @GET("/api/leave/attachmentlist")
    void employeeLeaveAttachmentList(@Query("OrgGroupId") String orgGroupId, @Query("LeaveId") String leaveId,
                                     @Query("UniqueText") String uniqueText, Callback<List<LeaveAttachmentResponse>> callback);

    /**
     * POST whose body is a JSON array, so several attachments can be named in one request. The
     * reply is read as a raw JsonObject.
     */
    @POST("/api/leave/deleteattachment")
    void deleteLeaveAttachemnt(@Body JsonArray attachments, Callback<JsonObject> callback);

    /**
     * GET of the leaves of one user source in an organisation and batch. It returns the same
     * element type as getLeaveListing.
     */
    @GET("/api/leave/myleaves")
    void getMyLeaveList(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                        @Query("UserSourceId") String userSourceId, Callback<List<LeaveListResponse>> callback);

    /**
     * GET with twelve filters. The ids are primitive longs and cannot be null, so the caller must
     * send some number for each. EmployeeCode, EmployeeName and the two dates are strings and can
     * be empty. ApplyWithConfigration is an int.
     */
    @GET("/api/leave/listing")
    void getLeaveListing(@Query("OrgId") long orgId, @Query("BatchId") long batchId, @Query("UserSourceId") long userSourceId,
                         @Query("UserId") long userId, @Query("LeaveTypeId") long leaveTypeId, @Query("FromDate") String fromDate,
                         @Query("ToDate") String toDate, @Query("OrgGroupBatchId") long orgGroupBatchId,
                         @Query("EmployeeCode") String employeeCode, @Query("EmployeeName") String employeeName,
                         @Query("StatusId") long statusId, @Query("ApplyWithConfigration") int applyWithConfigration,
                         Callback<List<LeaveListResponse>> callback);

    /**
     * Form POST of one leave decision. LeaveType goes as text beside its numeric LeaveTypeId,
     * NoOfLeave as decimal text, and EmployeeId and ActionBy are separate long fields.
     */
    @FormUrlEncoded
    @POST("/api/leave/approvereject")
    void leaveApprovedReject(@Field("BatchId") long batchId, @Field("FromDate") String fromDate, @Field("LeaveId") long leaveId,
                             @Field("LeaveRemark") String leaveRemark, @Field("LeaveType") String leaveType,
                             @Field("LeaveTypeId") long leaveTypeId, @Field("NoOfLeave") double noOfLeave,
                             @Field("OrgId") long orgId, @Field("StatusId") long statusId, @Field("ToDate") String toDate,
                             @Field("EmployeeId") long employeeId, @Field("ActionBy") long actionBy,
                             Callback<ApproveRejectedRequestResponse> callback);

    /**
     * GET of organisations for a group and user with long ids. It returns OrganisationListResponse
     * items, a different type from get_Org_list's Get_Organization_List_Response_Table.
     */
    @GET("/api/organisation/list")
    void getOrganisationList(@Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId,
                             Callback<List<OrganisationListResponse>> callback);

    /**
     * GET that puts ApiPassword in the query string together with the two long ids and a string
     * UserId. The whole answer is one ConfigrationList.
     */
    @GET("/api/configuration/list")
    void configurationlist(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                           @Query("ApiPassword") String apiPassword, @Query("UserId") String userId,
                           Callback<ConfigrationList> callback);

    /**
     * GET of subjects for an AcademicId under a group, with TokenKey and UserId. The ids are
     * longs.
     */
    @GET("/api/lessonplan/subjectlist")
    void getSubjectList(@Query("AcademicId") long academicId, @Query("OrgGroupId") long orgGroupId,
                        @Query("TokenKey") String tokenKey, @Query("UserId") long userId,
                        Callback<GetSubjectListResponse> callback);

    /**
     * One of two methods named getLessonPlanList. Java picks this one for the seven long/String
     * arguments in this order, and the other for a single String id.
     */
    @GET("/api/lessonplan/list")
    void getLessonPlanList(@Query("AcademicId") long academicId, @Query("BatchId") long batchId,
                           @Query("DivisionId") long divisionId, @Query("OrgGroupId") long orgGroupId,
                           @Query("SubjectId") long subjectId, @Query("TokenKey") String tokenKey,
                           @Query("UserId") long userId, Callback<GetLessonPlanListResponse> callback);

    /**
     * GET in which BatchId is a long and StatusId an int, while UserId, SubjectId and the two
     * dates are strings.
     */
    @GET("/api/lessonplan/employeelist")
    void getLessonPlanListEmpV2(@Query("UserId") String userId, @Query("BatchId") long batchId,
                                @Query("FromDate") String fromDate, @Query("SubjectId") String subjectId,
                                @Query("ToDate") String toDate, @Query("StatusId") int statusId,
                                Callback<GetEmpLessonPlanListResponse> callback);

    /**
     * Form POST naming the plan and its organisation, both as longs.
     */
    @FormUrlEncoded
    @POST("/api/lessonplan/delete")
    void deleteLessonPlan(@Field("LessonPlanId") long lessonPlanId, @Field("OrgId") long orgId,
                          Callback<DeleteLessonPlanResponse> callback);

    /**
     * POST of a caller-built JsonObject, answered with a raw JsonObject. Neither side has a typed
     * class, so field names are checked only when the server reads them.
     */
    @POST("/api/lessonplan/iscompletedupdate")
    void getIsCompletedUpdate(@Body JsonObject body, Callback<JsonObject> callback);

    /**
     * GET of the lesson-plan display-field settings for one organisation.
     */
    @GET("/api/lessonplan/displayfields")
    void getDisplayFieldList(@Query("OrgId") String orgId, Callback<EmpLessonDisplayFieldResponse> callback);

    /**
     * GET of classes for a user source. The division and topic calls below take a ClassId, and the
     * subtopic call adds a TopicId, so these lookups run in order, each needing an id chosen from
     * an earlier answer.
     */
    @GET("/api/lessonplan/classlist")
    void getClassListForLessonPlan(@Query("UserSourceId") String userSourceId, @Query("OrgId") String orgId,
                                   Callback<EmpLessonClassListResponse> callback);

    /**
     * Adds ClassId to the classlist parameters, so a class has to be chosen before divisions can
     * be requested.
     */
    @GET("/api/lessonplan/divisionlist")
    void getDivisionListForLessonPlan(@Query("UserSourceId") String userSourceId, @Query("OrgId") String orgId,
                                      @Query("ClassId") String classId, Callback<EmpLessonDivisonListResponse> callback);

    /**
     * Same two parameters as getClassListForLessonPlan. The subject list is not narrowed by class.
     */
    @GET("/api/lessonplan/employeesubjectlist")
    void getSubjectListForLessonPlan(@Query("UserSourceId") String userSourceId, @Query("OrgId") String orgId,
                                     Callback<EmpLessonSubjectListResponse> callback);

    /**
     * GET needing both ClassId and SubjectId. OrgId sits between them in the argument order.
     */
    @GET("/api/lessonplan/topiclist")
    void getTopicListForLessonPlan(@Query("ClassId") String classId, @Query("OrgId") String orgId,
                                   @Query("SubjectId") String subjectId, Callback<EmpTopicListResponse> callback);

    /**
     * Takes the topic-list parameters plus TopicId, in the order ClassId, OrgId, SubjectId,
     * TopicId.
     */
    @GET("/api/lessonplan/subtopiclist")
    void getSubTopicListForLessonPlan(@Query("ClassId") String classId, @Query("OrgId") String orgId,
                                      @Query("SubjectId") String subjectId, @Query("TopicId") String topicId,
                                      Callback<EmpLessonPlanSubTopicListResponse> callback);

    /**
     * GET by subtopic title and subtopic id, answered with one PredefineSubTopicForLessonPlan.
     */
    @GET("/api/lessonplan/subtopicpredefine")
    void getSubTopicPredefineList(@Query("SubTopicTitle") String subTopicTitle, @Query("SubTopicId") String subTopicId,
                                  Callback<PredefineSubTopicForLessonPlan> callback);

    /**
     * Single-argument overload of getLessonPlanList. It fetches one plan by its String id and
     * returns a GetLessonPlanResponse, not the list response.
     */
    @GET("/api/lessonplan/get")
    void getLessonPlanList(@Query("LessonPlanId") String lessonPlanId, Callback<GetLessonPlanResponse> callback);

    /** Saves a new plan (LessonPlanId "0") or the plan with the given id. */
    @FormUrlEncoded
    @POST("/api/lessonplan/save")
    void addLessonPlan(@Field("AssessmentQuestion") String assessmentQuestion, @Field("BatchId") String batchId,
                       @Field("CreatedBy") String createdBy, @Field("DivisionId") String divisionId,
                       @Field("EmployeeId") String employeeId, @Field("EndDate") String endDate,
                       @Field("EssentialMaterial") String essentialMaterial, @Field("GuidedPractice") String guidedPractice,
                       @Field("IndependentPractice") String independentPractice,
                       @Field("IndicativeHomework") String indicativeHomework, @Field("IsCompleted") String isCompleted,
                       @Field("LearningExperience") String learningExperience, @Field("LessonPlanId") String lessonPlanId,
                       @Field("NoOfPeriodRequired") String noOfPeriodRequired, @Field("Objective") String objective,
                       @Field("OrgId") String orgId, @Field("StartDate") String startDate,
                       @Field("SubTopic") String subTopic, @Field("Summary") String summary,
                       @Field("TeacherExample") String teacherExample, @Field("ToolsAndTechniques") String toolsAndTechniques,
                       @Field("TopicId") String topicId, Callback<AddLessonPlanResponse> callback);

    /**
     * GET of the employee's circulars for a batch and group. The ids are longs, and TokenKey is a
     * string.
     */
    @GET("/api/circular/employeecircularlist")
    void getEmployeeCircularList(@Query("OrgGroupBatchId") long orgGroupBatchId, @Query("OrgGroupId") long orgGroupId,
                                 @Query("TokenKey") String tokenKey, @Query("UserId") long userId,
                                 Callback<GetEmployeeCircularListResponse> callback);

    /**
     * GET of circular types for a group, with TokenKey and a long UserId.
     */
    @GET("/api/circular/typelist")
    void getCircularTypeList(@Query("OrgGroupId") long orgGroupId, @Query("TokenKey") String tokenKey,
                             @Query("UserId") long userId, Callback<GetCircularTypeListResponse> callback);

    /**
     * GET of employees filtered by organisation and DepartmentId. All ids are longs.
     */
    @GET("/api/circular/employeelist")
    void getEmployeeList(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                         @Query("DepartmentId") long departmentId, @Query("TokenKey") String tokenKey,
                         @Query("UserId") long userId, Callback<GetEmployeeListResponse> callback);

    /**
     * Multipart POST: the three strings become text parts and UploadedFile becomes a file part
     * carrying the TypedFile's mime type and file name, such as the cache copy that
     * Methods.copyToCache returns.
     */
    @Multipart
    @POST("/api/circular/uploadattachment")
    void uploadCircularAttachment(@Part("OrgGroupId") String orgGroupId, @Part("UniqueText") String uniqueText,
                                  @Part("UserId") String userId, @Part("UploadedFile") TypedFile uploadedFile,
                                  Callback<UploadCircularAttachmentResponse> callback);

    /**
     * POST of a JSON array of scope entries, answered with AddCircularScopeResponse.
     */
    @POST("/api/circular/addscope")
    void addCircularScope(@Body JsonArray body, Callback<AddCircularScopeResponse> callback);

    /**
     * GET of a circular's scope. IsTemp goes out as true or false and TempCircularId is a string,
     * so a circular that does not exist yet can be looked up by its temporary id.
     */
    @GET("/api/circular/scope")
    void getCircularScope(@Query("IsTemp") boolean isTemp, @Query("OrgGroupId") long orgGroupId,
                          @Query("TempCircularId") String tempCircularId, @Query("TokenKey") String tokenKey,
                          @Query("UserId") long userId, Callback<GetCircularScopeResponse> callback);

    /**
     * POST of a JSON array naming the scope entries to remove.
     */
    @POST("/api/circular/removescope")
    void removeSelectedCircularScope(@Body JsonArray body, Callback<RemoveCircularsScopeResponse> callback);

    /**
     * POST of a JSON array naming the circular attachments to delete.
     */
    @POST("/api/circular/deleteattachment")
    void deleteCircularAttachment(@Body JsonArray body, Callback<DeleteCircularAttachmentResponse> callback);

    /**
     * UniqueText is a long here, while uploadCircularAttachment and createCircular take it as a
     * String. Only a value made of digits can be passed to both.
     */
    @GET("/api/circular/attachmentlist")
    void getEmployeeCircularAttachmentList(@Query("CircularId") long circularId, @Query("OrgGroupId") long orgGroupId,
                                           @Query("TokenKey") String tokenKey, @Query("UniqueText") long uniqueText,
                                           @Query("UserId") long userId,
                                           Callback<GetEmployeeCircularAttachmentListResponse> callback);

    /** Creates the circular from the scope and attachments kept under its temporary id. */
    @FormUrlEncoded
    @POST("/api/circular/create")
    void createCircular(@Field("AssigneeId") long assigneeId, @Field("CircularId") long circularId,
                        @Field("CircularTypeId") long circularTypeId, @Field("OrgGroupBatchId") long orgGroupBatchId,
                        @Field("OrgGroupId") long orgGroupId, @Field("Remark") String remark,
                        @Field("StartDate") String startDate, @Field("TempCircularId") String tempCircularId,
                        @Field("Title") String title, @Field("UniqueText") String uniqueText, @Field("UserId") long userId,
                        Callback<CreateCircularResponse> callback);

    /**
     * GET of the MIS dashboard permissions for a user in a group, with long ids.
     */
    @GET("/api/mis/dashboardpermission")
    void getMisDashboardPermission(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                                   @Query("UserId") long userId, Callback<GetMisPermissionResponse> callback);

    /**
     * GET with seven long ids plus Date and ApiKey strings. Every long must be given a number,
     * even where a screen has no value for it.
     */
    @GET("/api/mis/feereceiptamount")
    void getFeeReceiptAmount(@Query("BatchId") long batchId, @Query("OrgGroupBatchId") long orgGroupBatchId,
                             @Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                             @Query("UserSourceId") long userSourceId, @Query("UserSourceTypeId") long userSourceTypeId,
                             @Query("TaskId") long taskId, @Query("Date") String date, @Query("ApiKey") String apiKey,
                             @Query("UserId") long userId, Callback<GetFeeReceiptAmountResponse> callback);

    /**
     * GET of one OrgGroupBatchListResponse for a group, key and user, all passed as strings.
     */
    @GET("/api/dashboard/orggroupbatchlist")
    void getCommonOrgGroupBatchList(@Query("OrgGroupId") String orgGroupId, @Query("ApiKey") String apiKey,
                                    @Query("UserId") String userId, Callback<OrgGroupBatchListResponse> callback);

    /**
     * GET with eleven string parameters. IsRefresh is text, so the caller decides how true or
     * false is written, and the Date format is also the caller's choice.
     */
    @GET("/api/dashboard/studentattendance")
    void getstudentattendacedashboard(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                                      @Query("OrgGroupId") String orgGroupId, @Query("ClassId") String classId,
                                      @Query("ApiKey") String apiKey, @Query("PlatformId") String platformId,
                                      @Query("Date") String date, @Query("UserId") String userId,
                                      @Query("DivisionId") String divisionId, @Query("StudentId") String studentId,
                                      @Query("IsRefresh") String isRefresh, Callback<StudentAttendaceDashboardResponse> callback);

    /**
     * Staff counterpart of getstudentattendacedashboard: DepartmentId replaces ClassId, DivisionId
     * and StudentId, and Date comes after UserId instead of before it.
     */
    @GET("/api/dashboard/staffattendance")
    void getstaffattendacedashboard(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                                    @Query("OrgGroupId") String orgGroupId, @Query("DepartmentId") String departmentId,
                                    @Query("ApiKey") String apiKey, @Query("PlatformId") String platformId,
                                    @Query("UserId") String userId, @Query("Date") String date,
                                    @Query("IsRefresh") String isRefresh, Callback<StaffAttendaceDashboardResponse> callback);

    /**
     * GET of a task summary for a batch and date, selected by TaskName and TaskType strings.
     */
    @GET("/api/dashboard/studenttasksummary")
    void getstudenttasksummary(@Query("BatchId") String batchId, @Query("Date") String date,
                               @Query("OrgGroupId") String orgGroupId, @Query("TaskName") String taskName,
                               @Query("TaskType") String taskType, Callback<DashboardTaskResponse> callback);

    /**
     * GET with eleven string query parameters. Empty strings are still sent as empty values, not
     * left out, so a blank filter reaches the server as Name= with nothing after it.
     */
    @GET("/api/dashboard/admissioncountandinquiry")
    void getadmissioncountandinquiry(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                                     @Query("GroupBy") String groupBy, @Query("OrgGroupId") String orgGroupId,
                                     @Query("OrgId") String orgId, @Query("ApiKey") String apiKey,
                                     @Query("AdmissionType") String admissionType, @Query("UserId") String userId,
                                     @Query("InquiryStatusId") String inquiryStatusId,
                                     @Query("InquiryMainStatusId") String inquiryMainStatusId,
                                     @Query("ClassId") String classId, @Query("Mode") String mode,
                                     Callback<AdmissionInquiryResponse> callback);

    /**
     * GET of fee totals for a common batch over a Days value, with Mode passed as text.
     */
    @GET("/api/dashboard/feetotallist")
    void getFeeTotalList(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Query("Days") String days,
                         @Query("ApiKey") String apiKey, @Query("OrgGroupId") String orgGroupId,
                         @Query("UserId") String userId, @Query("Mode") String mode, Callback<TotalFeesResponse> callback);

    /**
     * GET with sixteen string parameters, carrying both Days and a FromDate/ToDate pair. Dates
     * must be formatted before the call, for example by Methods.convertDateFormat, which turns
     * 25/03/2024 into 2024-03-25.
     */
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

    /**
     * GET of fee collection figures. It shares its response type with the date-wise call below.
     */
    @GET("/api/dashboard/feecollection")
    void getFeeCollectionForDashboard(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                                      @Query("GroupBy") String groupBy, @Query("FromDate") String fromDate,
                                      @Query("ToDate") String toDate, @Query("ApiKey") String apiKey,
                                      @Query("UserId") String userId, @Query("OrgGroupId") String orgGroupId,
                                      @Query("OrgId") String orgId, @Query("ReceiptBookId") String receiptBookId,
                                      @Query("FeeHeadId") String feeHeadId,
                                      Callback<FeesCollectionResponseForDashboard> callback);

    /**
     * Date-wise variant of getFeeCollectionForDashboard with the same response type. It adds
     * CollectedBy and FeeMasterId and puts OrgId after CollectedBy, so the two argument lists do
     * not line up position by position.
     */
    @GET("/api/dashboard/feecollectiondatewise")
    void getFeeCollectionDateWiseForDashboard(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                                              @Query("GroupBy") String groupBy, @Query("FromDate") String fromDate,
                                              @Query("ToDate") String toDate, @Query("ApiKey") String apiKey,
                                              @Query("UserId") String userId, @Query("OrgGroupId") String orgGroupId,
                                              @Query("ReceiptBookId") String receiptBookId,
                                              @Query("CollectedBy") String collectedBy, @Query("OrgId") String orgId,
                                              @Query("FeeHeadId") String feeHeadId, @Query("FeeMasterId") String feeMasterId,
                                              Callback<FeesCollectionResponseForDashboard> callback);

    /**
     * GET of exam types for a group. getstudentresult, getAssessment and getBrightStudentList each
     * take an ExamId string.
     */
    @GET("/api/dashboard/examtype")
    void getexamtype(@Query("OrgGroupId") String orgGroupId, @Query("ApiKey") String apiKey,
                     @Query("UserId") String userId, Callback<ExamTypeResponse> callback);

    /**
     * GET of student results for a batch and exam, with group, key and user.
     */
    @GET("/api/dashboard/studentresult")
    void getstudentresult(@Query("BatchId") String batchId, @Query("ExamId") String examId,
                          @Query("OrgGroupId") String orgGroupId, @Query("ApiKey") String apiKey,
                          @Query("UserId") String userId, Callback<StudentResultResponse> callback);

    /**
     * GET in which every filter is a string except UserId, which is a long here although most
     * dashboard calls pass it as a string.
     */
    @GET("/api/dashboard/assessment")
    void getAssessment(@Query("BatchId") String batchId, @Query("DivisionId") String divisionId,
                       @Query("ExamId") String examId, @Query("OrgId") String orgId,
                       @Query("EmployeeId") String employeeId, @Query("SubjectId") String subjectId,
                       @Query("ApiKey") String apiKey, @Query("ReportType") String reportType,
                       @Query("UserId") long userId, @Query("RangeId") String rangeId,
                       @Query("ClassId") String classId, Callback<AssessmentDashboardResponse> callback);

    /**
     * GET where From, Type and Date select the attendance rows. It has the same parameters and
     * response type as getStudentAttendanceOtherList.
     */
    @GET("/api/dashboard/studentattendancelist")
    void getStudentAttendanceList(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                  @Query("OrgId") String orgId, @Query("From") String from,
                                  @Query("Type") String type, @Query("Date") String date,
                                  @Query("UserId") String userId, Callback<StudentAttendanceListResponse> callback);

    /**
     * Same parameters and response type as getStudentAttendanceList. Only the path differs.
     */
    @GET("/api/dashboard/studentattendanceotherlist")
    void getStudentAttendanceOtherList(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                       @Query("OrgId") String orgId, @Query("From") String from,
                                       @Query("Type") String type, @Query("Date") String date,
                                       @Query("UserId") String userId, Callback<StudentAttendanceListResponse> callback);

    /**
     * Takes the attendance-list parameters without Type and answers with an
     * AttenNotTakenClassListResponse.
     */
    @GET("/api/dashboard/attendancenottakenclasslist")
    void getAttenNotTakenClassList(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                   @Query("OrgId") String orgId, @Query("From") String from,
                                   @Query("Date") String date, @Query("UserId") String userId,
                                   Callback<AttenNotTakenClassListResponse> callback);

    /**
     * Staff version of the attendance list, with the same seven string parameters in the same
     * order as the student one.
     */
    @GET("/api/dashboard/staffattendancelist")
    void getStaffAttendanceList(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                @Query("OrgId") String orgId, @Query("From") String from,
                                @Query("Type") String type, @Query("Date") String date,
                                @Query("UserId") String userId, Callback<StaffAttendanceListResponse> callback);

    /**
     * Takes the staff-list parameters without Type and answers with a department-wise
     * StaffDepartmentWiseResponse.
     */
    @GET("/api/dashboard/staffattendancedepartmentwise")
    void getStaffAttendanceDepartmentWise(@Query("BatchId") String batchId, @Query("OrgGroupId") String orgGroupId,
                                          @Query("OrgId") String orgId, @Query("From") String from,
                                          @Query("Date") String date, @Query("UserId") String userId,
                                          Callback<StaffDepartmentWiseResponse> callback);

    /**
     * List counterpart of getstudenttasksummary. It takes Type where the summary takes TaskType,
     * and it has no TaskType of its own.
     */
    @GET("/api/dashboard/studenttasklist")
    void getStudentTaskList(@Query("BatchId") String batchId, @Query("Date") String date,
                            @Query("OrgGroupId") String orgGroupId, @Query("TaskName") String taskName,
                            @Query("Type") String type, Callback<DashboardTaskListResponse> callback);

    /**
     * GET of a list for a batch and exam, with group and user as strings.
     */
    @GET("/api/dashboard/brightstudentlist")
    void getBrightStudentList(@Query("BatchId") String batchId, @Query("ExamId") String examId,
                              @Query("OrgGroupId") String orgGroupId, @Query("UserId") String userId,
                              Callback<BrightStudentListResponse> callback);
    /**
     * GET that mixes types: OrgGroupId and OrgId are longs and go out as digits, while the other
     * five parameters are strings.
     */
    @GET("/api/timeline/dailyfeed")
    void getdailyfeedget(@Query("BatchId") String batchId, @Query("Date") String date,
                         @Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgGroupId") long orgGroupId,
                         @Query("OrgId") long orgId, @Query("ApiKey") String apiKey, @Query("UserId") String userId,
                         Callback<TimeLineListData> callback);

    /**
     * GET with a date range, NewsId and Title filters. blogList takes the same parameters in the
     * same order, with BlogId in place of NewsId.
     */
    @GET("/api/news/list")
    void newsList(@Query("FromDate") String fromDate, @Query("OrgGroupBatchId") String orgGroupBatchId,
                  @Query("OrgId") String orgId, @Query("NewsId") String newsId, @Query("Title") String title,
                  @Query("ToDate") String toDate, Callback<List<NewsList>> callback);

    /**
     * Mirror of newsList for blogs, returning a list of BlogList.
     */
    @GET("/api/blog/list")
    void blogList(@Query("FromDate") String fromDate, @Query("OrgGroupBatchId") String orgGroupBatchId,
                  @Query("OrgId") String orgId, @Query("BlogId") String blogId, @Query("Title") String title,
                  @Query("ToDate") String toDate, Callback<List<BlogList>> callback);

    /**
     * GET of the comments on one blog within a batch and organisation.
     */
    @GET("/api/blog/comments")
    void blogCommentList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgId") String orgId,
                         @Query("BlogId") String blogId, Callback<List<BlogCommentList>> callback);

    /**
     * Form POST of a comment, with the reply read as a raw JsonObject. createNewsComment has the
     * same shape, with NewsId in place of BlogId.
     */
    @FormUrlEncoded
    @POST("/api/blog/addcomment")
    void createBlogComment(@Field("OrgGroupId") String orgGroupId, @Field("BlogId") String blogId,
                           @Field("Remark") String remark, @Field("UserId") String userId, Callback<JsonObject> callback);

    /**
     * GET of circulars for a user and user source within a batch, filtered by date range,
     * CircularId and Title.
     */
    @GET("/api/circular/list")
    void getCircularListV3(@Query("FromDate") String fromDate, @Query("OrgGroupBatchId") String orgGroupBatchId,
                           @Query("CircularId") String circularId, @Query("Title") String title,
                           @Query("ToDate") String toDate, @Query("UserId") String userId,
                           @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                           Callback<List<CircularData_Table>> callback);

    /**
     * Same filters as getCircularListV3, with BatchId in place of OrgGroupBatchId and AssignmentId
     * in place of CircularId.
     */
    @GET("/api/assignment/list")
    void getAssignmentListV3(@Query("BatchId") String batchId, @Query("FromDate") String fromDate,
                             @Query("AssignmentId") String assignmentId, @Query("Title") String title,
                             @Query("ToDate") String toDate, @Query("UserId") String userId,
                             @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                             Callback<List<AssignmentList_Table>> callback);

    /**
     * GET of polls for a batch, user and user source type.
     */
    @GET("/api/poll/list")
    void getPollList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("UserId") String userId,
                     @Query("UserSourceTypeId") String userSourceTypeId, Callback<List<PollList>> callback);

    /**
     * GET of the answers of one poll.
     */
    @GET("/api/poll/answers")
    void getPollListAnswer(@Query("PollId") String pollId, Callback<List<PollDetail>> callback);

    /**
     * Form POST of an answer. The reply is converted into a plain String, not a typed object, as
     * in getQueryRemarkCommentCreate and getQueryCreateV3.
     */
    @FormUrlEncoded
    @POST("/api/poll/addanswer")
    void getPollAddAnswer(@Field("PollId") String pollId, @Field("PollAnswerId") String pollAnswerId,
                          @Field("OrgGroupId") String orgGroupId, @Field("AnswerText") String answerText,
                          @Field("UserId") String userId, Callback<String> callback);

    /**
     * GET of the queries of one user within a batch.
     */
    @GET("/api/query/list")
    void getQueryList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("UserId") String userId,
                      Callback<List<QueryListResponse_Table>> callback);

    /**
     * GET of the query categories of one organisation.
     */
    @GET("/api/query/categories")
    void getQueryCategory(@Query("OrgId") String orgId, Callback<List<QueryCategoryRespo_Table>> callback);

    /**
     * GET of the comments on one query for the given user.
     */
    @GET("/api/query/comments")
    void getQueryCommentList(@Query("QueryId") String queryId, @Query("UserId") String userId,
                             Callback<List<QueryCommentRemarkList_Table>> callback);

    /**
     * Form POST of a remark on a query. IsClosed is a string, so the caller chooses how closing is
     * written, and the reply is converted to a String.
     */
    @FormUrlEncoded
    @POST("/api/query/addcomment")
    void getQueryRemarkCommentCreate(@Field("QueryId") String queryId, @Field("Remark") String remark,
                                     @Field("UserId") String userId, @Field("OrgGroupId") String orgGroupId,
                                     @Field("OrgId") String orgId, @Field("IsClosed") String isClosed,
                                     Callback<String> callback);

    /**
     * GET where GalleryId is a string but AttachmentId is a long, so the attachment filter always
     * carries a number.
     */
    @GET("/api/gallery/attachments")
    void getGalleryAttachments(@Query("GalleryId") String galleryId, @Query("AttachmentId") long attachmentId,
                               Callback<List<GalleryAttachmentList>> callback);

    /**
     * GET of homework detail by HomeworkId, Date and UserId, returned as a list.
     */
    @GET("/api/homework/detail")
    void getHomeworkDetail(@Query("HomeworkId") String homeworkId, @Query("Date") String date,
                           @Query("UserId") String userId, Callback<List<HomeworkDetail>> callback);

    /**
     * GET of activities for a batch and user.
     */
    @GET("/api/activity/list")
    void getActivityList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("UserId") String userId,
                         Callback<List<ActivityList>> callback);

    /**
     * GET of behaviour records for a user in a batch.
     */
    @GET("/api/behaviour/student")
    void getStudentBehaviourList(@Query("UserId") String userId, @Query("BatchId") String batchId,
                                 Callback<List<StudentBehaviourList>> callback);

    /**
     * GET of birthdays for an organisation and batch on one Date string.
     */
    @GET("/api/birthday/list")
    void getBirthdayList(@Query("OrgId") String orgId, @Query("OrgGroupBatchId") String orgGroupBatchId,
                         @Query("Date") String date, Callback<List<BirthdayList>> callback);
    /**
     * GET of behaviour records filtered by organisation, batch, user and a FromDate/ToDate range.
     */
    @GET("/api/behaviour/search")
    void getBehaviourSearchList(@Query("OrgId") String orgId, @Query("BatchId") String batchId, @Query("UserId") String userId,
                                @Query("FromDate") String fromDate, @Query("ToDate") String toDate,
                                Callback<List<BehaviourSearchList_Table>> callback);

    /**
     * GET of the behaviour types of one organisation.
     */
    @GET("/api/behaviour/types")
    void getBehaviourTypes(@Query("OrgId") String orgId, Callback<List<BehaviourTypeResponse>> callback);

    @POST("/api/behaviour/add")
    void addBehaviour(@Body MultipartTypedOutput body, Callback<AddBehaviourResponse> callback);

    /**
     * GET of gallery albums for a group and user.
     */
    @GET("/api/gallery/albums")
    void getGalleryAlbums(@Query("OrgGroupId") String orgGroupId, @Query("UserId") String userId,
                          Callback<List<GalleryAlbumResponse>> callback);

    /**
     * GET of gallery scopes. SourceTypeId is an int, the same type saveGallery sends.
     */
    @GET("/api/gallery/scopes")
    void getGalleryScopes(@Query("OrgId") String orgId, @Query("SourceTypeId") int sourceTypeId,
                          Callback<List<GalleryScopeResponse>> callback);

    /**
     * Form POST of a gallery. GalleryId is a long, and ScopeIds is a single string, so several
     * scope ids have to be joined into one text by the caller.
     */
    @FormUrlEncoded
    @POST("/api/gallery/save")
    void saveGallery(@Field("GalleryId") long galleryId, @Field("Title") String title, @Field("Remark") String remark,
                     @Field("SourceTypeId") int sourceTypeId, @Field("OrgId") String orgId, @Field("ScopeIds") String scopeIds,
                     @Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId,
                     Callback<GallerySaveResponse> callback);

    /**
     * Form POST naming the gallery by its long id and the acting user, answered with the same
     * GallerySaveResponse as saveGallery.
     */
    @FormUrlEncoded
    @POST("/api/gallery/delete")
    void deleteGallery(@Field("GalleryId") long galleryId, @Field("UserId") String userId, Callback<GallerySaveResponse> callback);

    /**
     * Caller-built multipart body, like addBehaviour, answered with the same GallerySaveResponse
     * as saveGallery and deleteGallery.
     */
    @POST("/api/gallery/addpictures")
    void addGalleryPictures(@Body MultipartTypedOutput body, Callback<GallerySaveResponse> callback);
    /**
     * GET for a common batch, group, TaskType and Date, answered with one
     * TaskAssignedNotAssignedResponse.
     */
    @GET("/api/dashboard/taskclasslist")
    void getTaskAssignedNotAssignedList(@Query("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                                        @Query("OrgGroupId") String orgGroupId, @Query("TaskType") String taskType,
                                        @Query("Date") String date, Callback<TaskAssignedNotAssignedResponse> callback);

    /**
     * GET of payroll years for an employee. getPayRollSlip takes these four arguments plus a
     * PayrollYearId.
     */
    @GET("/api/payroll/years")
    void getEmployeeRollYear(@Query("EmployeeId") long employeeId, @Query("OrgGroupId") long orgGroupId,
                             @Query("ApiKey") String apiKey, @Query("UserId") long userId,
                             Callback<GetEmployeeRollYearListResponse> callback);

    /**
     * GET of pay slips for an employee and payroll year. All ids are longs.
     */
    @GET("/api/payroll/slips")
    void getPayRollSlip(@Query("EmployeeId") long employeeId, @Query("OrgGroupId") long orgGroupId,
                        @Query("PayrollYearId") long payrollYearId, @Query("ApiKey") String apiKey,
                        @Query("UserId") long userId, Callback<GetPayrollSlipResponse> callback);

    /**
     * GET of hostel dropdown data for a group, organisation and user.
     */
    @GET("/api/hostel/dropdownlist")
    void getHostelDropdownList(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                               @Query("UserId") String userId, Callback<HostelDropdownListResponse> callback);

    /**
     * GET with eleven strings, including the batch's from and to dates beside the attendance date.
     * Building, hostel and room are passed as text ids.
     */
    @GET("/api/hostel/attendanceregister")
    void getHostelAttendanceRegisterList(@Query("AttendanceDate") String attendanceDate,
                                         @Query("BatchFromDate") String batchFromDate,
                                         @Query("BatchToDate") String batchToDate, @Query("BuildingId") String buildingId,
                                         @Query("HostelAttendanceTypeId") String hostelAttendanceTypeId,
                                         @Query("HostelId") String hostelId, @Query("OrgGroupBatchId") String orgGroupBatchId,
                                         @Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                                         @Query("RoomId") String roomId, @Query("UserId") String userId,
                                         Callback<HostelAttendanceListResponse> callback);

    /**
     * POST of a caller-built attendance JsonObject, with the reply read as a raw JsonObject.
     */
    @POST("/api/hostel/createattendance")
    void createHostelAttendance(@Body JsonObject attendance, Callback<JsonObject> callback);

    /**
     * GET of the lost-and-found register over a FromDate/ToDate range. The ids are longs.
     */
    @GET("/api/lostandfound/register")
    void getLostAndFoundRegisterList(@Query("FromDate") String fromDate, @Query("OrgGroupId") long orgGroupId,
                                     @Query("ToDate") String toDate, @Query("ApiKey") String apiKey,
                                     @Query("UserId") long userId, Callback<GetLostRegisterResponse> callback);

    /**
     * GET of canteens. getBreakList then takes a CanteenId, and getCanteenDetailList takes both a
     * BreakId and a CanteenId.
     */
    @GET("/api/canteen/list")
    void getCanteenList(@Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                        @Query("UserId") long userId, Callback<GetCanteenListResponse> callback);

    /**
     * GET of the breaks of one canteen, with long ids.
     */
    @GET("/api/canteen/breaks")
    void getBreakList(@Query("CanteenId") long canteenId, @Query("OrgGroupId") long orgGroupId,
                      @Query("ApiKey") String apiKey, @Query("UserId") long userId,
                      Callback<GetBreakListResponse> callback);

    /**
     * GET of the menu for one break of one canteen, with long ids.
     */
    @GET("/api/canteen/menu")
    void getCanteenDetailList(@Query("BreakId") long breakId, @Query("CanteenId") long canteenId,
                              @Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                              @Query("UserId") long userId, Callback<GetCanteenDetailListResponse> callback);


    /**
     * GET of payment gateways for a group and user. Note that ApiKey comes after UserId here.
     */
    @GET("/api/payment/gateways")
    void getGatewayList(@Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId,
                        @Query("ApiKey") String apiKey, Callback<GetGateWayListResponse> callback);

    /**
     * GET with nine string filters, among them PaymentStatusId, AcademicId and a FromDate/ToDate
     * range.
     */
    @GET("/api/payment/transactions")
    void getPaymentTransactionList(@Query("BatchId") String batchId, @Query("FromDate") String fromDate,
                                   @Query("PaymentStatusId") String paymentStatusId, @Query("OrgGroupId") String orgGroupId,
                                   @Query("OrgId") String orgId, @Query("AcademicId") String academicId,
                                   @Query("ToDate") String toDate, @Query("ApiKey") String apiKey,
                                   @Query("UserId") String userId, Callback<GetTransactionListResponse> callback);

    /**
     * Form POST status check that, unlike the other two status checks, also sends AcademicId,
     * PayAmount and PayDateTime.
     */
    @FormUrlEncoded
    @POST("/api/payment/atomstatuscheck")
    void atomstatuscheck(@Field("AcademicId") String academicId, @Field("Code") String code,
                         @Field("OrgGroupId") String orgGroupId, @Field("PayAmount") String payAmount,
                         @Field("PayDateTime") String payDateTime, @Field("PaymentTransactionId") String paymentTransactionId,
                         @Field("ApiKey") String apiKey, @Field("UserId") String userId,
                         Callback<PaymentStatusResponse> callback);

    /**
     * Status check with only the five fields shared by all three checks: Code, OrgGroupId,
     * PaymentTransactionId, ApiKey and UserId.
     */
    @FormUrlEncoded
    @POST("/api/payment/payumoneystatuscheck")
    void payumoneystatuscheck(@Field("Code") String code, @Field("OrgGroupId") String orgGroupId,
                              @Field("PaymentTransactionId") String paymentTransactionId, @Field("ApiKey") String apiKey,
                              @Field("UserId") String userId, Callback<PaymentStatusResponse> callback);

    /**
     * The five shared status-check fields plus ReceiptBook.
     */
    @FormUrlEncoded
    @POST("/api/payment/statuscheck")
    void paymentstatusCheck(@Field("Code") String code, @Field("OrgGroupId") String orgGroupId,
                            @Field("PaymentTransactionId") String paymentTransactionId, @Field("ApiKey") String apiKey,
                            @Field("UserId") String userId, @Field("ReceiptBook") String receiptBook,
                            Callback<PaymentStatusResponse> callback);

    /**
     * Form POST of a receipt. PaymentModeId is an int and the transaction ids are longs, so they
     * go out as digits, while BankName is free text.
     */
    @FormUrlEncoded
    @POST("/api/payment/createfeereceipt")
    void createFeeReceipt(@Field("BankName") String bankName, @Field("OrgGroupBatchId") long orgGroupBatchId,
                          @Field("OrgGroupId") long orgGroupId, @Field("PaymentModeId") int paymentModeId,
                          @Field("PaymentTransactionId") long paymentTransactionId, @Field("ApiKey") String apiKey,
                          @Field("TransactionSourceId") long transactionSourceId, @Field("UserId") long userId,
                          Callback<CreateFeeReceiptResponse> callback);

    /**
     * GET of available tests for a batch and user source. All ids are longs.
     */
    @GET("/api/etest/available")
    void getAvailableTests(@Query("BatchId") long batchId, @Query("OrgGroupId") long orgGroupId,
                           @Query("ApiKey") String apiKey, @Query("UserId") long userId,
                           @Query("UserSourceId") long userSourceId, @Query("UserSourceTypeId") long userSourceTypeId,
                           Callback<AvailableTestResponse> callback);

    /**
     * GET needing both TestId and TestParticipantId to fetch the questions.
     */
    @GET("/api/etest/questions")
    void getTestQuestions(@Query("TestId") long testId, @Query("TestParticipantId") long testParticipantId,
                          @Query("OrgGroupId") long orgGroupId, @Query("ApiKey") String apiKey,
                          @Query("UserId") long userId, Callback<TestQuestionResponse> callback);

    /**
     * POST of a caller-built JsonObject of answers, answered with SubmitTestResponse.
     */
    @POST("/api/etest/submit")
    void submitTest(@Body JsonObject answers, Callback<SubmitTestResponse> callback);

    /**
     * GET of a test result for a test and user source, with long ids.
     */
    @GET("/api/etest/result")
    void getTestResult(@Query("TestId") long testId, @Query("OrgGroupId") long orgGroupId,
                       @Query("ApiKey") String apiKey, @Query("UserId") long userId,
                       @Query("UserSourceId") long userSourceId, Callback<TestResultResponse> callback);

    /**
     * A POST with a JSON body despite its get-style name. The reply is a raw JsonObject.
     */
    @POST("/api/student/moreprofile")
    void getStudentInfo(@Body JsonObject body, Callback<JsonObject> callback);

    /**
     * GET of events for a batch, organisation and user source.
     */
    @GET("/api/event/myevents")
    void myEventsList(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                      @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                      Callback<List<MyEventList>> callback);

    /**
     * GET of the useful links of one organisation.
     */
    @GET("/api/usefullink/list")
    void getUsefulLinks(@Query("OrgId") String orgId, Callback<List<UsefulLinks>> callback);

    /**
     * GET with seven strings, including NotificationId and a FromDate/ToDate range.
     */
    @GET("/api/notification/list")
    void getNotificationsListV2(@Query("PlatformId") String platformId, @Query("UserId") String userId,
                                @Query("UserSourceTypeId") String userSourceTypeId, @Query("UserSourceId") String userSourceId,
                                @Query("NotificationId") String notificationId, @Query("FromDate") String fromDate,
                                @Query("ToDate") String toDate, Callback<List<Notification_Table>> callback);

    /**
     * GET of the comments on one news item, mirroring blogCommentList.
     */
    @GET("/api/news/comments")
    void newsCommentList(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgId") String orgId,
                         @Query("NewsId") String newsId, Callback<List<NewsCommentList>> callback);

    /**
     * Form POST of a news comment, with the reply read as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/news/addcomment")
    void createNewsComment(@Field("OrgGroupId") String orgGroupId, @Field("NewsId") String newsId,
                           @Field("Remark") String remark, @Field("UserId") String userId, Callback<JsonObject> callback);

    /**
     * Form POST of a query with twelve fields. AttachmentName and AttachmentPath are plain
     * strings, so this call uploads no file itself, and the reply is converted to a String.
     */
    @FormUrlEncoded
    @POST("/api/query/create")
    void getQueryCreateV3(@Field("QueryId") String queryId, @Field("AttachmentName") String attachmentName,
                          @Field("UserSourceId") String userSourceId, @Field("UserSourceTypeId") String userSourceTypeId,
                          @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("QueryCategoryId") String queryCategoryId,
                          @Field("Title") String title, @Field("Remark") String remark, @Field("UserId") String userId,
                          @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId,
                          @Field("AttachmentPath") String attachmentPath, Callback<String> callback);

    /**
     * GET of the query queue filtered by batch, user source type, StatusId, user source and group.
     */
    @GET("/api/queryqueue/list")
    void getQueryQueueList_AGAIN(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("UserSourceTypeId") String userSourceTypeId,
                                 @Query("StatusId") String statusId, @Query("UserSourceId") String userSourceId,
                                 @Query("OrgGroupId") String orgGroupId, Callback<List<QueryQueueList_Table>> callback);

    /**
     * GET of the query-queue categories for a user source within a group.
     */
    @GET("/api/queryqueue/categories")
    void getQueryQueueCategory(@Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                               @Query("OrgGroupId") String orgGroupId, Callback<List<QueryQueueCategoryRespo_Table>> callback);

    /**
     * Form POST with only QueryId and StatusId, answered with QueryQueueStatus.
     */
    @FormUrlEncoded
    @POST("/api/queryqueue/statusupdate")
    void getQueryStatusUpdate(@Field("QueryId") String queryId, @Field("StatusId") String statusId,
                              Callback<QueryQueueStatus> callback);

    /**
     * GET of attendance for a batch and user source.
     */
    @GET("/api/attendance/list")
    void getAttendanceList(@Query("BatchId") String batchId, @Query("UserSourceId") String userSourceId,
                           @Query("UserSourceTypeId") String userSourceTypeId, Callback<List<AttendanceList>> callback);

    /**
     * GET of results for a batch and user source.
     */
    @GET("/api/result/list")
    void getResultList(@Query("BatchId") String batchId, @Query("UserSourceId") String userSourceId,
                       @Query("UserSourceTypeId") String userSourceTypeId, Callback<List<ResultList>> callback);

    /**
     * GET of one result's detail by ExamId, ResultId and UserSourceId.
     */
    @GET("/api/result/detail")
    void getResultDetail(@Query("ExamId") String examId, @Query("ResultId") String resultId,
                         @Query("UserSourceId") String userSourceId, Callback<List<ResultDetailList>> callback);

    /**
     * GET of result sheets for a batch and user source.
     */
    @GET("/api/result/sheets")
    void getResultSheetList(@Query("BatchId") String batchId, @Query("UserSourceId") String userSourceId,
                            @Query("UserSourceTypeId") String userSourceTypeId, Callback<List<ResultSheetList>> callback);

    /**
     * GET of assignment subjects for an organisation and user source.
     */
    @GET("/api/assignment/employeesubjectlist")
    void empAssignmentSubjectList(@Query("OrgId") String orgId, @Query("UserSourceId") String userSourceId,
                                  Callback<List<AssignmentSubjectList>> callback);

    /**
     * GET with eleven string filters over class, division, employee, lecture, subject, status and
     * a FromDate/ToDate range.
     */
    @GET("/api/homework/queue")
    void getClassWorkHomeWorkQueueSearch(@Query("ClassId") String classId, @Query("DivisionId") String divisionId,
                                         @Query("EmployeeId") String employeeId, @Query("FromDate") String fromDate,
                                         @Query("LectureId") String lectureId, @Query("OrgGroupBatchId") String orgGroupBatchId,
                                         @Query("OrgId") String orgId, @Query("StatusId") String statusId,
                                         @Query("SubjectId") String subjectId, @Query("ToDate") String toDate,
                                         @Query("UserId") String userId, Callback<HomeworkQueueResponse> callback);

    /**
     * Form POST of ClassWorkId, StatusId and UserId. The homework and assignment approve, save,
     * delete, check and attachment calls all answer with CircularApproveRejectResponse.
     */
    @FormUrlEncoded
    @POST("/api/homework/approvereject")
    void setClassWorkHomeWorkApprovedRejected(@Field("ClassWorkId") String classWorkId, @Field("StatusId") String statusId,
                                              @Field("UserId") String userId,
                                              Callback<CircularApproveRejectResponse> callback);

    /**
     * GET of an employee's homework for a batch, date, organisation, user and user source.
     */
    @GET("/api/homework/employeelist")
    void getEmployeeHomeworkList(@Query("BatchId") String batchId, @Query("Date") String date, @Query("OrgId") String orgId,
                                 @Query("UserId") String userId, @Query("UserSourceId") String userSourceId,
                                 Callback<EmpHomeworkResponse> callback);

    /**
     * Form POST carrying both Classwork and Homework text in one save. It also carries a
     * UniqueText field, as the homework attachment upload and delete calls do.
     */
    @FormUrlEncoded
    @POST("/api/homework/save")
    void saveHomework(@Field("BatchId") String batchId, @Field("ClassId") String classId, @Field("ClassWorkId") String classWorkId,
                      @Field("Classwork") String classwork, @Field("Date") String date, @Field("DivisionId") String divisionId,
                      @Field("EndDate") String endDate, @Field("Homework") String homework, @Field("OrgId") String orgId,
                      @Field("SubjectId") String subjectId, @Field("UniqueText") String uniqueText,
                      @Field("UserId") String userId, Callback<CircularApproveRejectResponse> callback);

    /**
     * Form POST naming the class work to delete and the acting user.
     */
    @FormUrlEncoded
    @POST("/api/homework/delete")
    void deleteHomework(@Field("ClassWorkId") String classWorkId, @Field("UserId") String userId,
                        Callback<CircularApproveRejectResponse> callback);

    /**
     * Form POST in which the two checked flags go out as true or false.
     */
    @FormUrlEncoded
    @POST("/api/homework/check")
    void checkHomework(@Field("ClassWorkId") String classWorkId, @Field("IsClassWorkChecked") boolean isClassWorkChecked,
                       @Field("IsHomeWorkChecked") boolean isHomeWorkChecked, @Field("UserId") String userId,
                       Callback<CircularApproveRejectResponse> callback);

    /**
     * Multipart upload with the same part names as uploadCircularAttachment: three text parts plus
     * the file part.
     */
    @Multipart
    @POST("/api/homework/uploadattachment")
    void uploadHomeworkAttachment(@Part("OrgGroupId") String orgGroupId, @Part("UniqueText") String uniqueText,
                                  @Part("UserId") String userId, @Part("UploadedFile") TypedFile uploadedFile,
                                  Callback<CircularApproveRejectResponse> callback);

    /**
     * Form POST that names the file to delete by FileName within a UniqueText and group.
     */
    @FormUrlEncoded
    @POST("/api/homework/deleteattachment")
    void deleteHomeworkAttachment(@Field("FileName") String fileName, @Field("OrgGroupId") String orgGroupId,
                                  @Field("UniqueText") String uniqueText, @Field("UserId") String userId,
                                  Callback<CircularApproveRejectResponse> callback);

    /**
     * GET of a student's homework over a FromDate/ToDate range.
     */
    @GET("/api/homework/studentlist")
    void getStudentHomeworkList(@Query("BatchId") String batchId, @Query("FromDate") String fromDate,
                                @Query("ToDate") String toDate, @Query("UserId") String userId,
                                @Query("UserSourceId") String userSourceId, Callback<List<Homework_Final_Table>> callback);

    /**
     * GET of the assignment queue with eight string filters, including StatusId and a date range.
     */
    @GET("/api/assignment/queue")
    void getAssignmentQueueSearch(@Query("EmployeeId") String employeeId, @Query("FromDate") String fromDate,
                                  @Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgId") String orgId,
                                  @Query("StatusId") String statusId, @Query("SubjectId") String subjectId,
                                  @Query("ToDate") String toDate, @Query("UserId") String userId,
                                  Callback<AssignmentQueueResponse> callback);

    /**
     * Form POST of AssignmentId, StatusId and UserId.
     */
    @FormUrlEncoded
    @POST("/api/assignment/approvereject")
    void setAssignmentApprovedRejected(@Field("AssignmentId") String assignmentId, @Field("StatusId") String statusId,
                                       @Field("UserId") String userId, Callback<CircularApproveRejectResponse> callback);

    /**
     * GET of assignment scopes for an organisation, subject and user source.
     */
    @GET("/api/assignment/scopelist")
    void getAssignmentScopeList(@Query("OrgId") String orgId, @Query("SubjectId") String subjectId,
                                @Query("UserSourceId") String userSourceId, Callback<List<AssignmentScopeList>> callback);

    /**
     * Multipart upload with the same part names as the homework and circular uploads.
     */
    @Multipart
    @POST("/api/assignment/uploadattachment")
    void uploadAssignmentAttachment(@Part("OrgGroupId") String orgGroupId, @Part("UniqueText") String uniqueText,
                                    @Part("UserId") String userId, @Part("UploadedFile") TypedFile uploadedFile,
                                    Callback<CircularApproveRejectResponse> callback);

    /**
     * Form POST that names the assignment attachment to delete by FileName within a UniqueText.
     */
    @FormUrlEncoded
    @POST("/api/assignment/deleteattachment")
    void deleteAssignmentAttachment(@Field("FileName") String fileName, @Field("OrgGroupId") String orgGroupId,
                                    @Field("UniqueText") String uniqueText, @Field("UserId") String userId,
                                    Callback<CircularApproveRejectResponse> callback);

    /**
     * Form POST of an assignment. DivisionIds is a single string, so several divisions are joined
     * into one text by the caller, and UniqueText matches the field on the assignment attachment
     * calls.
     */
    @FormUrlEncoded
    @POST("/api/assignment/save")
    void saveAssignment(@Field("BatchId") String batchId, @Field("DivisionIds") String divisionIds,
                        @Field("EndDate") String endDate, @Field("OrgId") String orgId, @Field("Remark") String remark,
                        @Field("StartDate") String startDate, @Field("SubjectId") String subjectId, @Field("Title") String title,
                        @Field("UniqueText") String uniqueText, @Field("UserId") String userId,
                        Callback<CircularApproveRejectResponse> callback);
}
