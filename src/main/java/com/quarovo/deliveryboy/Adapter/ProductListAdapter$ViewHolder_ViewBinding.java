/*
 * Attaches the four product-row views of ProductListAdapter.ViewHolder to its fields and lets them
 * be released through ButterKnife's Unbinder. The constructor finds each view by id under the row
 * and checks its class, and unbind clears the same fields, once per instance.
 */
package com.quarovo.deliveryboy.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.R;

public class ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.ViewHolder target;

  @UiThread
  public ProductListAdapter$ViewHolder_ViewBinding(ProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here at construction with the quoted field
    // named in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", MediumTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", MediumTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", MediumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvProductName = null;
    target.tvQuantity = null;
    target.tvPrice = null;
  }
}
