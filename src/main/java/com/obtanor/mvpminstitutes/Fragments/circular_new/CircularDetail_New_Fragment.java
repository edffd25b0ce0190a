/*
 * Shows the details of one circular, with its scope entries and attachment files, and lets the
 * user download or open each attachment. The caller hands in the circular record through
 * setArguments before the view is created. onCreateView then fills the header text and, when
 * online, requests the scope and the attachments from the web API. Those callbacks replace this
 * circular's cached DBFlow rows and reload the lists from that cache, while offline the same load
 * methods read whatever rows are already cached. Both adapters read the fragment's scopeList and
 * attachmentList fields. An attachment tap either opens the file already stored under external
 * storage or starts a BackTask that downloads it there with a progress notification.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.circular_new.Circular_New_Table;
import com.obtanor.mvpminstitutes.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.obtanor.mvpminstitutes.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.obtanor.mvpminstitutes.response.circular_new.GetCircularScopeList_Table;
import com.obtanor.mvpminstitutes.response.circular_new.GetCircularScopeList_Table_Table;
import com.obtanor.mvpminstitutes.response.circular_new.GetCircularScopeResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularDetail_New_Fragment extends BaseFragment {

    /**
     * The circular being shown. onCreateView and every load, request and path build read it, so it
     * must be set through setArguments before the view is created.
     */
    Circular_New_Table circularBean;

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
    @BindView(R.id.cvScope)
    CardView cvScope;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;

    /**
     * Scope rows for the current circular, read by position in ScopeAdapter. loadCircularScope
     * replaces this list with the queried one only when the query returns a non-empty list.
     */
    List<GetCircularScopeList_Table> scopeList = new ArrayList<>();

    ScopeAdapter adapter;

    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    /**
     * Attachment rows for the current circular, read by position in AttachmentAdapter.
     * loadAttachment replaces this list only when its query returns at least one row.
     */
    List<EmployeeCircularAttachmentList_Table> attachmentList = new ArrayList<>();
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    AttachmentAdapter attachmentAdapter;

    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;

    /**
     * Stores the record in a field only; it does not touch the Bundle-based Fragment arguments.
     */
    public void setArguments(Circular_New_Table circularBean) {
        this.circularBean = circularBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_circular_detail__new, container, false);
        // Binding must happen before any @BindView field is used below.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_circularDetail), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));

        rvAttachment.setNestedScrollingEnabled(false);
        rvSelectedList.setNestedScrollingEnabled(false);

        actvTitle.setText(circularBean.getTitle());
        actvRemarks.setText(circularBean.getRemark());
        actvDate.setText(circularBean.getStartDate());
        actvCircularType.setText(circularBean.getCircularTypeTitle());
        actvAssignee.setText(circularBean.getAssignee());

        // Online, both requests run, and each one reloads its own list from the cache when its
        // call succeeds. Offline, a snackbar is shown and the lists come straight from rows cached
        // by an earlier online visit, which may be none.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();

            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadCircularScope();
            loadAttachment();
        }


        // The back button in the shared activity header is set here to act like the system back
        // press.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        return view;
    }

    /**
     * Reads this circular's scope rows from the local table. A null or empty result hides the
     * whole scope card; a non-empty one replaces scopeList and installs a fresh ScopeAdapter.
     */
    void loadCircularScope() {
        List<GetCircularScopeList_Table> list = new Select().from(GetCircularScopeList_Table.class).
                where(GetCircularScopeList_Table_Table.CircularId.eq(circularBean.getCircularId())).queryList();

        if (list != null && list.size() > 0) {
            scopeList = list;
            cvScope.setVisibility(View.VISIBLE);
            adapter = new ScopeAdapter();
            rvSelectedList.setAdapter(adapter);
        } else {
            cvScope.setVisibility(View.GONE);
        }
    }

    /**
     * Same cache read for attachments: the list and its heading are both shown only when at least
     * one row exists for this circular's id.
     */
    void loadAttachment() {
        List<EmployeeCircularAttachmentList_Table> list = new Select().from(EmployeeCircularAttachmentList_Table.class).
                where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(circularBean.getCircularId())).queryList();

        if (list != null && list.size() > 0) {
            attachmentList = list;
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }


    }

    /**
     * Fetches the attachment list for this circular and shows a progress dialog until either
     * callback runs. The login org group id and user id are stored as strings and parsed to long
     * here. Any exception while issuing the request is only printed by the catch at the end.
     */
    void getEmployeeAttachmentList() {
        try {

            methods.isProgressShow(getActivity());

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().
                    getEmployeeCircularAttachmentList(circularBean.getCircularId(), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            "YOUR_API_KEY", circularBean.getCircularId(), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<GetEmployeeCircularAttachmentListResponse>() {
                                @Override
                                public void success(GetEmployeeCircularAttachmentListResponse getEmployeeCircularAttachmentListResponse, Response response) {

                                    methods.isProgressHide();

                                    // The old rows for this circular are deleted as soon as any
                                    // reply arrives, before the status check. So a reply with a
                                    // status other than 1 leaves no cached attachments for this
                                    // circular, and only its message is shown.
                                    SQLite.delete(EmployeeCircularAttachmentList_Table.class).
                                            where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(circularBean.getCircularId())).execute();

                                    // Status 1 means success. Each returned item is copied field
                                    // by field into a new row tagged with this circular's id, so
                                    // that the cache query in loadAttachment finds it.
                                    if (getEmployeeCircularAttachmentListResponse.statusCode == 1) {
                                        if (getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size() > 0) {
                                            for (int i = 0; i < getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size(); i++) {
                                                EmployeeCircularAttachmentList_Table table = new EmployeeCircularAttachmentList_Table();
                                                table.setFileExtension(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileExtension);
                                                table.setFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileName);
                                                table.setFilePath(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).filePath);
                                                table.setFileSize(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileSize);
                                                table.setFullFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fullFileName);
                                                table.setIsTemp(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).isTemp);
                                                table.setCircularId(circularBean.getCircularId());
                                                table.save();
                                            }
                                        }

                                        // Reloading runs even when zero items came back, so a
                                        // successful empty reply hides the attachment section.
                                        loadAttachment();
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, getEmployeeCircularAttachmentListResponse.message);
                                    }


                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Network and HTTP failures go to the activity's shared error
                                    // handler; the cache and the lists are left as they were.
                                    mActivity.errorType(error);
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request pattern for the scope list: a progress dialog, then a call with the org group
     * id, the circular id as a string and the user id, and a cache rewrite on success.
     */
    void getCircularScope() {
        try {

            methods.isProgressShow(getActivity());

            long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().
                    getCircularScope(false, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), String.valueOf(circularBean.getCircularId()),
                            "YOUR_API_KEY", userId, new Callback<GetCircularScopeResponse>() {
                                @Override
                                public void success(GetCircularScopeResponse getCircularScopeResponse, Response response) {

                                    methods.isProgressHide();

                                    // As with attachments, this circular's scope rows are cleared
                                    // before the status is checked.
                                    SQLite.delete(GetCircularScopeList_Table.class).
                                            where(GetCircularScopeList_Table_Table.CircularId.eq(circularBean.getCircularId())).execute();

                                    if (getCircularScopeResponse.statusCode == 1) {
                                        if (getCircularScopeResponse.getCircularScopeList.size() > 0) {
                                            for (int i = 0; i < getCircularScopeResponse.getCircularScopeList.size(); i++) {
                                                GetCircularScopeList_Table table = new GetCircularScopeList_Table();
                                                table.setTempCircularId(getCircularScopeResponse.getCircularScopeList.get(i).tempCircularId);
                                                // sourceId and sourceTypeId are cached as strings
                                                // through String.valueOf, so a numeric 12 is stored
                                                // as "12".
                                                table.setSourceId(String.valueOf(getCircularScopeResponse.getCircularScopeList.get(i).sourceId));
                                                table.setSource(getCircularScopeResponse.getCircularScopeList.get(i).source);
                                                table.setSourceTypeId(String.valueOf(getCircularScopeResponse.getCircularScopeList.get(i).sourceTypeId));
                                                table.setSourceType(getCircularScopeResponse.getCircularScopeList.get(i).sourceType);
                                                table.setClassDepartment(getCircularScopeResponse.getCircularScopeList.get(i).classDepartment);
                                                table.setCode(getCircularScopeResponse.getCircularScopeList.get(i).code);
                                                table.setRollNo(getCircularScopeResponse.getCircularScopeList.get(i).rollNo);
                                                table.setOrgName(getCircularScopeResponse.getCircularScopeList.get(i).orgName);
                                                table.setCircularId(circularBean.getCircularId());
                                                table.save();
                                            }
                                        }

                                        // The card is reloaded from the cache even when no rows
                                        // came back, so an empty successful list hides it.
                                        loadCircularScope();
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, getCircularScopeResponse.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the attachmentList rows and checks each row for a stored copy, showing a view icon if
     * one exists and a download icon if not. storeDir is shared by both methods and is rebuilt on
     * each bind and on each tap.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        String storeDir = "";

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());

            // This path must match the one downloadOrViewAttachment creates: external storage,
            // then app name, user id, "Circular" and circular id.
            storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Circular" + File.separator + circularBean.getCircularId();

            // The local name is everything after the last slash of the server path, so a path
            // ending in files/report.pdf gives report.pdf. A path with no slash gives lastIndexOf
            // -1, so the whole string is used.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;

            File file = new File(filePath);
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The card and the button do the same thing. The icon switches to the view image right
            // away, before any download started by the call has finished.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
        }

        /**
         * Creates the storage folders one level at a time with mkdir, which makes only the last
         * level of a path, so each parent exists before its child. It then opens the file if it is
         * already there and downloads it if not.
         */
        void downloadOrViewAttachment(int position) {
            storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
            File file = new File(storeDir);
            if (!file.exists()) {
                file.mkdir();
            }

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            file = new File(storeDir);
            if (!file.exists()) {
                file.mkdir();
            }

            storeDir = storeDir + File.separator + "Circular";
            file = new File(storeDir);
            if (!file.exists()) {
                file.mkdir();
            }

            storeDir = storeDir + File.separator + circularBean.getCircularId();
            file = new File(storeDir);
            if (!file.exists()) {
                file.mkdir();
            }

            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;

            file = new File(filePath);
            // An existing file is opened through the view intent. When no app can handle it, a
            // toast says so; other launch errors are only printed.
            if (file.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The server path goes both to the constructor and to execute. doInBackground
                // reads the execute argument, and storeDir serves as the target folder.
                new BackTask(fileName, attachmentList.get(position).getFilePath(), storeDir).execute(attachmentList.get(position).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind locates the generated ViewHolder_ViewBinding class, which fills
                // the five fields above from this row.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Read-only list of scopeList rows, showing each entry's source and source type.
     */
    class ScopeAdapter extends RecyclerView.Adapter<ScopeAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvTitle.setText(scopeList.get(position).getSource());
            // The row layout carries a remove control, and it is hidden in every row here because
            // nothing on this screen removes scope entries.
            holder.rlRemove.setVisibility(View.GONE);
            holder.actvType.setText(scopeList.get(position).getSourceType());
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Downloads one attachment off the main thread into filePath/fileName and reports progress in
     * notification id 0. Its result string is one of four codes read by onPostExecute: "1" means
     * saved, "0" means the server answered with a status other than 200, "-1" means the folder
     * could not be made, and "-2" means an exception occurred.
     */
    class BackTask extends AsyncTask<String, String, String> {

        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        String fileUrl = "";
        /**
         * filePath holds the target folder, not the file. The file itself is filePath plus "/"
         * plus fileName.
         */
        String filePath = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            methods.isProgressShow(mActivity);

            // The manager and builder are created before the task runs, so onProgressUpdate and
            // onPostExecute, which both use them, find them set.
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Circular Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            // setColor is only called on Lollipop and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the target file through the same view intent used for
            // stored files, with request code 0 and FLAG_IMMUTABLE.
            PendingIntent pdfIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pdfIntent);

            Toast.makeText(mActivity, "Downloading Circular Attachment", Toast.LENGTH_SHORT).show();
        }


        @Override
        protected String doInBackground(String... fileUrl) {

            try {
                // Spaces in the server path are encoded as %20 before the URL is built; all other
                // characters are used unchanged.
                URL url = new URL(fileUrl[0].replaceAll(" ", "%20"));

                HttpURLConnection urlConnection = null;
                InputStream input = null;
                FileOutputStream fos = null;
                boolean saved = false;
                try {
                    // The folder is checked again and made if it is missing. If it still does not
                    // exist, the task returns "-1".
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    if (file.exists()) {
                        // The connection is wrapped by Firebase Performance so the request is
                        // measured. A browser-like User-Agent and an accept-all header are sent
                        // with it.
                        urlConnection = (HttpURLConnection) FirebasePerfUrlConnection
                                .instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");

                        // Only status 200 leads to a download. Any other status returns "0" before
                        // a file is opened.
                        if (urlConnection.getResponseCode() == 200) {

                            // Download file
                            input = urlConnection.getInputStream();
                            fos = new FileOutputStream(filePath + "/" + fileName);
                            // Progress is total*100/fileLength with total held as a long, so large
                            // files do not overflow the product. For example, a fileLength of 4096
                            // after two 1024-byte reads gives 2048*100/4096 = 50.
                            int fileLength = urlConnection.getContentLength();
                            byte data[] = new byte[1024];

                            long total = 0;
                            int count;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                publishProgress("" + (int) ((total * 100) / fileLength));
                                fos.write(data, 0, count);
                            }

                            // Close streams
                            input.close();
                            fos.flush();
                            fos.close();
                            // saved is set before returning so that the finally block keeps the
                            // file. On an exception after the stream was opened, the partial file
                            // is deleted there.
                            saved = true;
                            return "1";
                        } else {
                            return "0";
                        }


                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                } finally {
                    // Each close runs in its own try, so one failing close does not skip the other
                    // close or the cleanup after it.
                    try {
                        if (input != null) {
                            input.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (fos != null && !saved) {
                        new File(filePath + "/" + fileName).delete();
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached after the outer catch, for example when building the URL throws; this case
            // also reports "-2".
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Update progress
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {

            // The progress dialog opened in onPreExecute is closed whatever the result.
            methods.isProgressHide();

            // Success keeps the notification but swaps its text and removes the bar with
            // setProgress(0, 0, false). Every other code cancels notification 0 and shows a toast
            // matched to that code, with "-2" and any unexpected value falling to the last branch.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);

                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);

                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }


        }

    }

}
