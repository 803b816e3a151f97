/*
 * Assigns SignatureActivity's five annotated view fields from a view tree and nulls them again in
 * unbind. No click listeners are attached here, since the activity sets its own in setData.
 */
package com.quarovo.deliveryboy.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Without a source, the window's decor view is searched, so this runs only after
    // setContentView has set the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so the layout must
    // contain all five.
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", MediumTextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tvUpload, "field 'tvUpload'", MediumTextView.class);
    target.crMain = Utils.findRequiredViewAsType(source, R.id.crMain, "field 'crMain'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signaturePad = null;
    target.tvHint = null;
    target.tvClear = null;
    target.tvUpload = null;
    target.crMain = null;
  }
}
