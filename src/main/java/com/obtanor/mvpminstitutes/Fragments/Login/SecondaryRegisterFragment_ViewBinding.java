/*
 * Finds the eight views SecondaryRegisterFragment uses by id and writes them into the fragment's
 * fields; no click handlers are wired here. unbind clears every one of those fields and throws if
 * it is called again.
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
import com.obtanor.mvpminstitutes.Utils.SpinnerCustomized;

public class SecondaryRegisterFragment_ViewBinding implements Unbinder {
  private SecondaryRegisterFragment target;

  @UiThread
  public SecondaryRegisterFragment_ViewBinding(SecondaryRegisterFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different class,
    // so a layout without one of these views fails at once.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", SpinnerCustomized.class);
    target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
    target.edt_login = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'edt_login'", EditText.class);
    // The edt_password field is filled from the view with id edt_old_password, so a layout change
    // must keep that id.
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edt_password'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvForgotPwd = Utils.findRequiredViewAsType(source, R.id.tvForgotPwd, "field 'tvForgotPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondaryRegisterFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so that the fragment no longer holds the views once its layout is
    // gone.
    target.btn_login = null;
    target.sp_org = null;
    target.sp_batch = null;
    target.edt_login = null;
    target.edt_password = null;
    target.rlTop = null;
    target.tvBack = null;
    target.tvForgotPwd = null;
  }
}
