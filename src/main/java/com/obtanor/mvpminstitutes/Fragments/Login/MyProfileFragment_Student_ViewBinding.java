/*
 * Connects each of MyProfileFragment_Student's 26 view fields to the view with the same id in the
 * inflated profile layout. Unbinding sets all 26 back to null. The constructor needs the fragment
 * and the root view it was inflated into. Unbind may be called only once, and afterwards the
 * fragment's view fields are null. A field added to the fragment needs both a lookup here and a
 * matching clear in unbind, or the view stays referenced after unbinding.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileFragment_Student_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; null marks bindings already cleared.
   */
  private MyProfileFragment_Student target;

  /**
   * Marked for the UI thread, since it reads views out of the live hierarchy.
   */
  @UiThread
  public MyProfileFragment_Student_ViewBinding(MyProfileFragment_Student target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so a layout that
    // drops or retypes any of these views fails as soon as the fragment binds, not later when the
    // field is used.
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_academic_value = Utils.findRequiredViewAsType(source, R.id.tv_academic_value, "field 'tv_academic_value'", TextView.class);
    target.tv_class_name_value = Utils.findRequiredViewAsType(source, R.id.tv_class_name_value, "field 'tv_class_name_value'", TextView.class);
    target.tv_blood_grp_value = Utils.findRequiredViewAsType(source, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'", TextView.class);
    target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", TextView.class);
    target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
    target.tv_roll_no_value = Utils.findRequiredViewAsType(source, R.id.tv_roll_no_value, "field 'tv_roll_no_value'", TextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
    target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", TextView.class);
    target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", Button.class);
    // Bound as AppCompatButton, unlike btn_change_password above, so the layout must declare that
    // class or a subclass of it.
    target.acbMoreStudentInfo = Utils.findRequiredViewAsType(source, R.id.acbMoreStudentInfo, "field 'acbMoreStudentInfo'", AppCompatButton.class);
    target.llPermissionBase = Utils.findRequiredViewAsType(source, R.id.llPermissionBase, "field 'llPermissionBase'", LinearLayout.class);
    // The next six lookups bind CardView containers rather than text views.
    target.cardOtherDetails = Utils.findRequiredViewAsType(source, R.id.cardOtherDetails, "field 'cardOtherDetails'", CardView.class);
    target.cardMoreInformation = Utils.findRequiredViewAsType(source, R.id.cardMoreInformation, "field 'cardMoreInformation'", CardView.class);
    target.cardAdmissionDetails = Utils.findRequiredViewAsType(source, R.id.cardAdmissionDetails, "field 'cardAdmissionDetails'", CardView.class);
    target.cardContactDetails = Utils.findRequiredViewAsType(source, R.id.cardContactDetails, "field 'cardContactDetails'", CardView.class);
    target.cardFamilyDetails = Utils.findRequiredViewAsType(source, R.id.cardFamilyDetails, "field 'cardFamilyDetails'", CardView.class);
    target.cardClassTeacherInformation = Utils.findRequiredViewAsType(source, R.id.cardClassTeacherInformation, "field 'cardClassTeacherInformation'", CardView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    // City, state, country and pin code each get their own text view, apart from the single
    // address field bound above.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.tvPinCode, "field 'tvPinCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null.
    MyProfileFragment_Student target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on any further unbind throws at the null check above.
    this.target = null;

    // Every field set in the constructor is cleared here, in the same order, so the fragment keeps
    // no view after unbinding.
    target.iv_profile = null;
    target.tv_user_name = null;
    target.tv_academic_value = null;
    target.tv_class_name_value = null;
    target.tv_blood_grp_value = null;
    target.tv_dob_value = null;
    target.tv_gender_value = null;
    target.tv_address_value = null;
    target.tv_class_value = null;
    target.tv_roll_no_value = null;
    target.tv_email_value = null;
    target.tv_contact_value = null;
    target.btn_change_password = null;
    target.acbMoreStudentInfo = null;
    target.llPermissionBase = null;
    target.cardOtherDetails = null;
    target.cardMoreInformation = null;
    target.cardAdmissionDetails = null;
    target.cardContactDetails = null;
    target.cardFamilyDetails = null;
    target.cardClassTeacherInformation = null;
    target.tv_org_title = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvCountry = null;
    target.tvPinCode = null;
  }
}
