/*
 * Wires the order-row views of OrdersAdapter.ViewHolder to that holder's fields and later clears
 * them, through ButterKnife's Unbinder. The constructor looks up each view by id under the row's
 * root, checks its class and stores it on the holder. unbind reverses this by setting the same
 * thirteen fields to null, so both methods must list the same fields. One binding instance
 * supports a single unbind.
 */
package com.quarovo.deliveryboy.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovo.deliveryboy.CustomView.Textview.BoldTextView;
import com.quarovo.deliveryboy.CustomView.Textview.LightTextView;
import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.CustomView.Textview.RegularTextView;
import com.quarovo.deliveryboy.R;

public class OrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which lets a second call be detected.
   */
  private OrdersAdapter.ViewHolder target;

  @UiThread
  public OrdersAdapter$ViewHolder_ViewBinding(OrdersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws, naming the quoted field, if the view is
    // missing or has another class, so a layout mismatch fails when the row is created rather than
    // at first use.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BoldTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", RegularTextView.class);
    target.tvDeliveryassign = Utils.findRequiredViewAsType(source, R.id.tvDeliveryassign, "field 'tvDeliveryassign'", MediumTextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", MediumTextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", MediumTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", LightTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", MediumTextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", MediumTextView.class);
    target.tvHouseNo = Utils.findRequiredViewAsType(source, R.id.tvHouseNo, "field 'tvHouseNo'", MediumTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", LightTextView.class);
    target.tvDeliveredDate = Utils.findRequiredViewAsType(source, R.id.tvDeliveredDate, "field 'tvDeliveredDate'", MediumTextView.class);
    // The field name and the id differ here: cardView is read from the id card_view.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind finds null and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are set to null, the holder's fields no longer keep the row's views reachable.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvDeliveryassign = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvItem = null;
    target.tvHouseNo = null;
    target.tvName = null;
    target.tvDeliveredDate = null;
    target.cardView = null;
  }
}
