/*
 * Retrofit callback that ends a task-list request. It hides the fragment's progress indicator,
 * then either fills the given RecyclerView with a TaskListAdapter or swaps the list for the
 * no-record view. On failure it hands the error to the activity.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.response.myTask.AssignTaskListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Shows the tasks a request answers with in one list, or the list's no-record text when there are none. */
class TaskListCallback implements Callback<List<AssignTaskListResponse>> {
    private final BaseFragment fragment;
    private final RecyclerView list;
    private final View noRecord;
    /**
     * Passed unchanged to each TaskListAdapter it creates.
     */
    private final boolean isByMe;

    TaskListCallback(BaseFragment fragment, RecyclerView list, View noRecord, boolean isByMe) {
        this.fragment = fragment;
        this.list = list;
        this.noRecord = noRecord;
        this.isByMe = isByMe;
    }

    @Override
    public void success(List<AssignTaskListResponse> taskList, Response response) {
        fragment.methods.isProgressHide();
        // A null list and an empty one are both treated as no records.
        if (taskList != null && taskList.size() > 0) {
            list.setVisibility(View.VISIBLE);
            noRecord.setVisibility(View.GONE);
            list.setAdapter(new TaskListAdapter(fragment.mActivity, taskList, isByMe));
        } else {
            list.setVisibility(View.GONE);
            noRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Failure leaves the list and no-record views as they were.
        fragment.mActivity.errorType(error);
        fragment.methods.isProgressHide();
    }
}
