/*
 * Shows the students of one hostel, building, room and attendance type for a chosen date as a
 * checklist, lets the user mark students absent with a reason, and sends the register back to the
 * server. The caller supplies the filter values and absent reasons through setArguments before the
 * view is created. onCreateView displays those values, reads the active batch date range from the
 * local database and requests the register list. The loaded rows go into attndncList, which the
 * adapter edits in place: checkbox changes rewrite IsPresent and the reason dialog writes
 * AbsentReasonId. The submit button runs updateRegister, which turns that same list into a JSON
 * request and, on a success status, moves to HostelAttendanceFrgmnt.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Batch_List_Response;
import com.obtanor.mvpminstitutes.response.Batch_List_Response_Table;
import com.obtanor.mvpminstitutes.response.HostelAttendanceListResponse;
import com.obtanor.mvpminstitutes.response.HostelDropdownListResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostelCreateAttendanceFrgmnt extends BaseFragment {

    @BindView(R.id.rViewHostelAttndncList)
    RecyclerView rViewHostelAttndncList;
    @BindView(R.id.actvNoDataFound)
    AppCompatTextView actvNoDataFound;
    @BindView(R.id.btnSubmitHostelAttndnc)
    AppCompatButton btnSubmitHostelAttndnc;
    @BindView(R.id.actvBuildingName)
    AppCompatTextView actvBuildingName;
    @BindView(R.id.actvHostelName)
    AppCompatTextView actvHostelName;
    @BindView(R.id.actvAttndncType)
    AppCompatTextView actvAttndncType;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;

    /**
     * These stay blank until setArguments fills them; date must be in "dd MMM, yyyy" form, because
     * the list request parses it with sdf0.
     */
    String buildingName = "",attndncType = "",attendancedate = "",date = "",hostelType="",
            buildingId = "",AttendanceTypeId = "", hostelId = "", roomId = "";

    List<HostelDropdownListResponse.AbsentReasonList> absntReasonList = new ArrayList<>();
    /**
     * Holds the rows of the last successful load; the adapter edits these same objects and
     * updateRegister reads them when building the request.
     */
    List<HostelAttendanceListResponse.HostelAttendanceRegisterOutList> attndncList = new ArrayList<>();
    private Login_Response_Table userBean;

    /**
     * These are date-only strings taken from the active batch. They stay null when no active batch
     * is stored, and are sent as null in both requests.
     */
    private String fromBatchDate, toBatchDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frgmnt_hostel_attndnc_list, container,false);
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity = MainActivity.getInstance();
        setTitle("Hostel Attendance");
        // A submit sends whatever attndncList holds at that moment, which is empty until the list
        // request has succeeded.
        btnSubmitHostelAttndnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateRegister();
            }
        });
        // These labels show the values from setArguments, so that call has to come before the view
        // is created.
        actvAttndncType.setText(attndncType);
        actvBuildingName.setText(buildingName);
        actvHostelName.setText(hostelType);
        tvDate.setText(date);

        // setBatch must come first, because the list request passes fromBatchDate and toBatchDate.
        setBatch();

        getHostelAttendaceList();

        return view;
    }

    /**
     * Looks up the logged-in user's active batch in the local DBFlow table; querySingle takes one
     * matching row, or null when none matches.
     */
    void setBatch(){
        Batch_List_Response batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();
        if (batchBean != null) {
            String fromdate = batchBean.getFromDate();
            String todate = batchBean.getToDate();

            // The stored dates carry a time after a "T"; only the part before the first "T" is
            // kept, so a value of the form date + "T" + time becomes the date alone.
            fromBatchDate = fromdate.split("T")[0];
            toBatchDate = todate.split("T")[0];
        }
    }

    /**
     * This overloads the framework's setArguments(Bundle) rather than replacing it, so nothing
     * here survives fragment re-creation. absntReasonList may be null, in which case the reason
     * dialog shows a toast instead.
     */
    public void setArguments(List<HostelDropdownListResponse.AbsentReasonList>absntReasonList,String attndncType,String hostelType,String buildingName,String date,
                             String buildingId,String attendanceTypeId,String hostelId,String roomId){
        this.absntReasonList = absntReasonList;
        this.attndncType = attndncType;
        this.buildingName = buildingName;
        this.hostelType = hostelType;
        this.date = date;
        this.buildingId = buildingId;
        this.hostelId = hostelId;
        this.AttendanceTypeId =attendanceTypeId;
        this.roomId = roomId;
    }

    /**
     * sdf0 reads the displayed date and sdf1 writes it in the form the list API takes, turning "dd
     * MMM, yyyy" text into "yyyy-MM-dd".
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd"),
            sdf0 = new SimpleDateFormat("dd MMM, yyyy");

    /**
     * Requests the register rows for the current filters and the batch range. It fills attndncList
     * and attaches a new adapter, or shows the no-data text when the list is empty.
     */
    void getHostelAttendaceList(){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // The date is parsed while the arguments are built. A ParseException, like any
                // other exception here, reaches the catch below, and no request is sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getHostelAttendanceRegisterList(
                        sdf1.format(sdf0.parse(date)),fromBatchDate,toBatchDate,buildingId,AttendanceTypeId,hostelId,
                        userBean.getOrgGroupBatchId(),userBean.getOrgGroupId(),userBean.getOrgId(),
                        roomId,userBean.getUserId(),new Callback<HostelAttendanceListResponse>() {
                            @Override
                            public void success(HostelAttendanceListResponse hostelAttndncListLstResponse, Response response) {

                                methods.isProgressHide();

                                // Only StatusCode 1 changes the views; any other code leaves the
                                // list and the no-data text as they were.
                                if (hostelAttndncListLstResponse.StatusCode == 1){
                                    if (hostelAttndncListLstResponse.hostelAttendanceRegisterOutList.size() > 0){

                                        rViewHostelAttndncList.setVisibility(View.VISIBLE);
                                        actvNoDataFound.setVisibility(View.GONE);

                                        // Clearing and copying, rather than replacing the list,
                                        // keeps the same list object that updateRegister reads and
                                        // stops rows from doubling on a reload.
                                        attndncList.clear();
                                        for (int i = 0;i< hostelAttndncListLstResponse.hostelAttendanceRegisterOutList.size();i++){
                                            attndncList.add(hostelAttndncListLstResponse.hostelAttendanceRegisterOutList.get(i));
                                        }

                                        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                                        rViewHostelAttndncList.setLayoutManager(layoutManager);
                                        // The adapter receives attndncList itself, so edits made
                                        // in rows land in the list that is submitted.
                                        HostelAttndncListAdapter hostelAttndncListAdapter = new HostelAttndncListAdapter(attndncList);
                                        rViewHostelAttndncList.setAdapter(hostelAttndncListAdapter);
                                    }
                                    else {
                                        actvNoDataFound.setVisibility(View.VISIBLE);
                                        rViewHostelAttndncList.setVisibility(View.GONE);
                                    }
                                }
                                methods.isProgressHide();
                            }
                            @Override
                            public void failure(RetrofitError error) {

                                // errorType on the activity handles the Retrofit error; the
                                // spinner is hidden afterwards.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });}
                else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    /**
     * Binds one register row per entry of the given list and writes checkbox and reason changes
     * straight back into that entry.
     */
    public class HostelAttndncListAdapter extends RecyclerView.Adapter<HostelAttndncListAdapter.ViewHolder>{

        List<HostelAttendanceListResponse.HostelAttendanceRegisterOutList> list = new ArrayList<>();

        public HostelAttndncListAdapter(List<HostelAttendanceListResponse.HostelAttendanceRegisterOutList> list){
            this.list = list;
        }

        @NonNull
        @Override
        public HostelAttndncListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_hostel_attndnc_list, parent, false);
            return new HostelAttndncListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HostelAttndncListAdapter.ViewHolder holder, int position) {

            holder.actvNameHstlList.setText(list.get(position).Name);

            // IsPresent is a string. Only "true", ignoring case, counts as present; any other
            // value shows as absent. A recycled row's listener is dropped first, so it does not
            // write this state into the row it showed before.
            holder.cbAttndnc.setOnCheckedChangeListener(null);
            if (list.get(position).IsPresent.equalsIgnoreCase("true")) {
                holder.cbAttndnc.setChecked(true);
            } else {
                holder.cbAttndnc.setChecked(false);
            }

            // The photo arrives as a string that common_methods decodes. An empty photo, or one
            // that decodes to null, leaves the image view unchanged.
            if (list.get(position).StudentPhoto != null && list.get(position).StudentPhoto.length() > 0) {
                Bitmap bitmap = common_methods.StringToBitMap(list.get(position).StudentPhoto);
                if (bitmap != null) {
                    holder.acivUser.setImageBitmap(bitmap);
                }
            }
            // This listener runs only on user changes. The programmatic setChecked above happens
            // while the listener is null.
            holder.cbAttndnc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // String.valueOf stores "true" or "false", the same text that onBindViewHolder
                    // and updateRegister compare against.
                    list.get(position).IsPresent = String.valueOf(isChecked);

                    // Unchecking enables the more icon to open the reason dialog for this row;
                    // checking it again only makes the icon unclickable.
                    if (!isChecked) {
                        holder.iv_more.setClickable(true);
                        holder.iv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadAbsntReasonList(list.get(position));
                            }
                        });
                    } else {
                        holder.iv_more.setClickable(false);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Views are found in the row layout by ButterKnife.bind in the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvNameHstlList)
            AppCompatTextView actvNameHstlList;
            @BindView(R.id.cbAttndnc)
            CheckBox cbAttndnc;
            @BindView(R.id.acivUser)
            CircleImageView acivUser;
            @BindView(R.id.iv_more)
            AppCompatImageView iv_more;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The last chosen absent reason id, where empty means none has been chosen. It is one field for
     * the whole fragment and only preselects the next choice; the row keeps its own.
     */
    private String reasonId = "";

    /**
     * Shows a single-choice dialog of absent reasons for one row. Item 0 is a placeholder and
     * items 1..n are the reason titles. Ok stores the chosen reason's id in the row and in
     * reasonId.
     */
    public void loadAbsntReasonList(final HostelAttendanceListResponse.HostelAttendanceRegisterOutList row) {

        final String[] values;

        int selectedIndex = -1;

        if (absntReasonList != null) {
            // There is one slot more than there are reasons, for the placeholder; with 4 reasons
            // the array has 5 entries.
            values = new String[absntReasonList.size() + 1];
            values[0] = "---- Select ----";

            for (int i = 0; i < absntReasonList.size(); ) {

                values[i + 1] = absntReasonList.get(i).AbsentReasonTitle;

                if (!reasonId.equalsIgnoreCase("")) {

                    // When reasonId equals the id of the reason at index 2, selectedIndex becomes
                    // 3. With no match it stays -1, and the dialog opens with no item checked.
                    if (reasonId.equalsIgnoreCase(absntReasonList.get(i).AbsentReasonId)) {

                        // dialog items are shifted by one because of the placeholder entry
                        selectedIndex = i + 1;
                    }
                }
                i = i + 1;
            }
        } else {
            values = null;
        }
        if (values != null) {
            if (values.length > 0) {

                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)

                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Absent Reason")
                        .setSingleChoiceItems(values, selectedIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // getCheckedItemPosition returns -1 when nothing is checked,
                                    // which fails the check below just as the placeholder does.
                                    // The row then keeps its previous reason.
                                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    // position 0 is the placeholder entry
                                    if (selectedPosition > 0) {

                                        // Position 2 maps back to absntReasonList.get(1). The id
                                        // is written to both the row and the fragment-wide
                                        // reasonId.
                                        reasonId = row.AbsentReasonId = absntReasonList.get(selectedPosition - 1).AbsentReasonId;
                                    }
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                }
                            }
                        }).show();
            }
        } else {
            // This is reached only when absntReasonList is null.
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts every row of attndncList with the filter ids and batch range as one JSON object. The
     * rows are sent under the key "HostelAttendace".
     */
    void updateRegister(){

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            JsonObject requestJson = new JsonObject();
            requestJson.addProperty("AttendanceDate",methods.convertDateFormat2(date));
            requestJson.addProperty("BatchFromDate",fromBatchDate);
            requestJson.addProperty("BatchToDate",toBatchDate);
            requestJson.addProperty("HostelAttendanceTypeId",AttendanceTypeId);
            requestJson.addProperty("HostelId",hostelId);
            requestJson.addProperty("OrgGroupBatchId",userBean.getOrgGroupBatchId());
            requestJson.addProperty("OrgGroupId",userBean.getOrgGroupId());
            requestJson.addProperty("OrgId",userBean.getOrgId());
            requestJson.addProperty("RoomId",roomId);
            requestJson.addProperty("UserId",userBean.getUserId());

            JsonArray venueJsonArr = new JsonArray();

            for (int i = 0 ;i < attndncList.size();i++) {
                JsonObject venueJson = new JsonObject();

                // IsPresent is sent as the row's string, either as loaded from the server or as
                // rewritten by the checkbox.
                venueJson.addProperty("IsPresent",attndncList.get(i).IsPresent);
                venueJson.addProperty("StudentId",attndncList.get(i).StudentId);
                venueJson.addProperty("HostelAttendanceTypeId",AttendanceTypeId);

                // Present students are sent with reason "0"; absent ones carry their own
                // AbsentReasonId, either as loaded or as chosen in the dialog.
                if (attndncList.get(i).IsPresent.equalsIgnoreCase("true")) {
                    venueJson.addProperty("AbsentReasonId","0");
                }
                else {
                    venueJson.addProperty("AbsentReasonId",attndncList.get(i).AbsentReasonId);
                }

                venueJsonArr.add(venueJson);
            }

            requestJson.add("HostelAttendace", venueJsonArr);

            // This call uses getWebApi(), while the list request uses
            // getWebApi_gson_With_Header().
            WebApiClient.getInstance(mActivity).getWebApi().createHostelAttendance(requestJson, new Callback< JsonObject >() {
                @Override
                public void success(final JsonObject result, Response response) {
                    methods.isProgressHide();
                    try {
                        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setCancelable(false);
                        // If the response has no StatusText, get returns null and getAsString
                        // throws. The catch below only prints that error, and no dialog appears.
                        builder.setMessage(result.get("StatusText").getAsString())
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        if (result.has("StatusId")) {
                                            // Both "1" and "11" count as saved. Any other StatusId
                                            // only shows the message and stays on this screen.
                                            if (result.get("StatusId").getAsString().equalsIgnoreCase("1")  || result.get("StatusId").getAsString().equalsIgnoreCase("11")) {
                                                setActivityLog("Save", "20999");
                                                Toast.makeText(mActivity, "Saved successfully....", Toast.LENGTH_SHORT).show();
                                                // The back stack is cleared before
                                                // HostelAttendanceFrgmnt is pushed, so back does not
                                                // return to this fragment.
                                                mActivity.clearBackStack();
                                                mActivity.pushFragmentDontIgnoreCurrent(new HostelAttendanceFrgmnt() ,0);
                                            }
                                        }
                                    }
                                }).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }



}
