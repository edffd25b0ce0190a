/*
 * Lists assignments, each row showing title, subject, start date and end date, with a pin shown
 * when the assignment has attachments. Tapping a row saves its assignment id to preferences under
 * "AssignmentId" and pushes a detail fragment for that id on the activity passed to the
 * constructor. addData swaps in a new list and redraws every row. Binding first blanks a recycled
 * row and then fills it, so a bad field leaves the rest of the row blank instead of showing
 * another assignment's data.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.Assignment.AssignmentDetailFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.MyPreferences;
import com.obtanor.mvpminstitutes.response.AssignmentList_Table;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
    public boolean isGrid = false;
    List<AssignmentList_Table> list = new ArrayList<>();
    MainActivity mActivity;

    public AssignmentAdapter(MainActivity mainActivity,List<AssignmentList_Table> assignmentList){
        list = assignmentList;
        mActivity = mainActivity;
    }

    /**
     * Returns the superclass default type, so all rows share one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        return viewType;
    }

    /**
     * Replaces the held list rather than appending to it; notifyDataSetChanged then rebinds all
     * visible rows.
     */
    public void addData(List<AssignmentList_Table> assignmentList){
        list = assignmentList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_assignments, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // These resets run before the try so that when a later step throws, the reused holder
        // shows empty text, no click handler and no pin rather than values from its previous row.
        holder.asgTitle.setText("");
        holder.asgSubject.setText("");
        holder.tvStartDate.setText("");
        holder.tvEndDate.setText("");
        holder.llMain.setOnClickListener(null);
        holder.rlPin.setVisibility(View.GONE);
        try {
            // A null title, subject or date fails at trim and jumps to the catch, leaving the
            // remaining fields at the blanks set above.
            holder.asgTitle.setText(list.get(position).getTitle().trim());
            holder.asgSubject.setText(list.get(position).getSubjectName().trim());
            holder.tvStartDate.setText(list.get(position).getStartDate().trim());
            holder.tvEndDate.setText(list.get(position).getEndDate().trim());

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read again from list at tap time, using the position captured when
                    // the row was bound.
                    MyPreferences.setPref(mActivity,"AssignmentId", list.get(position).getAssignmentId());
                    mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(list.get(position).getAssignmentId()), 3);
                }
            });
            // A null count or "0" (after trimming) leaves the count at 0. Other text is parsed
            // after trimming; non-numeric text throws NumberFormatException and lands in the catch.
            int attachCount = 0;
            if (list.get(position).getAttachmentCount() != null && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                attachCount  = Integer.parseInt(list.get(position).getAttachmentCount().trim());
            }
            // Example: a count of " 2 " parses to 2 and shows the pin; null or "0" keeps it
            // hidden.
            if (attachCount > 0){
                holder.rlPin.setVisibility(View.VISIBLE);
            }else {
                holder.rlPin.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }


    @Override
    public int getItemCount() {
        // One row per list entry; the list must not be null, since addData and the constructor
        // store whatever they are given.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);

        }


        @BindView(R.id.asgTitle)
        TextView asgTitle;

        @BindView(R.id.asgSubject)
        TextView asgSubject;

        @BindView(R.id.tvStartDate)
        TextView tvStartDate;

        @BindView(R.id.tvEndDate)
        TextView tvEndDate;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.rlPin)
        RelativeLayout rlPin;
    }
}
