/*
 * Binds the forgot-password screen's request button, mobile number field, top layout and back text
 * from the inflated view onto the fragment. It throws a descriptive error when any id is absent or
 * has the wrong type, and unbind nulls the fields and may be called only once.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a missing view reports which field
    // could not be bound.
    target.btn_req_otp = Utils.findRequiredViewAsType(source, R.id.btn_req_otp, "field 'btn_req_otp'", Button.class);
    target.edt_register_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_register_mobile_number, "field 'edt_register_mobile_number'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_req_otp = null;
    target.edt_register_mobile_number = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
