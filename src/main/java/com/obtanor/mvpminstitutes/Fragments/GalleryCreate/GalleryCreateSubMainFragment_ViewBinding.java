/*
 * Wires a form fragment's views. Each required view is found in the source view, cast to its field
 * type and stored on the fragment, and the scope button also gets a debounced click handler that
 * calls the fragment's selectScope. unbind reverses this: it nulls every field, detaches the click
 * listener and may run only once.
 */
package com.obtanor.mvpminstitutes.Fragments.GalleryCreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class GalleryCreateSubMainFragment_ViewBinding implements Unbinder {
  private GalleryCreateSubMainFragment target;

  /**
   * Kept apart from target.btn_scope so that unbind can still detach the click listener after the
   * fragment's field has been nulled.
   */
  private View btnScopeView;

  @UiThread
  public GalleryCreateSubMainFragment_ViewBinding(final GalleryCreateSubMainFragment target,
      View source) {
    this.target = target;

    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    View view;
    // Looked up as a plain View first because the same instance is needed both as the listener
    // host and, after casting, as the Button field. The description names both uses, so a failed
    // lookup mentions each.
    view = Utils.findRequiredView(source, R.id.btn_scope, "field 'btn_scope' and method 'selectScope'");
    target.btn_scope = Utils.castView(view, R.id.btn_scope, "field 'btn_scope'", Button.class);
    btnScopeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so quick repeated taps call selectScope once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.tv_choose_scope = Utils.findRequiredViewAsType(source, R.id.tv_choose_scope, "field 'tv_choose_scope'", TextView.class);
    target.btn_add_update = Utils.findRequiredViewAsType(source, R.id.btn_add_update, "field 'btn_add_update'", Button.class);
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", EditText.class);
    target.acsSourceType = Utils.findRequiredViewAsType(source, R.id.acsSourceType, "field 'acsSourceType'", AppCompatSpinner.class);
    target.rlOrganisation = Utils.findRequiredViewAsType(source, R.id.rlOrganisation, "field 'rlOrganisation'", RelativeLayout.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    target.llOrgLabel = Utils.findRequiredViewAsType(source, R.id.llOrgLabel, "field 'llOrgLabel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryCreateSubMainFragment target = this.target;
    // Reaching here with target already null means unbind ran before, so it fails at once instead
    // of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_delete = null;
    target.cvDelete = null;
    target.btn_scope = null;
    target.edt_title = null;
    target.tv_choose_scope = null;
    target.btn_add_update = null;
    target.fb_create_query = null;
    target.acetRemark = null;
    target.acsSourceType = null;
    target.rlOrganisation = null;
    target.acsOrganisation = null;
    target.actvOrganisationLabel = null;
    target.llOrgLabel = null;

    // Detached before the reference is dropped, so the button no longer calls selectScope on a
    // fragment whose views are unbound.
    btnScopeView.setOnClickListener(null);
    btnScopeView = null;
  }
}
