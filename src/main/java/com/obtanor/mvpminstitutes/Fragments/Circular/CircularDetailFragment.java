/*
 * Shows one circular read from the local database rather than from the server. The circular id
 * arrives in the fragment arguments, and onViewCreated looks up the stored row for that id and the
 * signed-in user and batch. It then fills the detail views, or shows the no-data message when no
 * row matches. setHeader runs when the view is created and again whenever the fragment is shown
 * after being hidden.
 */
package com.obtanor.mvpminstitutes.Fragments.Circular;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.response.CircularData_Table;
import com.obtanor.mvpminstitutes.response.CircularData_Table_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

/** Shows one circular as the circular list stored it for the signed-in user and batch. */
public class CircularDetailFragment extends BaseFragment {
    /**
     * Stays "" when the fragment has no arguments; newInstance always sets it.
     */
    String CircularId = "";

    public static CircularDetailFragment newInstance(String circularId) {
        CircularDetailFragment fragment = new CircularDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", circularId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CircularId = getArguments().getString("CircularId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // All three conditions must match, so a circular stored for another user or batch is not
        // shown; querySingle gives null when nothing matches, which leads to the no-data branch.
        // Long.parseLong throws NumberFormatException if the batch id is not a number.
        CircularData_Table circular = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(CircularId)).and(CircularData_Table_Table.UserId.eq(login.getUserId()))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).querySingle();
        if (circular != null) {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText(circular.getTitle());
            // The colour the sender picked to mark the circular.
            if (Methods.isValidString(circular.getHighlightColor())) {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for a string it does not recognise.
                tvTitle.setTextColor(Color.parseColor(circular.getHighlightColor()));
            }
            ((TextView) view.findViewById(R.id.tvCircularType)).setText(circular.getCircularType());
            ((TextView) view.findViewById(R.id.tvStartDate)).setText(circular.getStartDate());
            ((TextView) view.findViewById(R.id.tvCreatedBy)).setText(circular.getCreatedUserName());
            ((TextView) view.findViewById(R.id.tvRemark)).setText(Html.fromHtml(circular.getRemark()));
            ((TextView) view.findViewById(R.id.tvAttachmentCount)).setText(circular.getAttachmentCount());
        } else {
            // When no stored row matches, the whole detail scroll view is hidden and the no-data
            // text takes its place.
            view.findViewById(R.id.svDetail).setVisibility(View.GONE);
            view.findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
        }
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular", 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show do not rerun onViewCreated, so the title and drawer state from setHeader
        // are applied again each time this screen becomes visible.
        if (!hidden) {
            setHeader();
        }
    }
}
