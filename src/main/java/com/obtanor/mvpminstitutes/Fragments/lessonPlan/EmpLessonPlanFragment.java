/*
 * Shows the signed-in employee's lesson plans for a date range and a completion filter, and lets
 * the user mark a plan completed, edit it or delete it. onCreateView sets the range from
 * getDateBeforeMonth() to getCurrentDate() and calls callWs, which goes through getMyLeaveList to
 * the server. That request's success callback attaches a new MyLessonPlanAdapter over the returned
 * list, or shows the empty text. The filter dialog, onHiddenChanged and the completion flow all
 * reload through callWs, and fromDate, toDate and selectedStatusId are the shared state each
 * request reads. Deletes go through deleteLessonPlan and then remove the row from whichever
 * adapter is attached.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.DeleteLessonPlanResponse;
import com.obtanor.mvpminstitutes.response.GetEmpLessonPlanListResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpLessonPlanFragment extends BaseFragment {

    /**
     * The logged-in user, read in onCreateView. Its user, batch and org ids feed every request
     * made here.
     */
    Login_Response_Table userBean;

    /**
     * Dates kept in display format, the same text shown in the label and the dialog fields.
     * methods.convertDateFormat converts them before each request. Both are empty until
     * onCreateView sets them.
     */
    String fromDate = "", toDate = "";
    // Status filter, same as the spinner position: 0 = All, 1 = Completed, 2 = Not Completed
    private int selectedStatusId = 2;

    @BindView(R.id.rv_lesson_plan_list)
    RecyclerView rv_lesson_plan_list;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    /**
     * Replaced only when a load succeeds with a non-empty list. deleteLessonPlan removes rows from
     * whichever instance is current at that time.
     */
    MyLessonPlanAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_emp_lesson_plan, container, false);
        // Binds the @BindView fields above. This must run before any of those views is touched
        // below.
        ButterKnife.bind(this, rootView);
        setTitle("Lesson Plan");
        userBean = Common_Methods.getLoginUser(mActivity);
        // Both ids are parsed with Long.parseLong, so a non-numeric user id throws here. The same
        // constant is passed to setActivityLog after a successful delete. The click handlers read
        // permissionBean and treat null as having no permission.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20555"));
        rv_lesson_plan_list.setLayoutManager(new LinearLayoutManager(mActivity));


        // The default range runs from one month back up to today. The label joins the two dates
        // with a hyphen, e.g. from-date, then "-", then to-date.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null permissionBean is handled the same as a missing create permission: the
                // permission dialog is shown.
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AddLessonPlanFragment(), 3);
                } else {
                    showAppPermissionDialog();
                }
            }
        });

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });

        // First load, using the default range and the initial filter 2 (Not Completed).
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
        return rootView;
    }

    /**
     * Builds a new dialog on every call, with no state kept between openings. A spinner change
     * writes selectedStatusId at once, even if the user then presses Cancel. The dates are written
     * back only when Apply passes its checks.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_lesson_plan, null);
        filterDialog.setContentView(dialogView);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Edits the window's existing attributes so the dialog spans the full width and wraps its
        // height.
        layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);


        final AppCompatEditText acetFromDate = (AppCompatEditText) dialogView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) dialogView.findViewById(R.id.acetToDate);
        final AppCompatSpinner acsCircularTypeListId = (AppCompatSpinner) dialogView.findViewById(R.id.acsCircularTypeListId);
        // The order must match selectedStatusId, because the spinner position is what gets stored
        // and sent: index 0 is All, 1 is Completed and 2 is Not Completed.
        final List<String> completedListString = new ArrayList<>();
        completedListString.clear();
        completedListString.add("All");
        completedListString.add("Completed");
        completedListString.add("Not Completed");
        ArrayAdapter<String> cirularTypeListAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, completedListString);
        cirularTypeListAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(cirularTypeListAdapter);
        // Every time the dialog opens it preselects the filter currently in use.
        acsCircularTypeListId.setSelection(selectedStatusId);
        acsCircularTypeListId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Maps the position directly to the status id. Any index above 1 falls through to
                // 2.
                if (i == 0) {
                    selectedStatusId = 0;
                } else if (i == 1) {
                    selectedStatusId = 1;
                } else {
                    selectedStatusId = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // TYPE_NULL keeps the soft keyboard away, so the dates can be set only through
        // openDatePicker on a tap.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton acbCancel = (AppCompatButton) dialogView.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = (AppCompatButton) dialogView.findViewById(R.id.acbApply);
        // Prefilled with the range currently in use, in display format.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty and must pass isValidFromAndToDates before
                // anything changes. When they do, the dialog closes, the trimmed texts become
                // fromDate and toDate, the label updates, and a reload runs with the stored
                // selectedStatusId.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel leaves fromDate and toDate as they were. It does not undo a spinner change, which
        // was already stored.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Reloads with the last range and filter every time visibility flips, whether the fragment is
     * being hidden or shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle("Lesson Plan");
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
    }

    /**
     * The single entry point for reloading. Its arguments are already converted to the server's
     * date format.
     */
    void callWs(String fromDate, String toDate) {
        getMyLeaveList(fromDate, toDate);
    }

    void getMyLeaveList(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Sends the user id, the batch id parsed as long, the range, a literal "0" and
                // selectedStatusId. The status is read when the call is made, so a later filter
                // change does not affect a request already in flight.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonPlanListEmpV2(userBean.getUserId(), Long.parseLong(userBean.getBatchId()), fromDate, "0",
                        toDate, selectedStatusId, new Callback<GetEmpLessonPlanListResponse>() {
                            @Override
                            public void success(GetEmpLessonPlanListResponse getEmpLessonPlanListResponse, Response response) {
                                // The progress shown before the call is hidden first in both
                                // callbacks.
                                methods.isProgressHide();
                                // Only statusCode 1 with a non-null, non-empty list attaches a new
                                // adapter. Any other code, a null list or an empty list hides the
                                // RecyclerView and shows the no-data text, leaving the previous
                                // adapter attached but hidden.
                                if (getEmpLessonPlanListResponse.statusCode == 1) {
                                    if (getEmpLessonPlanListResponse.SearchLessonPlanList != null && getEmpLessonPlanListResponse.SearchLessonPlanList.size() > 0) {
                                        rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.GONE);
                                        adapter = new MyLessonPlanAdapter(getEmpLessonPlanListResponse.SearchLessonPlanList);
                                        rv_lesson_plan_list.setAdapter(adapter);
                                    } else {
                                        rv_lesson_plan_list.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rv_lesson_plan_list.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a network or HTTP error, mActivity.errorType reports it and
                                // the list is replaced by the no-data text.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                // When offline, no request is made and the list stays as it was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // Any exception while building the call, such as a failure parsing the batch id, is
            // only logged.
            e.printStackTrace();
        }
    }

    /**
     * position is the adapter index to remove after success. planId is sent together with the org
     * id, parsed as long.
     */
    void deleteLessonPlan(final int position, long planId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteLessonPlan(planId, Long.parseLong(userBean.getOrgId()),
                        new Callback<DeleteLessonPlanResponse>() {
                            @Override
                            public void success(DeleteLessonPlanResponse deleteLessonPlanResponse, Response response) {
                                methods.isProgressHide();
                                // StatusCode is compared as a string, so "1" counts as success.
                                // Only then is the row removed and the action logged with the same
                                // constant used in onCreateView.
                                if (deleteLessonPlanResponse.StatusCode.equalsIgnoreCase("1")) {
                                    adapter.delete(position);
                                    setActivityLog("Delete", "20555");
                                    // Example: deleting the only remaining row leaves
                                    // getItemCount() at 0, so the no-data text replaces the list.
                                    if (adapter.getItemCount() > 0) {
                                        rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.GONE);
                                    } else {
                                        rv_lesson_plan_list.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // When the server refuses, the row is kept and the server's
                                    // Message is shown.
                                    methods.showSnackbar(mActivity.rl_main, deleteLessonPlanResponse.Message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                // A failed delete keeps the current list shown.
                                rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the list from the server response directly, so delete removes from that same list
     * object.
     */
    class MyLessonPlanAdapter extends RecyclerView.Adapter<MyLessonPlanAdapter.ViewHolder> {

        List<GetEmpLessonPlanListResponse.SearchLessonPlanList> listResponseList;

        public MyLessonPlanAdapter(List<GetEmpLessonPlanListResponse.SearchLessonPlanList> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_emp_lesson_plan_list, parent, false));
        }

        public void delete(int position) {
            listResponseList.remove(position);
            // notifyDataSetChanged rebinds the rows, which also replaces the positions captured by
            // the click handlers in onBindViewHolder.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvTopicName.setText(listResponseList.get(position).TopicName);
            // Start and end dates are shown through convertDateFormat3.
            holder.actvDate.setText(methods.convertDateFormat3(listResponseList.get(position).StartDate));
            holder.actvToDate.setText(methods.convertDateFormat3(listResponseList.get(position).EndDate));
            holder.txtClassDivision.setText(listResponseList.get(position).ClassDivision);
            holder.txtSubjectName.setText(listResponseList.get(position).SubjectName);

            // The listener is removed before the box is reset, because a recycled holder can still
            // carry the previous row's listener. Without this step, setChecked(false) would call
            // that old listener.
            holder.checkboxCompletedOrNot.setOnCheckedChangeListener(null);
            holder.checkboxCompletedOrNot.setChecked(false);
            holder.checkboxCompletedOrNot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unticking does nothing. Ticking asks for confirmation: OK sends this row's
                    // LessonPlanId to sendDataToServer, and Cancel unticks the box, which comes
                    // back here with false and returns at once.
                    if (!isChecked) {
                        return;
                    }
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false);
                    builder.setMessage("are you sure want to complete this lesson ?")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    sendDataToServer(listResponseList.get(position).LessonPlanId);
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    holder.checkboxCompletedOrNot.setChecked(false);
                                }
                            }).show();
                }
            });
            // IsCompleted is compared as text, and only "true" counts as completed. A completed
            // plan hides the checkbox, so it cannot be sent again. Any other text shows the
            // checkbox with the red Not Completed styling.
            if (listResponseList.get(position).IsCompleted.equalsIgnoreCase("true")) {
                holder.checkboxCompletedOrNot.setVisibility(View.GONE);
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.actvStatus.setText("Completed");
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_approved));
            } else {
                holder.checkboxCompletedOrNot.setVisibility(View.VISIBLE);
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.actvStatus.setText("Not Completed");
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_rejected));
            }
            // Both swipe actions close the swipe layout first, then check permissionBean. A null
            // bean or a missing right shows the permission dialog.
            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_deleteLeave)
                                .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // LessonPlanId is held as a string. It is parsed to long
                                        // here for the delete call, while sendDataToServer sends
                                        // it as a string.
                                        deleteLessonPlan(position, Long.parseLong(listResponseList.get(position).LessonPlanId));
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });

            holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getUpdate() == 1) {
                        EditLessonPlanFragment fragment = new EditLessonPlanFragment();
                        // Hands this row's data to the edit screen before that screen is pushed.
                        fragment.setArguments(listResponseList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;

            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;

            @BindView(R.id.statusIcon)
            ImageView statusIcon;

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.txtSubjectName)
            AppCompatTextView txtSubjectName;

            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;

            @BindView(R.id.actvNotAuthorize)
            AppCompatTextView actvNotAuthorize;

            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;

            @BindView(R.id.llDelete)
            LinearLayout llDelete;

            @BindView(R.id.llUser)
            LinearLayout llUser;

            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;

            @BindView(R.id.checkboxCompletedOrNot)
            AppCompatCheckBox checkboxCompletedOrNot;

            @BindView(R.id.slDetail)
            SwipeLayout slDetail;

            @BindView(R.id.txtClassDivision)
            AppCompatTextView txtClassDivision;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Marks one plan completed. The body is an object holding IsCompletedUpdateList, an array with
     * a single entry of LessonPlanId plus IsCompleted set to "true".
     */
    private void sendDataToServer(String LessonPlanId) {

        JsonObject req = new JsonObject();
        methods.isProgressShow(getActivity());

        JsonArray listObj = new JsonArray();

        JsonObject obj = new JsonObject();
        obj.addProperty("LessonPlanId", LessonPlanId);
        obj.addProperty("IsCompleted", "true");
        listObj.add(obj);

        req.add("IsCompletedUpdateList", listObj);

        // Uses getWebApi rather than getWebApi_gson, and the response arrives as a raw JsonObject.
        WebApiClient.getInstance(mActivity).getWebApi().getIsCompletedUpdate(req, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                try {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false);
                    // Shows the server's StatusText whatever the outcome. If StatusText is absent,
                    // get returns null and the resulting exception is caught and only logged, so
                    // no dialog appears.
                    builder.setMessage(jsonObject.get("StatusText").getAsString())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // OK resets the range to the default month rather than the
                                    // range last applied, then reloads with the current
                                    // selectedStatusId.
                                    toDate = getCurrentDate();
                                    fromDate = getDateBeforeMonth();
                                    String fromDateString = methods.convertDateFormat(fromDate);
                                    String toDateString = methods.convertDateFormat(toDate);
                                    callWs(fromDateString, toDateString);
                                    dialog.dismiss();
                                }
                            }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure, errorType reports the error and no reload runs, so the list keeps
                // its current rows.
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

}
