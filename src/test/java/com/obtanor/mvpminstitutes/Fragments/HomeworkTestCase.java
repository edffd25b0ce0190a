package com.obtanor.mvpminstitutes.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/** A signed-in user and the dialog, list and file-picker steps of the homework and assignment screens. */
public abstract class HomeworkTestCase extends AppTestCase {

    protected static final String STAFF = "95";
    protected static final String STUDENT = "1";

    /**
     * Launches the app with nobody signed in, so that the launch screen settles on registration
     * and loads nothing; then signs in user 101 of the given source type, allowed to execute the
     * given tasks, and opens the screen.
     */
    protected void open(Fragment screen, String userSourceTypeId, long... executableTasks) {
        launch();
        signIn(userSourceTypeId, executableTasks);
        push(new Fragment());
        push(screen);
    }

    private void signIn(String userSourceTypeId, long... executableTasks) {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setBatchId("1");
        user.setOrgGroupBatchId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId(userSourceTypeId);
        user.setCurrentUser(true);
        user.save();
        for (long task : executableTasks) {
            new Gson().fromJson("{\"UserId\":101,\"TaskId\":" + task + ",\"Execute\":1}", AppPermission_Table.class).save();
        }
    }

    /** The day that many days from today, as the server takes dates. */
    protected static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    protected AlertDialog dialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
    }

    protected void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /** Taps the item of the list dialog on top. */
    protected void choose(String item) {
        waitFor(() -> dialog() != null && dialog().getListView() != null && dialog().getListView().getCount() > 0);
        ListView list = dialog().getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the dialog");
    }

    protected View row(int list, int position, int id) {
        RecyclerView recyclerView = view(list);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    protected void tapRow(int list, int position) {
        RecyclerView recyclerView = view(list);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Adds a file through the attachment row: "Documents", then the file picker hands the file back. */
    protected void attach(String name) throws Exception {
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), "worksheet".getBytes());
        tap(R.id.llAttachment);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, file.getPath()));
        idle();
    }
}
