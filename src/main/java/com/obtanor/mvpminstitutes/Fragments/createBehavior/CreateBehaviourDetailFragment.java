/*
 * Shows one behaviour record as seven texts. The caller passes the record to setArguments.
 * onCreateView then inflates the layout, binds the views with ButterKnife and copies the record's
 * fields into them. onSaveInstanceState stores each text under its view id, so a recreated
 * fragment that has no record can refill the texts.
 */
package com.obtanor.mvpminstitutes.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.BehaviourSearchList_Table;

public class CreateBehaviourDetailFragment extends Fragment {

    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;
    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvType)
    AppCompatTextView actvType;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemark)
    AppCompatTextView actvRemark;

    /**
     * Must be set before onCreateView first runs, because every getter below dereferences it. When
     * the system recreates the fragment it is null and the texts come from the saved state.
     */
    BehaviourSearchList_Table behaviourBean;

    /**
     * Overloads Fragment.setArguments(Bundle) with a different parameter type, so nothing goes
     * into the fragment's argument Bundle and the record lives only in this instance.
     */
    public void setArguments(BehaviourSearchList_Table behaviourBean)
    {
        this.behaviourBean=behaviourBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v=inflater.inflate(R.layout.fragment_create_behaviour_detail,container,false);
        ButterKnife.bind(this,v);

        // A supplied record takes priority over saved state; saved text is used only when the
        // record is absent.
        if (behaviourBean == null && savedInstanceState != null) {
            for (AppCompatTextView tv : textViews()) {
                // The key is the view id as a decimal string, matching what onSaveInstanceState
                // writes. A key missing from the Bundle gives null, which leaves the text empty.
                tv.setText(savedInstanceState.getCharSequence(String.valueOf(tv.getId())));
            }
            return v;
        }

        actvIdNo.setText(behaviourBean.getIdNo());
        actvStudentName.setText(behaviourBean.getStudentName());
        actvClass.setText(behaviourBean.getClassDiv());
        actvType.setText(behaviourBean.getBehaviourTypeTitle());
        actvDate.setText(behaviourBean.getBehaviourDate());
        actvTitle.setText(behaviourBean.getBehaviourTitle());
        actvRemark.setText(behaviourBean.getBehaviourRemark());

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // actvIdNo is null until the views are bound, so no text is saved when no view exists.
        if (actvIdNo != null) {
            for (AppCompatTextView tv : textViews()) {
                outState.putCharSequence(String.valueOf(tv.getId()), tv.getText());
            }
        }
    }

    /**
     * Built fresh on each call so it holds the current field values; keys come from view ids, so
     * array order does not matter.
     */
    private AppCompatTextView[] textViews() {
        return new AppCompatTextView[]{actvIdNo, actvStudentName, actvClass, actvType, actvDate, actvTitle, actvRemark};
    }
}
