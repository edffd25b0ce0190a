/*
 * Shows lost-and-found register entries for a date range in a RecyclerView. onCreateView binds the
 * views and at once requests the last month's entries. The filter card and the filter button both
 * open a dialog whose two read-only date fields are converted from dd/MM/yyyy to yyyy-MM-dd before
 * getLostAndFoundRegister runs again. A successful response replaces the shared
 * lostFoundRegisterList field and attaches a fresh LostAndFoundAdapter, which reads that field for
 * every row. Tapping a row's photo opens FullImageViewActivity with a shared-element transition.
 */
package com.obtanor.mvpminstitutes.Fragments.lostAndFound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.lostAndFound.GetLostRegisterResponse;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LostAndFoundListFragment extends BaseFragment {
    /**
     * Request date format: both the first load and the filter dialog send dates in this form.
     */
    final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Display format for the dialog fields and the range label. The dialog text is parsed back
     * with this same pattern, so the two uses must stay in step.
     */
    final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    @BindView(R.id.rvLostAndFoundList)
    RecyclerView rvLostAndFoundList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * Assigned only from a successful, non-empty response. The adapter reads it directly, so it
     * must be assigned before the adapter is attached.
     */
    List<GetLostRegisterResponse.LostFoundRegisterList> lostFoundRegisterList;
    LostAndFoundAdapter adapter;

    public LostAndFoundListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lost_and_found_list, container, false);
        // Fills the @BindView fields and wires the fabFilter click through
        // LostAndFoundListFragment_ViewBinding, so the views below can't be used before this call.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_lostAndFound), 2);
        mActivity.hideTitleBar(false);

        rvLostAndFoundList.setLayoutManager(new LinearLayoutManager(mActivity));

        // The default range runs from one calendar month back to today. Calendar.add clamps the
        // day, so on the 31st, when the month before has 30 days, the start becomes that month's
        // 30th.
        Calendar toDate = Calendar.getInstance();
        Calendar fromDate = Calendar.getInstance();
        fromDate.add(Calendar.MONTH, -1);

        getLostAndFoundRegister(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromDate.getTime()), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toDate.getTime()));

        // The filter card and the fabFilter button open the same dialog.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilterDialog();
            }
        });

        return view;
    }

    /**
     * When the fragment is shown again after being hidden, onCreateView does not run again, so the
     * title and title bar are restored here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_lostAndFound), 2);
            mActivity.hideTitleBar(false);
        }
    }

    @OnClick(R.id.fabFilter)
    public void onFilterClicked(View view) {
        openFilterDialog();
    }

    /**
     * Builds a new dialog on each call. Its fields always start at the default one-month range,
     * not at the last applied filter. Apply checks the range and reloads, while Abort only
     * dismisses.
     */
    void openFilterDialog() {
        WindowManager.LayoutParams layoutParams;
        final Dialog dialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_lost_and_found_filter, null);
        dialog.setContentView(view);
        layoutParams = new WindowManager.LayoutParams();
        // Takes the dialog window's own attributes, so only height and width change: the dialog
        // spans the screen width and wraps its content height.
        layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        final AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        // TYPE_NULL means no text input method edits these fields, so their text changes only
        // through the click handlers set below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar toDate = Calendar.getInstance();
        Calendar fromDate = Calendar.getInstance();
        fromDate.add(Calendar.MONTH, -1);

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fromDate.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(toDate.getTime()));

        AppCompatButton acbAbort = (AppCompatButton) view.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton) view.findViewById(R.id.acbApplyCriteria);

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String strFromDate = acetFromDate.getText().toString().trim();
                    String strToDate = acetToDate.getText().toString().trim();
                    // Parsing and then reformatting turns each dd/MM/yyyy field into the
                    // yyyy-MM-dd form the request needs. Text that fails to parse throws
                    // ParseException and ends in the catch below.
                    Date dateFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strFromDate);
                    String finalFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateFromDate);
                    Date dateToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strToDate);
                    String finalToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateToDate);

                    // Parsed dates sit at midnight, so before() is strict: two equal days fail it
                    // and are accepted through the string comparison instead. A from-date one day
                    // after the to-date fails both checks, so only the invalid-date toast appears
                    // and the dialog stays open.
                    boolean isValidDate = dateFromDate.before(dateToDate) || finalFromDate.equals(finalToDate);

                    if (isValidDate) {
                        dialog.dismiss();
                        // The label shows the chosen range as two dd/MM/yyyy dates joined by a
                        // hyphen.
                        txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(dateFromDate) + "-" + SDF_DD_SLASH_MM_SLASH_YYYY.format(dateToDate));
                        getLostAndFoundRegister(finalFromDate, finalToDate);
                    } else {
                        Toast.makeText(mActivity, R.string.alert_invalidDate, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any failure closes the dialog without reloading and shows the exception
                    // message. The "" prefix turns a null message into the text "null" rather than
                    // passing null.
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Each date field passes itself to openDatePicker, so the picker gets the field that was
        // tapped.
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        dialog.show();
    }

    /**
     * The comparison is strict, so equal dates give false. A null argument throws
     * NullPointerException, which is caught and also gives false.
     */
    boolean isValidDate(Date fromDate, Date toDate) {
        try {
            return fromDate.before(toDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Requests entries between two yyyy-MM-dd dates, along with the logged-in user's org group id
     * and user id parsed to long. When offline, only a snackbar appears and the current list stays
     * as it is. Any exception thrown while building the call, such as a non-numeric id, is caught
     * and printed.
     */
    void getLostAndFoundRegister(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Progress is shown before the asynchronous call, and both callbacks hide it.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLostAndFoundRegisterList(
                        fromDate,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        toDate,
                        "YOUR_API_PASSWORD",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<GetLostRegisterResponse>() {
                            @Override
                            public void success(GetLostRegisterResponse getLostRegisterResponse, Response response) {
                                try {
                                    methods.isProgressHide();
                                    // Status 1 with at least one entry shows the list. Status 1
                                    // with an empty list, and any other status, both show the
                                    // no-data panel and leave the list field unchanged.
                                    if (getLostRegisterResponse.statusCode == 1) {
                                        if (getLostRegisterResponse.lostFoundRegisterList.size() > 0) {
                                            rvLostAndFoundList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            lostFoundRegisterList = getLostRegisterResponse.lostFoundRegisterList;
                                            // A new adapter is attached on each load instead of
                                            // notifying the old one, and it reads the list just
                                            // stored in the field.
                                            adapter = new LostAndFoundAdapter();
                                            rvLostAndFoundList.setAdapter(adapter);
                                        } else {
                                            rvLostAndFoundList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rvLostAndFoundList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    // A null list in the response throws above. Progress is still
                                    // hidden here, and the views keep their previous state.
                                    e.printStackTrace();
                                    methods.isProgressHide();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Network and HTTP errors go to the activity's errorType after
                                // progress is hidden.
                                methods.isProgressHide();
                                mActivity.errorType(error);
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
     * Rows read lostFoundRegisterList on every bind and count, so the list must be non-null
     * whenever this adapter is attached.
     */
    class LostAndFoundAdapter extends RecyclerView.Adapter<LostAndFoundAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent but with attachToRoot false, so the row gets the
            // RecyclerView's layout params and the RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lost_and_found, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvFoundDate.setText(lostFoundRegisterList.get(position).foundDate);
            holder.actvItemType.setText(lostFoundRegisterList.get(position).itemType);
            holder.actvDesc.setText(lostFoundRegisterList.get(position).itemDescription);

            ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(
                        String id,
                        @Nullable ImageInfo imageInfo,
                        @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo == null) {
                        return;
                    }
                }
            };

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setUri(Uri.parse(lostFoundRegisterList.get(position).itemPhotoURL));
            // Passing the holder's old controller lets Fresco reuse it when a recycled row gets a
            // new photo URL.
            builder.setOldController(holder.ivLostThing.getController());
            builder.setControllerListener(controllerListener);
            holder.ivLostThing.setController(builder.build());

            holder.ivLostThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The full-size screen gets the photo URL under the ImageUrl key. The
                    // thumbnail is passed as the shared element, and its transition name from
                    // R.string.transition_string must match the target image view's transition
                    // name for the animation to connect.
                    Intent intent = new Intent(mActivity, FullImageViewActivity.class);
                    intent.putExtra("ImageUrl", lostFoundRegisterList.get(position).itemPhotoURL);
                    String transitionName = getString(R.string.transition_string);

                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, holder.ivLostThing, transitionName);
                    ActivityCompat.startActivity(mActivity, intent, options.toBundle());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Throws if no list was ever assigned, which is why the adapter is attached only after
            // a non-empty response.
            return lostFoundRegisterList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivLostThing)
            SimpleDraweeView ivLostThing;
            @BindView(R.id.actvFoundDate)
            AppCompatTextView actvFoundDate;
            @BindView(R.id.actvItemType)
            AppCompatTextView actvItemType;
            @BindView(R.id.actvDesc)
            AppCompatTextView actvDesc;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the four fields through the generated ViewHolder_ViewBinding. The returned
                // Unbinder is not kept for rows.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
