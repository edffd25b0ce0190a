/*
 * Binds AssignTaskListResponse items to task rows in a RecyclerView. The isByMe flag is fixed when
 * the adapter is made. It picks the label of the name line and decides whether a tap opens the
 * task for editing. Each row shows the name, the remark, the start and due dates, and one status.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.myTask.AssignTaskListResponse;

import java.util.List;

/**
 * Rows of a task list. A task assigned by the signed-in user opens CreateTaskFragment to edit it;
 * a task assigned to the user is only shown.
 */
class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    MainActivity mActivity;
    List<AssignTaskListResponse> taskList;
    /**
     * True for the list of tasks the user assigned. Since it never changes, in one list either
     * every row opens on tap or none does.
     */
    boolean isByMe;

    TaskListAdapter(MainActivity mActivity, List<AssignTaskListResponse> taskList, boolean isByMe) {
        this.mActivity = mActivity;
        // The list is kept as given; getItemCount and onBindViewHolder read it directly.
        this.taskList = taskList;
        this.isByMe = isByMe;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from row_assign_task, and the ViewHolder binds its views.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assign_task, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final, because the click listener below reads this task after the method returns.
        final AssignTaskListResponse task = taskList.get(position);
        // isByMe picks between the assigned-to and assigned-by label. Both are formatted with
        // assignedByName.
        holder.actvName.setText(mActivity.getString(isByMe ? R.string.task_assignedTo : R.string.task_assignedBy, task.assignedByName));
        holder.actvRemark.setText(task.remark);
        // The task_dates string takes the start date first and the due date second.
        holder.actvDate.setText(mActivity.getString(R.string.task_dates, task.startDate, task.dueDate));
        // Closed wins over completed, and completed over pending. A task with both isClosed and
        // isCompleted true shows as closed.
        holder.actvStatus.setText(task.isClosed ? R.string.task_closed : task.isCompleted ? R.string.task_completed : R.string.task_pending);
        // No listener is set on to-me rows, so taps on them do nothing.
        if (isByMe) {
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreateTaskFragment fragment = new CreateTaskFragment();
                    // The form gets the task's own values, so it opens filled from this task, with
                    // its id and status flags.
                    fragment.setArguments(true, task.assignedByName, task.assignedByCode, task.assignedBySourceId,
                            task.assignedBySourceTypeId, task.assignTaskId, task.startDate, task.dueDate, task.remark,
                            task.isClosed, task.isCompleted);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's size on each call, so it counts whatever the list holds at that moment.
        return taskList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvMain)
        CardView cvMain;
        @BindView(R.id.actvName)
        AppCompatTextView actvName;
        @BindView(R.id.actvRemark)
        AppCompatTextView actvRemark;
        @BindView(R.id.actvDate)
        AppCompatTextView actvDate;
        @BindView(R.id.actvStatus)
        AppCompatTextView actvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the five fields from the row view before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
