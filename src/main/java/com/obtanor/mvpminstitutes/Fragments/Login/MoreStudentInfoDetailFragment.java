/*
 * Lists the fields of one stored profile section for the signed-in user in two lookups: the
 * section row by user id and title, then every detail row that shares the section's idVal. The
 * title comes from setArguments and must be set before the view is created, because both the query
 * and the header read it. An empty result hides the list and shows the no-data text. This happens
 * when no section matches and also when the section has no fields. The title bar is shown and the
 * drawer disabled on creation and on each return.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileListTable_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of one profile section of the signed-in user, as the profile and section list screens
 * stored them: the section is found by its title, and its fields by the section's idVal.
 */
public class MoreStudentInfoDetailFragment extends BaseFragment {

    /**
     * Looked up with findViewById in onCreateView; null until then.
     */
    RecyclerView rvDetails;
    TextView tvNoData;
    /**
     * Null until setArguments is called.
     */
    String displayTitle;

    /** The section to show, by its title; the stored sections don't keep the number callers give. */
    public void setArguments(String displayTitle, int sectionId) {
        this.displayTitle = displayTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        rvDetails = view.findViewById(R.id.rvDetails);
        tvNoData = view.findViewById(R.id.tvNoData);
        setHeader();
        // Starts empty so the visibility checks below still work when no section matches.
        List<StudentMoreProfileDetailTable> details = new ArrayList<>();
        // querySingle gives null when no row matches; if several sections of this user share the
        // title, only one of them is used.
        StudentMoreProfileListTable section = new Select().from(StudentMoreProfileListTable.class)
                .where(StudentMoreProfileListTable_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(StudentMoreProfileListTable_Table.displayTitle.eq(displayTitle))
                .querySingle();
        if (section != null) {
            // Detail rows are matched on idVal alone, not on user, so the section's idVal is what
            // ties the fields to this user.
            details = new Select().from(StudentMoreProfileDetailTable.class)
                    .where(StudentMoreProfileDetailTable_Table.idVal.eq(section.getIdVal()))
                    .queryList();
        }
        rvDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDetails.setAdapter(new DetailAdapter(details));
        // Exactly one of the list and the no-data text is visible: for 0 rows the text shows, for
        // 3 rows the list does.
        rvDetails.setVisibility(details.isEmpty() ? View.GONE : View.VISIBLE);
        tvNoData.setVisibility(details.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * Runs from onCreateView and on each return to view, so the title is the section title again
     * after other screens change it.
     */
    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(displayTitle, 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Keeps the list it is given without copying it; each row is one title and value pair.
     */
    class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
        final List<StudentMoreProfileDetailTable> details;

        DetailAdapter(List<StudentMoreProfileDetailTable> details) {
            this.details = details;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stumoreprofile_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Title and value come straight from the stored detail row; nothing is formatted here.
            holder.tvTitle.setText(details.get(position).getDisplayTitle());
            holder.tvValue.setText(details.get(position).getDisplayValue());
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvValue;

            ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvValue = itemView.findViewById(R.id.tvValue);
            }
        }
    }
}
