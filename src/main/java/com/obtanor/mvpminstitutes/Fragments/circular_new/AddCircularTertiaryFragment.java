/*
 * Shows a read-only summary of a circular before it is created. The caller supplies the values and
 * attachments through setArguments, and the recipient scope is fetched from the server by the
 * temporary id kept in AddCircularPrimaryFragment.circularId. Scope entries and attachments can
 * each be removed. Every removal goes through a confirmation dialog, then a server call, and on
 * success updates the local list, the adapter and the visibility of the section. Confirming
 * creation posts the whole circular and pops back to either the dashboard or the circular list. An
 * attachment removal is also broadcast by index so that another screen can mirror it.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.circular_new.CreateCircularResponse;
import com.obtanor.mvpminstitutes.response.circular_new.DeleteCircularAttachmentResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetCircularScopeResponse;
import com.obtanor.mvpminstitutes.response.circular_new.RemoveCircularsScopeResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddCircularTertiaryFragment extends BaseFragment {

    /* <--------------------------------------------------------------------->
    **                             Declaration
   <--------------------------------------------------------------------- */
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;

    /**
     * Must be set through setArguments before onCreateView runs. Every key read here, such as
     * Title, Remarks, CircularStartingDate, CircularTypeName, Assignee, AssigneeId and
     * CircularTypeId, is converted with toString, so each must hold a non-null value.
     */
    HashMap<String, Object> circularObj;
    /**
     * Replaced as a whole by the list in the server response. Both the scope adapter and the
     * removal callback index into it by adapter position.
     */
    List<GetCircularScopeResponse.GetCircularScopeList> scopeList = new ArrayList<>();
    /**
     * After setArguments this is the caller's own list object, not a copy. Removals made here
     * therefore also change the list the caller holds.
     */
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList = new ArrayList<>();
    SelectedListAdapter adapter;
    AttachmentAdapter attachmentAdapter;

    /* <--------------------------------------------------------------------->
    **                           Arguments Setters
   <--------------------------------------------------------------------- */

    public void setArguments(HashMap<String, Object> circularObj, ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList)
    {
        // Stores the references only. Nothing is shown until onCreateView reads these fields.
        this.circularObj = circularObj;
        // Replaces the empty default list, so the attachment section depends entirely on what the
        // caller passes in.
        this.attachmentList = attachmentList;
    }



    /* <--------------------------------------------------------------------->
    **                              Fragment Life Cycle
   <--------------------------------------------------------------------- */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_add_circular_tertiary, container, false);
        // Binding has to happen before any @BindView field below is used. Otherwise those fields
        // are still null.
        ButterKnife.bind(this, rootView);

        // The second argument is passed through to the activity unchanged, with no meaning given
        // to it in this class.
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        // The summary is filled once from the map. addCircular later reads Title, Remarks and the
        // date back from these text views, not from the map.
        actvTitle.setText(circularObj.get("Title").toString());
        actvRemarks.setText(circularObj.get("Remarks").toString());
        actvDate.setText(circularObj.get("CircularStartingDate").toString());
        actvCircularType.setText(circularObj.get("CircularTypeName").toString());
        actvAssignee.setText(circularObj.get("Assignee").toString());

        // The adapter is created even when there are no attachments, because deleteAttachment
        // calls notifyDataSetChanged on it. It is only attached to the list when there is at least
        // one item.
        attachmentAdapter = new AttachmentAdapter();
        if(attachmentList.size()>0) {
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            rvAttachment.setAdapter(attachmentAdapter);
        }
        else
        {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }

        // Without a connection the scope request is skipped and only a snackbar is shown. In that
        // case scopeList stays empty and no scope adapter is created.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getCircularScope();
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        return rootView;
    }



    /* <--------------------------------------------------------------------->
    **                              Action Events
   <--------------------------------------------------------------------- */
    @OnClick(R.id.rlAdd)
    public void onNextClicked(View v)
    {
        // Connectivity is checked before the confirmation dialog is shown. addCircular does not
        // check it again.
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                    .setTitle(R.string.alert_createCircular)
                    .setMessage(R.string.alert_createCircularMsg)
                    .setPositiveButton(R.string.alert_btn_create, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Dismissing before the request lets the progress indicator from
                            // addCircular appear without the dialog on top of it.
                            addCircular();
                        }
                    })
                    .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /* <--------------------------------------------------------------------->
    **                             Server Actions
   <--------------------------------------------------------------------- */
    void addCircular()
    {
        // The catch covers the date parse and the numeric conversions. A date text that fails to
        // parse stops the method before the progress indicator is shown or any request is sent.
        try {
            String strDate = actvDate.getText().toString().trim();
            SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat toDateFormatDate = new SimpleDateFormat("dd/MM/yyyy");
            // The displayed date is read as day/month/year and re-emitted as year-month-day for
            // the request, so the two formats must match the text shown in actvDate.
            String strDate2 = fromDateFormat.format(toDateFormatDate.parse(strDate));


            methods.isProgressShow(getActivity());
            // The arguments are positional, so their order must match the createCircular signature
            // exactly. The ids are parsed from strings held by the map and the logged-in user.
            WebApiClient.getInstance2(mActivity).getWebApi_gson().createCircular(Long.parseLong(circularObj.get("AssigneeId").toString()),


                    0l,
                    Long.parseLong(circularObj.get("CircularTypeId").toString()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),

                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    actvRemarks.getText().toString().trim(),
                    strDate2,

                    AddCircularPrimaryFragment.circularId,

                    actvTitle.getText().toString().trim(),
                    AddCircularPrimaryFragment.circularId,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<CreateCircularResponse>() {
                        @Override
                        public void success(CreateCircularResponse response, Response response2)
                        {
                            // A statusId of either 1 or 11 counts as success. Any other value
                            // shows the server's statusText and leaves this screen open.
                            if (response.statusId == 1l || response.statusId == 11l) {
                                Toast.makeText(mActivity, "Circular Created Successfully", Toast.LENGTH_SHORT).show();
                                // The two string arguments are passed as given to the activity log
                                // helper.
                                setActivityLog("Save", "20086");
                                // fromWhere is a static value in AddCircularPrimaryFragment. Its
                                // value decides whether navigation returns to the dashboard or to
                                // the circular list.
                                if(AddCircularPrimaryFragment.fromWhere.equalsIgnoreCase("fromDashboard"))
                                    mActivity.popBackToDashboard();
                                else
                                    mActivity.popBackToCircularListFragment();
                            } else
                                methods.showSnackbar(mActivity.rl_main, response.statusText);

                            // The progress indicator is hidden on both the success and the
                            // error-status branch.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            // On a transport or HTTP failure, the activity's errorType handles the
                            // message, and the indicator is hidden afterwards.
                            mActivity.errorType(error);
                            methods.isProgressHide();

                        }
                    });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // The title and title bar are restored when the fragment becomes visible again.
        // onCreateView does not run again when a hidden fragment is shown.
        if(!hidden)
        {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
        }
    }

    void getCircularScope()
    {
        try {
            methods.isProgressShow(getActivity());
            // Requests the scope entries for the temporary circular id, scoped to the user's
            // organisation group and user id, through the client that sends headers.
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCircularScope(
                    true,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    AddCircularPrimaryFragment.circularId,
                    "YOUR_TOKEN_KEY",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetCircularScopeResponse>() {
                        @Override
                        public void success(GetCircularScopeResponse response, Response response2)
                        {
                            // Only a statusCode of 1 is success. Otherwise the server message is
                            // shown and the previous list and views stay as they were.
                            if (response.statusCode == 1l) {
                                // The response list replaces scopeList before the adapter is
                                // built, so the new adapter sees the fetched entries.
                                scopeList = response.getCircularScopeList;
                                if (scopeList.size() > 0)
                                {
                                    actvScope.setVisibility(View.VISIBLE);
                                    rvSelectedList.setVisibility(View.VISIBLE);
                                    actvNoCircularAdded.setVisibility(View.GONE);
                                    // A new adapter is set on each successful fetch, and it reads
                                    // scopeList directly.
                                    adapter = new SelectedListAdapter();
                                    rvSelectedList.setAdapter(adapter);
                                }
                                else {
                                    // With no scope entries, the heading and list are hidden and
                                    // the "no circular added" text is shown instead.
                                    actvScope.setVisibility(View.GONE);
                                    rvSelectedList.setVisibility(View.GONE);
                                    actvNoCircularAdded.setVisibility(View.VISIBLE);
                                }
                            } else
                                methods.showSnackbar(mActivity.rl_main, response.message);

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        }
        catch (Exception e){ e.printStackTrace(); }
    }

    /* <--------------------------------------------------------------------->
    **                             Custom Methods
    <--------------------------------------------------------------------- */
    void removeSelectedAssignee(int position, JsonArray param)
    {
        // The catch covers exceptions raised while the request is being built. Server errors
        // arrive through failure instead.
        try {
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_Header().removeSelectedCircularScope(
                    param,
                    new Callback<RemoveCircularsScopeResponse>() {
                        @Override
                        public void success(RemoveCircularsScopeResponse removeCircularsScopeResponse, Response response)
                        {
                            // Here the indicator is hidden before the status is examined, so it
                            // disappears on both outcomes.
                            methods.isProgressHide();

                            if (removeCircularsScopeResponse.statusCode == 1l)
                            {
                                // position is the index captured when the row was bound and passed
                                // through the confirmation dialog. The entry at that index is
                                // dropped only after the server confirms the removal.
                                scopeList.remove(position);
                                // notifyDataSetChanged rebinds every row, so each remove listener
                                // captures its new index.
                                adapter.notifyDataSetChanged();

                                // Same visibility rule as after the initial fetch. Removing the
                                // last entry switches to the empty-state text.
                                if(scopeList.size()>0)
                                {
                                    actvScope.setVisibility(View.VISIBLE);
                                    rvSelectedList.setVisibility(View.VISIBLE);
                                    actvNoCircularAdded.setVisibility(View.GONE);
                                }
                                else {
                                    actvScope.setVisibility(View.GONE);
                                    rvSelectedList.setVisibility(View.GONE);
                                    actvNoCircularAdded.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                                methods.showSnackbar(mActivity.rl_main, removeCircularsScopeResponse.message);
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    }
            );
        }
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        catch (Exception e){ e.printStackTrace(); }
    }

    /**
     * Asks for confirmation before deleting an attachment. The index and file name are passed on
     * unchanged to deleteAttachment.
     */
    void openDeleteAtchmntCnfrmDialog(int position, String fileName)
    {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteAttachmentTitle)
                .setMessage(R.string.alert_deleteAttachmentMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        deleteAttachment(position, fileName);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Asks for confirmation before removing a scope entry. The prepared JSON body is forwarded to
     * removeSelectedAssignee.
     */
    void openDeleteScopeCnfrmDialog(int position, JsonArray param)
    {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteScope)
                .setMessage(R.string.alert_deleteScopeMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        removeSelectedAssignee(position, param);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    void deleteAttachment(int position, String fileName)
    {
        methods.isProgressShow(mActivity);
        // The server expects a single-element array. The attachment is identified by its file name
        // together with the temporary circular id sent as UniqueText, while CircularId is sent as
        // 0.
        JsonArray params = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("CircularId", 0);
        obj.addProperty("FullFileName", fileName);
        obj.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
        obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        obj.addProperty("UniqueText", AddCircularPrimaryFragment.circularId);
        obj.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        params.add(obj);

        // This call uses getInstance rather than getInstance2, which the other requests use.
        WebApiClient.getInstance(mActivity).getWebApi_Header().deleteCircularAttachment(
                params,
                new Callback<DeleteCircularAttachmentResponse>()
                {
                    @Override
                    public void success(DeleteCircularAttachmentResponse response, Response response2)
                    {
                        methods.isProgressHide();
                        if(response.statusCode == 1l)
                        {
                            // The local list is updated first. Then the same index is broadcast
                            // with action "CircularPrimary_BR" so that a receiver registered for
                            // that action can remove the matching item.
                            attachmentList.remove(position);
                            Intent i = new Intent("CircularPrimary_BR");
                            i.putExtra("AttachmentRemovalPosition", position);
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(i);

                            // When the last attachment is removed, both the heading and the list
                            // are hidden.
                            if(attachmentList.size()>0)
                            {
                                rvAttachment.setVisibility(View.VISIBLE);
                                actvAttachment.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                rvAttachment.setVisibility(View.GONE);
                                actvAttachment.setVisibility(View.GONE);
                            }
                            // Refreshing after the removal rebinds the rows, so each click
                            // listener captures the shifted position and the matching file name.
                            attachmentAdapter.notifyDataSetChanged();
                        }
                        else
                            Toast.makeText(mActivity, response.message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        // Unlike the success path, no list or view changes here, so the attachment
                        // stays in place.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                }
        );
    }

    /* <--------------------------------------------------------------------->
    **                          Adapters
   <--------------------------------------------------------------------- */

     class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.ViewHolder>
     {
         /**
          * Rows are inflated without attaching to the parent, so the RecyclerView controls their
          * layout.
          */
         @Override
         public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
         {
             LayoutInflater inflater = LayoutInflater.from(mActivity);
             return new ViewHolder(inflater.inflate(R.layout.row_add_circular_tertiary, parent, false));
         }

         @Override
         public void onBindViewHolder(ViewHolder holder, int position)
         {
             // Each row shows the entry's sourceType and its source name.
             holder.actvType.setText(scopeList.get(position).sourceType);
             holder.actvTitle.setText(scopeList.get(position).source);
             holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                        // The removal body is built at click time from the entry at the bound
                        // position. It pairs SourceId and SourceTypeId with the temporary circular
                        // id sent as TempCircularId.
                        JsonArray param = new JsonArray();
                       JsonObject obj = new JsonObject();
                        obj.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                        obj.addProperty("SourceId", scopeList.get(position).sourceId);
                        obj.addProperty("SourceTypeId", scopeList.get(position).sourceTypeId);
                        obj.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                        obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                        obj.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
                        param.add(obj);

                        // No request is sent until the user confirms in the dialog.
                        openDeleteScopeCnfrmDialog(position, param);
                 }
             });
         }


         @Override
         public int getItemCount() {
             // The count follows scopeList, so replacing or shrinking that list must be followed
             // by a notify call.
             return scopeList.size();
         }

         class ViewHolder extends RecyclerView.ViewHolder
         {
             /**
              * These field names are bound by the matching ViewHolder_ViewBinding class. Renaming
              * a field means changing that class too.
              */
             @BindView(R.id.actvTitle)
             AppCompatTextView actvTitle;
             @BindView(R.id.rlRemove)
             RelativeLayout rlRemove;
             @BindView(R.id.actvType)
             AppCompatTextView actvType;

             public ViewHolder(View itemView)
             {
                 super(itemView);
                 // Binds the three row views. rlRemove is the target of the remove click listener.
                 ButterKnife.bind(this, itemView);
             }
         }
    }

    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder>
    {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            return new ViewHolder(inflater.inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            // Each row shows the attachment's file name.
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            final int finalPosition2 = position;
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file name is read again on click, at the bound index, and handed to the
                    // confirmation dialog.
                    openDeleteAtchmntCnfrmDialog(finalPosition2, attachmentList.get(finalPosition2).getFileName());
                }
            });
            final int finalPosition1 = position;
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent intent;
                    try {
                        // getViewImageIntent builds a viewing intent for the attachment's uri.
                        // Wrapping it in a chooser titled "Open File" lets the user pick the app
                        // that opens it.
                        intent = Intent.createChooser(getViewImageIntent(attachmentList.get(finalPosition1).uri), "Open File");
                        mActivity.startActivity(intent);
                    } catch(ActivityNotFoundException ex)
                    {
                        ex.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                    }
                    catch (Exception e){ e.printStackTrace(); }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows attachmentList, so removing an entry needs the
            // notifyDataSetChanged call made in deleteAttachment.
            return attachmentList.size();
        }
        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The card opens the file, and rlRemove starts the delete confirmation. All three
             * fields are filled by the matching ViewHolder_ViewBinding class.
             */
            @BindView(R.id.cvAttachment) CardView cvAttachment;
            @BindView(R.id.actvAttachmentName) AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove) RelativeLayout rlRemove;
            public ViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
