/*
 * Finds each view OTPFragment uses by id in the inflated layout and writes it into the fragment's
 * fields. It also wires the resend card's click to onResendOtpClicked. unbind undoes both: it
 * clears the fields and removes the card's click listener. Calling unbind a second time throws.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class OTPFragment_ViewBinding implements Unbinder {
  private OTPFragment target;

  /**
   * Holds the resend card so that unbind can remove its click listener.
   */
  private View view2131296873;

  @UiThread
  public OTPFragment_ViewBinding(final OTPFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the text names the field in that error.
    target.btn_verify_otp = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp, "field 'btn_verify_otp'", Button.class);
    target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvResendOtp, "field 'cvResendOtp' and method 'onResendOtpClicked'");
    target.cvResendOtp = Utils.castView(view, R.id.cvResendOtp, "field 'cvResendOtp'", CardView.class);
    view2131296873 = view;
    // The debouncing listener drops a tap that arrives right after another, so a quick double tap
    // cannot send two resend requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResendOtpClicked(clicked);
      }
    });
    target.actvTimer = Utils.findRequiredViewAsType(source, R.id.actvTimer, "field 'actvTimer'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_verify_otp = null;
    target.edt_otp = null;
    target.rlTop = null;
    target.tvBack = null;
    target.cvResendOtp = null;
    target.actvTimer = null;

    view2131296873.setOnClickListener(null);
    view2131296873 = null;
  }
}
