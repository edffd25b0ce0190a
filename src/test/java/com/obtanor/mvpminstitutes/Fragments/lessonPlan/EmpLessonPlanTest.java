/*
 * Tests the staff lesson-plan list and its add and edit screens. signIn stores the current user
 * and a permission row whose create, update and delete flags follow one argument. open registers
 * the list reply, signs in and shows the list above a plain fragment. Tests then tap row buttons,
 * confirm dialogs, pick spinners in dependency order and check the requests sent. Two dialog
 * helpers exist because confirmations and the save result use different AlertDialog classes.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EmpLessonPlanTest extends AppTestCase {

    /**
     * Two plans: the first not completed, the second completed. Their ISO timestamps are shown as
     * dd/MM/yyyy.
     */
    private static final String PLANS = "{\"statusCode\":1,\"SearchLessonPlanList\":["
            + "{\"LessonPlanId\":\"501\",\"TopicName\":\"Fractions\",\"SubjectName\":\"Mathematics\",\"ClassDivision\":\"V - A\","
            + "\"StartDate\":\"2024-06-03T00:00:00\",\"EndDate\":\"2024-06-07T00:00:00\",\"IsCompleted\":\"false\"},"
            + "{\"LessonPlanId\":\"502\",\"TopicName\":\"Plants\",\"SubjectName\":\"Science\",\"ClassDivision\":\"V - A\","
            + "\"StartDate\":\"2024-06-10T00:00:00\",\"EndDate\":\"2024-06-12T00:00:00\",\"IsCompleted\":\"true\"}]}";

    /**
     * Read is always 1. allowed sets Create, Update and Delete together, so open(0) blocks every
     * change and open(1) allows all of them.
     */
    private void signIn(int allowed) {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setBatchId("1");
        user.setUserSourceId("201");
        user.setCurrentUser(true);
        user.save();
        new Gson().fromJson("{\"UserId\":101,\"TaskId\":20555,\"Read\":1,\"Create\":" + allowed + ",\"Update\":" + allowed
                + ",\"Delete\":" + allowed + "}", AppPermission_Table.class).save();
    }

    /**
     * The list reply is registered before launch because the list loads on open. Waiting for the
     * first topic means rows are bound before row() runs.
     */
    private void open(int allowed) throws Exception {
        answer("/api/lessonplan/employeelist", PLANS);
        signIn(allowed);
        launch();
        push(new Fragment());
        push(new EmpLessonPlanFragment());
        waitForText("Fractions");
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, so
     * callers wait for the list first.
     */
    private View row(int position, int id) {
        RecyclerView list = view(R.id.rv_lesson_plan_list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Delete and complete confirmations are framework AlertDialogs. idle runs the work the click
     * queues.
     */
    private void press(int button) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * The save result is a support-library AlertDialog, a different class, so it needs its own
     * cast.
     */
    private void pressOk() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Waits until the spinner holds the position. In these tests position 0 is not a reply item,
     * so position 1 picks the first one. idle lets the selection listener fetch the next dependent
     * list.
     */
    private void pick(int spinner, int position) {
        settle();
        waitFor(() -> ((Spinner) view(spinner)).getCount() > position);
        ((Spinner) view(spinner)).setSelection(position);
        idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Calendar clamps the day, so one month back from the 31st into a 30-day month gives the 30th;
     * date(0) is today.
     */
    private static String date(int monthsBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsBack);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    @Test
    public void myPlansAreListedAndDeleted() throws Exception {
        answer("/api/lessonplan/delete", "{\"StatusCode\":\"1\",\"Message\":\"Deleted\"}");
        open(1);
        SchoolServer.Request list = request("/api/lessonplan/employeelist");
        assertEquals("101", list.param("UserId"));
        // The default list spans one month back to today.
        assertEquals(date(1), list.param("FromDate"));
        assertEquals(date(0), list.param("ToDate"));
        assertEquals("2", list.param("StatusId"));
        assertTrue(shows("03/06/2024"));
        // IsCompleted "false" is shown as Not Completed and "true" as Completed.
        assertTrue(shows("Not Completed"));
        assertTrue(shows("Completed"));

        // Delete asks first. After the server's success the row leaves the list and the other plan
        // stays.
        row(0, R.id.acbDelete).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("501", request("/api/lessonplan/delete").param("LessonPlanId"));
        waitFor(() -> !shows("Fractions"));
        assertTrue(shows("Plants"));
    }

    @Test
    public void tickingAPlanCompletesItOnTheServer() throws Exception {
        answer("/api/lessonplan/iscompletedupdate", "{\"StatusText\":\"Lesson plan completed\"}");
        open(1);
        ((TextView) row(0, R.id.checkboxCompletedOrNot)).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        SchoolServer.Request update = request("/api/lessonplan/iscompletedupdate");
        assertEquals("{\"IsCompletedUpdateList\":[{\"LessonPlanId\":\"501\",\"IsCompleted\":\"true\"}]}", update.body);
        waitForText("Lesson plan completed");
    }

    @Test
    public void withoutPermissionNothingIsChangedAndARefusedDeleteIsShown() throws Exception {
        // Without create permission the add button shows the refusal text, and edit leaves the
        // list screen in place.
        open(0);
        tap(R.id.fabSearch);
        waitForText("You do not have permission for this action");
        row(0, R.id.acbEdit).performClick();
        idle();
        assertTrue(current() instanceof EmpLessonPlanFragment);

        answer("/api/lessonplan/delete", "{\"StatusCode\":\"0\",\"Message\":\"Plan is in use\"}");
        // A row granting delete is saved. The open fragment is told to load the permission for
        // user 101 and task 20555 again, so it applies without reopening.
        new Gson().fromJson("{\"UserId\":101,\"TaskId\":20555,\"Delete\":1}", AppPermission_Table.class).save();
        ((EmpLessonPlanFragment) current()).initializePermissionObj(101, 20555);
        row(0, R.id.acbDelete).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        // StatusCode "0" shows the server message and the plan stays listed.
        waitForText("Plan is in use");
        assertTrue(shows("Fractions"));
    }

    @Test
    public void filterTakesOnlyAValidRange() throws Exception {
        open(1);
        tap(R.id.cvFilter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.acetFromDate)).setText("10/06/2024");
        ((TextView) filter.findViewById(R.id.acetToDate)).setText("01/06/2024");
        filter.findViewById(R.id.acbApply).performClick();
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());

        clearRequests();
        ((Spinner) filter.findViewById(R.id.acsCircularTypeListId)).setSelection(1);
        idle();
        ((TextView) filter.findViewById(R.id.acetToDate)).setText("30/06/2024");
        filter.findViewById(R.id.acbApply).performClick();
        SchoolServer.Request list = request("/api/lessonplan/employeelist");
        assertEquals("2024-06-10", list.param("FromDate"));
        assertEquals("2024-06-30", list.param("ToDate"));
        assertEquals("1", list.param("StatusId"));
        assertEquals("10/06/2024-30/06/2024", text(R.id.txtFromDateToDate));
    }

    /**
     * Registers the replies the add and edit screens chain through. Display fields come first,
     * then class, division, subject, topic and sub-topic lists. Then the chosen sub-topic's
     * predefined objective and summary, and finally save.
     */
    private void answerChoices() throws Exception {
        answer("/api/lessonplan/displayfields", "{\"DisplayFieldList\":[{\"DisplayFieldId\":\"201\",\"Selected\":\"true\"},"
                + "{\"DisplayFieldId\":\"207\",\"Selected\":\"false\"}]}");
        answer("/api/lessonplan/classlist", "{\"ClassList\":[{\"ClassId\":\"5\",\"ClassTitle\":\"V\"}]}");
        answer("/api/lessonplan/divisionlist", "{\"DivisionList\":[{\"DivisionId\":\"51\",\"DivisionTitle\":\"A\"}]}");
        answer("/api/lessonplan/employeesubjectlist", "{\"SubjectList\":[{\"SubjectId\":\"11\",\"SubjectName\":\"Mathematics\"}]}");
        answer("/api/lessonplan/topiclist", "{\"TopicList\":[{\"TopicId\":\"71\",\"TopicTitle\":\"Fractions\"}]}");
        answer("/api/lessonplan/subtopiclist", "{\"SubTopicList\":[{\"SubTopicId\":\"81\",\"SubTopicTitle\":\"Adding\"}]}");
        answer("/api/lessonplan/subtopicpredefine", "{\"StatusCode\":\"1\",\"GetSubTopicPredifineList\":"
                + "[{\"Objective\":\"Add like fractions\",\"Summary\":\"Same denominators\"}]}");
        answer("/api/lessonplan/save", "{\"StatusCode\":\"1\",\"Message\":\"Lesson plan saved\"}");
    }

    @Test
    public void newPlanIsBuiltFromTheChoicesAndSaved() throws Exception {
        answerChoices();
        open(1);
        tap(R.id.fabSearch);
        waitForScreen(AddLessonPlanFragment.class);
        assertEquals("1", request("/api/lessonplan/displayfields").param("OrgId"));
        // Once the display fields load, the add screen is expected to hide acedtAssQue.
        waitFor(() -> view(R.id.acedtAssQue).getVisibility() == View.GONE);

        tap(R.id.acbCreateLeave);
        waitForText("Please Select Class");
        // Each pick drives the next request: the class id goes into the division request and the
        // subject id into the topic request. Picking a sub-topic fills the objective from the
        // predefined reply and copies the sub-topic title into acedtSubTopic.
        pick(R.id.acsClass, 1);
        assertEquals("5", request("/api/lessonplan/divisionlist").param("ClassId"));
        pick(R.id.acsDivision, 1);
        pick(R.id.acsSubject, 1);
        assertEquals("11", request("/api/lessonplan/topiclist").param("SubjectId"));
        pick(R.id.acsTopic, 1);
        pick(R.id.acsSubTopic, 1);
        waitFor(() -> text(R.id.acedtObjective).equals("Add like fractions"));
        assertEquals("Adding", text(R.id.acedtSubTopic));

        type(R.id.acetFromDate, "07/06/2024");
        // An end date before the start date is refused, and no save request goes out.
        type(R.id.acetToDate, "03/06/2024");
        tap(R.id.acbCreateLeave);
        waitForText("Please Select Valid From Date and To Date");
        assertNull(last("/api/lessonplan/save"));

        type(R.id.acetToDate, "14/06/2024");
        type(R.id.acedtPeriodNo, "4");
        tap(R.id.acbCreateLeave);
        SchoolServer.Request save = request("/api/lessonplan/save");
        // A new plan is saved with id 0. EmployeeId is the user source id set in signIn, 201, not
        // the user id 101.
        assertEquals("0", save.param("LessonPlanId"));
        assertEquals("51", save.param("DivisionId"));
        assertEquals("71", save.param("TopicId"));
        assertEquals("Adding", save.param("SubTopic"));
        assertEquals("2024-06-07", save.param("StartDate"));
        assertEquals("2024-06-14", save.param("EndDate"));
        assertEquals("4", save.param("NoOfPeriodRequired"));
        assertEquals("201", save.param("EmployeeId"));
        assertEquals("false", save.param("IsCompleted"));
        waitForText("Lesson plan saved");
        // Accepting the saved dialog returns to the list.
        pressOk();
        waitForScreen(EmpLessonPlanFragment.class);
    }

    @Test
    public void editLoadsThePlanAndSavesItUnderItsId() throws Exception {
        answerChoices();
        // The stored plan gives its dates as dd/MM/yyyy, with an empty SubTopic and the completed
        // flag set.
        answer("/api/lessonplan/get", "{\"StatusCode\":\"1\",\"GetLessonPlanList\":[{\"ClassId\":\"5\",\"DivisionId\":\"51\","
                + "\"SubjectId\":\"11\",\"TopicId\":\"71\",\"SubTopic\":\"\",\"StartDate\":\"03/06/2024\",\"EndDate\":\"07/06/2024\","
                + "\"NoOfPeriodRequired\":\"3\",\"TeacherExample\":\"Pizza slices\",\"IsCompleted\":\"true\"}]}");
        open(1);
        row(0, R.id.acbEdit).performClick();
        waitForScreen(EditLessonPlanFragment.class);
        assertEquals("501", request("/api/lessonplan/get").param("LessonPlanId"));
        waitForText("Pizza slices");
        // Loading the plan makes the form fetch the sub-topic list for its topic.
        request("/api/lessonplan/subtopiclist");

        type(R.id.acedtPeriodNo, "5");
        tap(R.id.acbCreateLeave);
        SchoolServer.Request save = request("/api/lessonplan/save");
        // The save keeps the plan's id, its stored start date reformatted to yyyy-MM-dd and its
        // completed flag; only the period count changes.
        assertEquals("501", save.param("LessonPlanId"));
        assertEquals("5", save.param("NoOfPeriodRequired"));
        assertEquals("51", save.param("DivisionId"));
        assertEquals("71", save.param("TopicId"));
        assertEquals("2024-06-03", save.param("StartDate"));
        assertEquals("true", save.param("IsCompleted"));
        waitForText("Lesson plan saved");
    }
}
