/*
 * Binds SchoolLogoFragment's ivSchoolLogo field to the view with that id in the constructor, and
 * nulls it in unbind, which throws if called a second time.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SchoolLogoFragment_ViewBinding implements Unbinder {
  private SchoolLogoFragment target;

  @UiThread
  public SchoolLogoFragment_ViewBinding(SchoolLogoFragment target, View source) {
    this.target = target;

    target.ivSchoolLogo = Utils.findRequiredViewAsType(source, R.id.ivSchoolLogo, "field 'ivSchoolLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolLogoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the only bound field, so the fragment no longer holds the logo view.
    target.ivSchoolLogo = null;
  }
}
