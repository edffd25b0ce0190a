package com.obtanor.mvpminstitutes.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtanor.mvpminstitutes.response.AddLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.ChangePasswordResponse;
import com.obtanor.mvpminstitutes.response.DeleteLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonClassListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonDisplayFieldResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonDivisonListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonPlanSubTopicListResponse;
import com.obtanor.mvpminstitutes.response.EmpLessonSubjectListResponse;
import com.obtanor.mvpminstitutes.response.EmpTopicListResponse;
import com.obtanor.mvpminstitutes.response.GetEmpLessonPlanListResponse;
import com.obtanor.mvpminstitutes.response.GetLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Change_Password_Response;
import com.obtanor.mvpminstitutes.response.Get_Mobile_Validate_Response;
import com.obtanor.mvpminstitutes.response.Get_Validate_OTP_Response;
import com.obtanor.mvpminstitutes.response.PredefineSubTopicForLessonPlan;
import com.obtanor.mvpminstitutes.response.activityLog.GetActivityLogResponse;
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

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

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

    // Lesson plans

    @GET("/api/lessonplan/subjectlist")
    void getSubjectList(@Query("AcademicId") long academicId, @Query("OrgGroupId") long orgGroupId,
                        @Query("TokenKey") String tokenKey, @Query("UserId") long userId,
                        Callback<GetSubjectListResponse> callback);

    @GET("/api/lessonplan/list")
    void getLessonPlanList(@Query("AcademicId") long academicId, @Query("BatchId") long batchId,
                           @Query("DivisionId") long divisionId, @Query("OrgGroupId") long orgGroupId,
                           @Query("SubjectId") long subjectId, @Query("TokenKey") String tokenKey,
                           @Query("UserId") long userId, Callback<GetLessonPlanListResponse> callback);

    @GET("/api/lessonplan/employeelist")
    void getLessonPlanListEmpV2(@Query("UserId") String userId, @Query("BatchId") long batchId,
                                @Query("FromDate") String fromDate, @Query("SubjectId") String subjectId,
                                @Query("ToDate") String toDate, @Query("StatusId") int statusId,
                                Callback<GetEmpLessonPlanListResponse> callback);

    @FormUrlEncoded
    @POST("/api/lessonplan/delete")
    void deleteLessonPlan(@Field("LessonPlanId") long lessonPlanId, @Field("OrgId") long orgId,
                          Callback<DeleteLessonPlanResponse> callback);

    @POST("/api/lessonplan/iscompletedupdate")
    void getIsCompletedUpdate(@Body JsonObject body, Callback<JsonObject> callback);

    @GET("/api/lessonplan/displayfields")
    void getDisplayFieldList(@Query("OrgId") String orgId, Callback<EmpLessonDisplayFieldResponse> callback);

    @GET("/api/lessonplan/classlist")
    void getClassListForLessonPlan(@Query("UserSourceId") String userSourceId, @Query("OrgId") String orgId,
                                   Callback<EmpLessonClassListResponse> callback);

    @GET("/api/lessonplan/divisionlist")
    void getDivisionListForLessonPlan(@Query("UserSourceId") String userSourceId, @Query("OrgId") String orgId,
                                      @Query("ClassId") String classId, Callback<EmpLessonDivisonListResponse> callback);

    @GET("/api/lessonplan/employeesubjectlist")
    void getSubjectListForLessonPlan(@Query("UserSourceId") String userSourceId, @Query("OrgId") String orgId,
                                     Callback<EmpLessonSubjectListResponse> callback);

    @GET("/api/lessonplan/topiclist")
    void getTopicListForLessonPlan(@Query("ClassId") String classId, @Query("OrgId") String orgId,
                                   @Query("SubjectId") String subjectId, Callback<EmpTopicListResponse> callback);

    @GET("/api/lessonplan/subtopiclist")
    void getSubTopicListForLessonPlan(@Query("ClassId") String classId, @Query("OrgId") String orgId,
                                      @Query("SubjectId") String subjectId, @Query("TopicId") String topicId,
                                      Callback<EmpLessonPlanSubTopicListResponse> callback);

    @GET("/api/lessonplan/subtopicpredefine")
    void getSubTopicPredefineList(@Query("SubTopicTitle") String subTopicTitle, @Query("SubTopicId") String subTopicId,
                                  Callback<PredefineSubTopicForLessonPlan> callback);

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

    // Circulars, staff

    @GET("/api/circular/employeecircularlist")
    void getEmployeeCircularList(@Query("OrgGroupBatchId") long orgGroupBatchId, @Query("OrgGroupId") long orgGroupId,
                                 @Query("TokenKey") String tokenKey, @Query("UserId") long userId,
                                 Callback<GetEmployeeCircularListResponse> callback);

    @GET("/api/circular/typelist")
    void getCircularTypeList(@Query("OrgGroupId") long orgGroupId, @Query("TokenKey") String tokenKey,
                             @Query("UserId") long userId, Callback<GetCircularTypeListResponse> callback);

    @GET("/api/circular/employeelist")
    void getEmployeeList(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                         @Query("DepartmentId") long departmentId, @Query("TokenKey") String tokenKey,
                         @Query("UserId") long userId, Callback<GetEmployeeListResponse> callback);

    @GET("/api/circular/organisationlist")
    void getOrganisationList(@Query("OrgGroupId") long orgGroupId, @Query("UserId") long userId,
                             Callback<List<OrganisationListResponse>> callback);

    @Multipart
    @POST("/api/circular/uploadattachment")
    void uploadCircularAttachment(@Part("OrgGroupId") String orgGroupId, @Part("UniqueText") String uniqueText,
                                  @Part("UserId") String userId, @Part("UploadedFile") TypedFile uploadedFile,
                                  Callback<UploadCircularAttachmentResponse> callback);

    @POST("/api/circular/addscope")
    void addCircularScope(@Body JsonArray body, Callback<AddCircularScopeResponse> callback);

    @GET("/api/circular/scope")
    void getCircularScope(@Query("IsTemp") boolean isTemp, @Query("OrgGroupId") long orgGroupId,
                          @Query("TempCircularId") String tempCircularId, @Query("TokenKey") String tokenKey,
                          @Query("UserId") long userId, Callback<GetCircularScopeResponse> callback);

    @POST("/api/circular/removescope")
    void removeSelectedCircularScope(@Body JsonArray body, Callback<RemoveCircularsScopeResponse> callback);

    @POST("/api/circular/deleteattachment")
    void deleteCircularAttachment(@Body JsonArray body, Callback<DeleteCircularAttachmentResponse> callback);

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
}
