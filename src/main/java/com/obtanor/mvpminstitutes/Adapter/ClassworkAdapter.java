/*
 * Feeds a RecyclerView one row per stored homework row, showing subject, teacher, classwork text
 * and the work start date converted by Methods.convertDateFormat3. The adapter keeps the list the
 * caller gives it and only reads it; addData swaps in a new list reference. Tapping a row pushes a
 * HomeworkDetailFragment built from that row's homework id and the same converted date shown on
 * screen.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.response.Homework_Final_Table;

import java.util.List;

/**
 * Lists the classwork of stored homework rows: subject, teacher and what was done. A tap opens the
 * day's classwork and homework.
 */
public class ClassworkAdapter extends RecyclerView.Adapter<ClassworkAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and it must be non-null before the RecyclerView asks for
     * getItemCount.
     */
    List<Homework_Final_Table> list;
    MainActivity mActivity;
    Methods methods;

    public ClassworkAdapter(MainActivity mainActivity, List<Homework_Final_Table> classworkList) {
        list = classworkList;
        mActivity = mainActivity;
        // Built once here so every bind reuses the same date converter; the activity is passed as
        // both arguments.
        methods = new Methods(mainActivity, mainActivity);
    }

    /** Shows these rows instead of the ones before. */
    public void addData(List<Homework_Final_Table> classworkList) {
        list = classworkList;
        // Redraws every row, since the adapter has no finer change to report.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Homework_Final_Table row = list.get(position);
        // Converted once and reused, so the row text and the detail screen get the same date
        // string.
        final String date = methods.convertDateFormat3(row.getWorkStartDate());
        holder.tvSubject.setText(row.getSubjectName());
        holder.tvTeacherName.setText(row.getTeacherName());
        holder.tvWork.setText(row.getClassWork());
        holder.tvDate.setText(date);
        // The listener is set again on each bind, so a recycled view opens the row it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(row.getHomeworkId(), date), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSubject;
        final TextView tvTeacherName;
        final TextView tvWork;
        final TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvTeacherName = itemView.findViewById(R.id.tvTeacherName);
            tvWork = itemView.findViewById(R.id.tvWork);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
