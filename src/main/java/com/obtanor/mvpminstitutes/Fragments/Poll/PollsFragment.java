/*
 * Builds both tab pages up front, fills them from the stored polls at once, and then asks the
 * server for a fresh list. The server's reply deletes the user's stored polls, saves each new poll
 * tagged with user and batch, and refills the tabs. The same refill runs on a broadcast while the
 * view exists and whenever the fragment is shown again. The pages array is shared state: the pager
 * adapter hands out its views and showPolls rebinds their lists. Both the adapter and showPolls
 * depend on page 0 being open and page 1 being closed.
 */
package com.obtanor.mvpminstitutes.Fragments.Poll;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.PollList;
import com.obtanor.mvpminstitutes.response.PollList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The polls of the signed-in user in two tabs, open and closed, from the stored rows; the server's
 * list replaces them. A poll opens PollDetailFragment. Screens that refresh the stored polls send
 * "OpenPoll", and the tabs are then shown again.
 */
public class PollsFragment extends BaseFragment {

    /**
     * Bound in onCreateView by ButterKnife; its tab titles come from PagesAdapter once
     * setupWithViewPager links it to the pager.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    /** The pages of the open and the closed polls, in tab order. */
    final View[] pages = new View[2];

    /**
     * Registered in onCreateView and unregistered in onDestroyView; the two calls must stay paired
     * so the receiver does not refill pages of a destroyed view.
     */
    final BroadcastReceiver pollsChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPolls();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_polls, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_polls);
        // Each page is inflated with the pager as parent for its layout params but left
        // unattached; the adapter attaches it when the pager asks.
        for (int i = 0; i < pages.length; i++) {
            pages[i] = inflater.inflate(R.layout.page_poll_list, viewPager, false);
            ((RecyclerView) pages[i].findViewById(R.id.rvPolls)).setLayoutManager(new LinearLayoutManager(mActivity));
        }
        // The pages must exist before the adapter is set, since instantiateItem returns
        // pages[position] directly.
        viewPager.setAdapter(new PagesAdapter());
        tabLayout.setupWithViewPager(viewPager);
        // Stored polls show at once, so the tabs are not empty while loadPolls waits for the
        // server.
        showPolls();
        loadPolls();
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(pollsChanged, new IntentFilter("OpenPoll"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(pollsChanged);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A vote in the detail screen changes the stored poll, so the tabs are shown again.
        if (!hidden) {
            setTitle(R.string.header_polls);
            showPolls();
        }
    }

    /** Fills the open and closed tabs from the stored polls of the user and batch. */
    void showPolls() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Rows are filtered by both user and batch, the two columns loadPolls sets before saving;
        // a row saved under another batch stays hidden here.
        List<PollList> polls = new Select().from(PollList.class)
                .where(PollList_Table.UserId.eq(user.getUserId()))
                .and(PollList_Table.BatchId.eq(user.getBatchId())).queryList();
        List<PollList> open = new ArrayList<>();
        List<PollList> closed = new ArrayList<>();
        // Each poll goes into exactly one list: of 5 stored polls with 3 open, the open tab gets 3
        // rows and the closed tab gets 2.
        for (PollList poll : polls) {
            (poll.getIsOpen() ? open : closed).add(poll);
        }
        showPage(pages[0], open);
        showPage(pages[1], closed);
    }

    void showPage(View page, List<PollList> polls) {
        // A new adapter replaces the old one on each refill, so the rows always come from the
        // latest query.
        RecyclerView rvPolls = page.findViewById(R.id.rvPolls);
        rvPolls.setAdapter(new PollAdapter(polls));
        rvPolls.setVisibility(polls.isEmpty() ? View.GONE : View.VISIBLE);
        // For an empty list only the no-data text is visible in that page.
        page.findViewById(R.id.tvNoData).setVisibility(polls.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Replaces the stored polls of the user with the server's list. */
    void loadPolls() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            // user is final so the callback can read it; the ids it held when the request was sent
            // are the ones used to store the reply.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPollList(user.getOrgGroupBatchId(), user.getUserId(),
                    user.getUserSourceTypeId(), new Callback<List<PollList>>() {
                        @Override
                        public void success(List<PollList> pollList, Response response) {
                            methods.isProgressHide();
                            // The delete matches on user only, so this user's stored polls under
                            // any batch are removed before the new list is saved.
                            new Delete().from(PollList.class).where(PollList_Table.UserId.eq(user.getUserId())).query();
                            for (PollList poll : pollList) {
                                // User and batch are set on each row before saving, because
                                // showPolls selects on exactly these two columns.
                                poll.setUserId(user.getUserId());
                                poll.setBatchId(user.getBatchId());
                                poll.save();
                            }
                            // The tabs are refilled only after every row has been saved.
                            showPolls();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the stored rows are left as they were, and the tabs keep
                            // showing them.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, the stored polls that showPolls already put on screen are the only data
            // shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Always two pages, the length of the pages array.
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is the open tab and any other position the closed tab, matching showPolls
            // putting open polls in pages[0].
            return getString(position == 0 ? R.string.poll_tab_open : R.string.poll_tab_closed);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are reused rather than inflated on each call; destroyItem detaches the view so
            // it can be added again later.
            container.addView(pages[position]);
            return pages[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This works because instantiateItem returns the page view itself as the key.
            return view == object;
        }
    }

    class PollAdapter extends RecyclerView.Adapter<PollAdapter.ViewHolder> {
        final List<PollList> polls;

        PollAdapter(List<PollList> polls) {
            this.polls = polls;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_poll_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so the click listener can read this poll's id.
            final PollList poll = polls.get(position);
            holder.tvTitle.setText(poll.getPollTitle());
            holder.tvDate.setText(poll.getPollCreatedDateTime());
            // The total vote count is formatted into the poll_votes string resource.
            holder.tvVotes.setText(getString(R.string.poll_votes, poll.getTotalPollVote()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(poll.getPollId()), 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return polls.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvDate;
            final TextView tvVotes;

            ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvDate = itemView.findViewById(R.id.tvDate);
                tvVotes = itemView.findViewById(R.id.tvVotes);
            }
        }
    }
}
