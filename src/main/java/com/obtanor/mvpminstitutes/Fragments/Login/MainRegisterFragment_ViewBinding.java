/*
 * Connects MainRegisterFragment's two view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainRegisterFragment_ViewBinding implements Unbinder {
  private MainRegisterFragment target;

  @UiThread
  public MainRegisterFragment_ViewBinding(MainRegisterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class, so a layout change shows up at bind time.
    target.edt_school_code = Utils.findRequiredViewAsType(source, R.id.edt_school_code, "field 'edt_school_code'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRegisterFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_school_code = null;
    target.btn_next = null;
  }
}
