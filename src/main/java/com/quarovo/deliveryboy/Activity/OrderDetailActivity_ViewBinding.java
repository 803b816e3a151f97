/*
 * Fills the annotated view fields of an OrderDetailActivity from a view tree, wires the
 * tvDeliveryassign click, and undoes both in unbind. Each lookup goes through ButterKnife's Utils,
 * which throws when a required id is absent or holds a view of another type, so the layout must
 * contain every one of these ids. The clicked view is kept in its own field because unbind needs
 * it to detach the listener after the target's fields are nulled.
 */
package com.quarovo.deliveryboy.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovo.deliveryboy.CustomView.Textview.BoldTextView;
import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View viewTvDeliveryassign;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no source given, the window's decor view is searched, so this form only works after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", MediumTextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", MediumTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", MediumTextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", MediumTextView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field, stored,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tvDeliveryassign, "field 'tvDeliveryassign' and method 'tvDeliveryassignClick'");
    target.tvDeliveryassign = Utils.castView(view, R.id.tvDeliveryassign, "field 'tvDeliveryassign'", MediumTextView.class);
    viewTvDeliveryassign = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
    // finished with the first one, so one tap opens SignatureActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDeliveryassignClick();
      }
    });
    target.tvShipping = Utils.findRequiredViewAsType(source, R.id.tvShipping, "field 'tvShipping'", MediumTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", MediumTextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tvTax, "field 'tvTax'", MediumTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", BoldTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", MediumTextView.class);
    target.crMain = Utils.findRequiredViewAsType(source, R.id.crMain, "field 'crMain'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call throws instead of nulling the fields again; target is cleared first so
    // that this rule holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvAddress = null;
    target.tvPaymentMethod = null;
    target.tvDeliveryassign = null;
    target.tvShipping = null;
    target.tvDiscount = null;
    target.tvTax = null;
    target.tvTotal = null;
    target.llMain = null;
    target.rvProduct = null;
    target.tvOrderStatus = null;
    target.crMain = null;

    viewTvDeliveryassign.setOnClickListener(null);
    viewTvDeliveryassign = null;
  }
}
