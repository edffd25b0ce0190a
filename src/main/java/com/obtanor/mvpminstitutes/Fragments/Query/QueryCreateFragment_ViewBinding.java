/*
 * Connects the form fragment's four annotated view fields to views found by id in the inflated
 * layout, and lets them be released later. The constructor fills the fields, and unbind clears
 * them and can run only once per binding.
 */
package com.obtanor.mvpminstitutes.Fragments.Query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class QueryCreateFragment_ViewBinding implements Unbinder {
  private QueryCreateFragment target;

  @UiThread
  public QueryCreateFragment_ViewBinding(QueryCreateFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given id and type; the quoted field name is
    // used in the error if it does not.
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", AppCompatEditText.class);
    target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", AppCompatEditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.acsQuery = Utils.findRequiredViewAsType(source, R.id.acsQuery, "field 'acsQuery'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryCreateFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_title = null;
    target.edt_comment = null;
    target.btn_submit = null;
    target.acsQuery = null;
  }
}
