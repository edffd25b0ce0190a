package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;

import java.util.ArrayList;

/**
 * Stand-in for issue D's first step of a new circular, only so that issue K's receipt-book detail
 * compiles and opens it; issue D's class replaces this file.
 */
public class AddCircularPrimaryFragment extends BaseFragment {

    String fromDate, toDate, fromWhere, recipientType;
    ArrayList<String> recipients = new ArrayList<>();

    public void setArguments(String fromDate, String toDate, ArrayList<String> recipients, String fromWhere, String recipientType) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.recipients = recipients;
        this.fromWhere = fromWhere;
        this.recipientType = recipientType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(mActivity);
        view.setText("New circular to " + recipients.size() + " " + recipientType + "s");
        return view;
    }
}
