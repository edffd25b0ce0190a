/*
 * Shows the logged-in user's pay slips by year and downloads a chosen slip to external storage. On
 * creation it loads the payroll years from the web API into the year spinner. Choosing a year
 * stores its id in payrollYearId and fetches that year's slips, which fill a three-column grid of
 * coloured cards. Tapping a card builds a folder path for the user, year and month, then either
 * downloads the file with BackTask or, if the file already exists, asks whether to view it or
 * download it again. BackTask shows progress in a notification and ends with a toast chosen by its
 * result code.
 */
package com.obtanor.mvpminstitutes.Fragments.myPaySlip;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.Utils.SpinnerCustomized;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.obtanor.mvpminstitutes.response.myPaySlip.GetPayrollSlipResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are not declared here, so they come from BaseFragment; they supply the
 * host activity, the progress dialog and the snackbar.
 */
public class MyPaySlipFragment extends BaseFragment {

    @BindView(R.id.rvPaySlip)
    RecyclerView rvPaySlip;
    @BindView(R.id.actvNoDataFound)
    AppCompatTextView actvNoDataFound;
    @BindView(R.id.spYear)
    SpinnerCustomized spYear;
    @BindView(R.id.actvNoYearFound)
    AppCompatTextView actvNoYearFound;
    @BindView(R.id.llMainData)
    LinearLayout llMainData;
    @BindView(R.id.acibClosePdf)
    AppCompatImageButton acibClosePdf;
    @BindView(R.id.wvViewSlip)
    WebView wvViewSlip;
    /**
     * Replaced by a new SlipAdapter on each successful slip load.
     */
    SlipAdapter adapter;
    /**
     * Id of the year chosen in the spinner, 0 until a selection is made; getPayrollPaySlip reads
     * it at call time.
     */
    long payrollYearId = 0;
    /**
     * Colour resource ids for the cards, filled in onCreateView and reshuffled by every new
     * SlipAdapter.
     */
    ArrayList<Integer> colorList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_my_pay_slip, container, false);
        // Must run before any bound field is touched; every view used below comes from this
        // binding.
        ButterKnife.bind(this, mView);
        mActivity.setTitle(getString(R.string.header_myPaySlip), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Three cards per row.
        rvPaySlip.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Twelve colours, so the card at position 13 reuses the colour at index 1.
        colorList.add(R.color.color_payRandom1);
        colorList.add(R.color.color_payRandom2);
        colorList.add(R.color.color_payRandom3);
        colorList.add(R.color.color_payRandom4);
        colorList.add(R.color.color_payRandom5);
        colorList.add(R.color.color_payRandom6);
        colorList.add(R.color.color_payRandom7);
        colorList.add(R.color.color_payRandom8);
        colorList.add(R.color.color_payRandom9);
        colorList.add(R.color.color_payRandom10);
        colorList.add(R.color.color_payRandom11);
        colorList.add(R.color.color_payRandom12);
        // Offline, only the snackbar is shown and no years are requested, so the spinner stays
        // empty until the view is created again.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYears();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return mView;
    }

    /**
     * Requests the year list with the login user's source id, org group id and user id, each
     * parsed to long; the progress dialog stays up until success, failure or the catch below hides
     * it.
     */
    void getYears() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeRollYear(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_TOKEN", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetEmployeeRollYearListResponse>() {
                        @Override
                        public void success(GetEmployeeRollYearListResponse response, Response response2) {
                            // Only statusCode 1 counts as success. Labels are collected in server
                            // order so that spinner position i matches list index i.
                            if (response.statusCode == 1) {
                                ArrayList<String> names = new ArrayList<>();
                                for (int i = 0; i < response.employeePayrollYearOutList.size(); i++) {
                                    names.add(response.employeePayrollYearOutList.get(i).payrollYear);
                                }
                                // The spinner is filled even when the list is empty; the
                                // visibility switch below decides whether it is seen.
                                getYearSelected(names, response.employeePayrollYearOutList);
                                if (names.size() > 0) {
                                    llMainData.setVisibility(View.VISIBLE);
                                    actvNoYearFound.setVisibility(View.GONE);
                                } else {
                                    llMainData.setVisibility(View.GONE);
                                    actvNoYearFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                llMainData.setVisibility(View.GONE);
                                actvNoYearFound.setVisibility(View.VISIBLE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            // Reached by exceptions thrown while building the request, such as an id that
            // Long.parseLong cannot parse; network errors arrive through failure instead.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * names and employeePayroleYearList are parallel lists, so a spinner position is used directly
     * as an index into the year list.
     */
    void getYearSelected(ArrayList<String> names, List<GetEmployeeRollYearListResponse.EmployeePayrollYearOutList> employeePayroleYearList) {
        try {
            mActivity.hideKeyboard();
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, names);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            spYear.setAdapter(adapter);
            spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // An empty label is ignored, so selecting it sends no slip request.
                    if (names.get(position).length() > 0) {
                        if (employeePayroleYearList != null) {
                            if (employeePayroleYearList.size() >= position) {
                                payrollYearId = employeePayroleYearList.get(position).payrollYearId;
                                // Every selection, including the one set below, starts a new slip
                                // request for that year.
                                getPayrollPaySlip();
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> view) {

                }
            });
            // Selects the first year unless its label equals the select_batch string, so the
            // listener can load that year's slips.
            if (names.size() > 0) {
                if (!names.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                    spYear.setSelection(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the slips for the current payrollYearId with the same user ids as getYears.
     */
    void getPayrollPaySlip() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPayRollSlip(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), payrollYearId, "YOUR_API_TOKEN", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetPayrollSlipResponse>() {
                        @Override
                        public void success(GetPayrollSlipResponse response, Response response2) {

                            // With any other status the list is cleared and the no-data message
                            // is shown.
                            if (response.statusCode == 1) {
                                // A fresh adapter per response replaces the previous year's cards
                                // and reshuffles the colours.
                                adapter = new SlipAdapter(response.payrollPaySlipOutList);
                                rvPaySlip.setAdapter(adapter);
                                actvNoDataFound.setVisibility(View.GONE);
                            } else {
                                // Removing the adapter clears the cards left from the previously
                                // selected year.
                                rvPaySlip.setAdapter(null);
                                actvNoDataFound.setVisibility(View.VISIBLE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Hides both the slip web view and its close button.
     */
    @OnClick(R.id.acibClosePdf)
    public void onClosePdfClicked(View view) {
        wvViewSlip.setVisibility(View.GONE);
        acibClosePdf.setVisibility(View.GONE);
    }

    /**
     * One card per slip. The list is held as given, and all cards share the single storeDir field.
     */
    class SlipAdapter extends RecyclerView.Adapter<SlipAdapter.ViewHolder> {
        List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList;
        String storeDir = "";

        public SlipAdapter(List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList) {
            this.payrollPaySlipOutList = payrollPaySlipOutList;
            // Seeding with nanoTime gives a different colour order on each load.
            Collections.shuffle(colorList, new Random(System.nanoTime()));
            // Overwritten on every card click, so this initial value is never used for a download.
            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
        }

        /**
         * Every row uses the same row_pay_slip layout; the view type is not used.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_pay_slip, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Shows the first three characters of the month title, e.g. "January" becomes "Jan".
            holder.actvMonthAlias.setText(payrollPaySlipOutList.get(position).monthTitle.substring(0, 3));
            // The concatenation turns salaryYear into a String before it is set as text.
            holder.actvMonth.setText("" + payrollPaySlipOutList.get(position).salaryYear);
            // Colours cycle by position: with twelve colours, position 14 takes index 14 % 12 = 2.
            holder.cvMain.setCardBackgroundColor(mActivity.getResources().getColor(colorList.get(position % colorList.size())));
            // A listener is set on each bind and captures this row's position.
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds <app>/<userId>/PaySlip/<year>/<month number>, creating each folder as needed
                    storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
                    // mkdir creates only one level, so each folder is checked and created in order
                    // from the root down; a failed mkdir is not checked here.
                    File rootFile = new File(storeDir);
                    if (!rootFile.exists()) {
                        rootFile.mkdir();
                    }

                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    File userFile = new File(storeDir);
                    if (!userFile.exists()) {
                        userFile.mkdir();
                    }

                    storeDir = storeDir + File.separator + "PaySlip";
                    File payFile = new File(storeDir);
                    if (!payFile.exists()) {
                        payFile.mkdir();
                    }

                    // Folder for the slip's salaryYear under PaySlip.
                    storeDir = storeDir + File.separator + payrollPaySlipOutList.get(position).salaryYear;
                    File monthFile = new File(storeDir);
                    if (!monthFile.exists()) {
                        monthFile.mkdir();
                    }

                    // Month titles are matched case-insensitively, e.g. "MARCH" gives folder 3. A
                    // title that matches none leaves storeDir at the year folder, and the file is
                    // saved there.
                    if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("january")) {
                        storeDir = storeDir + File.separator + "1";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("february")) {
                        storeDir = storeDir + File.separator + "2";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("march")) {
                        storeDir = storeDir + File.separator + "3";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("april")) {
                        storeDir = storeDir + File.separator + "4";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("may")) {
                        storeDir = storeDir + File.separator + "5";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("june")) {
                        storeDir = storeDir + File.separator + "6";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("july")) {
                        storeDir = storeDir + File.separator + "7";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("august")) {
                        storeDir = storeDir + File.separator + "8";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("september")) {
                        storeDir = storeDir + File.separator + "9";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("october")) {
                        storeDir = storeDir + File.separator + "10";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("november")) {
                        storeDir = storeDir + File.separator + "11";
                    } else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("december")) {
                        storeDir = storeDir + File.separator + "12";
                    }

                    File lastFile = new File(storeDir);
                    if (!lastFile.exists()) {
                        lastFile.mkdir();
                    }

                    // The file name is the text after the last "/" in downloadURL, e.g.
                    // ".../slips/jan.pdf" gives "jan.pdf". With no "/", lastIndexOf returns -1 and
                    // the whole URL is used.
                    String fileName = payrollPaySlipOutList.get(position).downloadURL.substring(payrollPaySlipOutList.get(position).downloadURL.lastIndexOf("/") + 1);
                    String filePath = storeDir + "/" + fileName;
                    final File pdfFile = new File(filePath);

                    // A local copy exists, so the user chooses between downloading again, which
                    // overwrites the file, and opening the existing file.
                    if (pdfFile.exists()) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_paySlipDownload).setPositiveButton("Download Again", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                BackTask backTask = new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir);
                                backTask.execute(payrollPaySlipOutList.get(position).downloadURL);
                            }
                        }).setNegativeButton("View", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                try {
                                    // Opens the saved file through getViewImageIntent; if no
                                    // installed app can handle it, a toast says so.
                                    mActivity.startActivity(getViewImageIntent(pdfFile.getAbsolutePath()));
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).show();
                    } else {
                        // There is no local copy, so the download starts at once.
                        BackTask backTask = new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir);
                        backTask.execute(payrollPaySlipOutList.get(position).downloadURL);
                    }
                }
            });
        }

        /**
         * Counts the slips in the response list given to the constructor.
         */
        @Override
        public int getItemCount() {
            return payrollPaySlipOutList.size();
        }

        /**
         * Holds one card's views; ButterKnife fills them in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvMonth)
            AppCompatTextView actvMonth;
            @BindView(R.id.actvMonthAlias)
            AppCompatTextView actvMonthAlias;
            @BindView(R.id.cvMain)
            CardView cvMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Downloads one URL into filePath/fileName off the UI thread and returns a result code as a
     * String for onPostExecute.
     */
    class BackTask extends AsyncTask<String, String, String> {
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        String fileName = "";
        String fileUrl = "";
        String filePath = "";

        /**
         * filePath is the target folder, not the full file path; the file name is appended
         * wherever the file is opened or written.
         */
        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        /**
         * Runs on the UI thread before the download: it shows the progress dialog and prepares the
         * notification that later steps update.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(mActivity.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Pay Slip")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            // setColor is called only on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            File pdfFile = new File(filePath + "/" + fileName);
            // Tapping the notification opens the target file. The intent is built before the file
            // exists, so it points at the path the download will write.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(pdfFile.getAbsolutePath()), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(contentIntent);
            Toast.makeText(mActivity, "Downloading Pay Slip", Toast.LENGTH_SHORT).show();
        }

        // Result codes: "1" downloaded, "0" server did not return the file, "-1" folder missing, "-2" error
        @Override
        protected String doInBackground(String... arg0) {
            // Any exception not caught by the inner handler, such as a malformed URL, ends in
            // "-2".
            try {
                // Only spaces are encoded, e.g. "pay slip.pdf" becomes "pay%20slip.pdf"; other
                // characters pass through unchanged.
                URL url = new URL(arg0[0].replaceAll(" ", "%20"));

                HttpURLConnection c = null;
                try {
                    // The folder is created again if it went missing after the click; if it still
                    // does not exist, the result is "-1".
                    File rootFile = new File(filePath);
                    if (!rootFile.exists()) {
                        rootFile.mkdir();
                    }
                    if (rootFile.exists()) {
                        // The connection is wrapped by Firebase Performance so the request is
                        // recorded.
                        c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");
                        // Only HTTP 200 is accepted; any other status returns "0" without writing
                        // a file.
                        if (c.getResponseCode() == 200) {
                            InputStream input = c.getInputStream();
                            FileOutputStream fileoutput = null;
                            try {
                                fileoutput = new FileOutputStream(filePath + "/" + fileName);
                                int total = c.getContentLength();
                                long fdownloadedBytes = 0;
                                int bufferLength = 0;
                                byte[] buffer = new byte[1024];
                                while ((bufferLength = input.read(buffer)) != -1) {
                                    fdownloadedBytes += bufferLength;
                                    // The product is a long, so bytes times 100 cannot overflow an
                                    // int. For example, 512 of 2048 bytes gives 25.
                                    publishProgress("" + (int) ((fdownloadedBytes * 100) / total));
                                    fileoutput.write(buffer, 0, bufferLength);
                                }
                                fileoutput.flush();
                                return "1";
                            } finally {
                                if (fileoutput != null) {
                                    fileoutput.close();
                                }
                                input.close();
                            }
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
                    // The connection is released on every path once it has been opened.
                    if (c != null) {
                        c.disconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        /**
         * Runs on the UI thread. Notification id 0 is reused, so each update replaces the same
         * notification.
         */
        protected void onProgressUpdate(String... values) {
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        /**
         * The progress dialog is hidden first for every result code.
         */
        @Override
        protected void onPostExecute(final String values) {
            methods.isProgressHide();
            if (values.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // A progress of (0, 0) removes the bar, leaving only the success text in the
                // notification.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (values.equalsIgnoreCase("0")) {
                // On failure the notification is removed, since its tap target does not exist.
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (values.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
