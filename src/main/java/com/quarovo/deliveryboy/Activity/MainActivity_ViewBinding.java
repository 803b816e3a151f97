/*
 * Fills MainActivity.rvOrders from a root view, by default the window's decor view, and throws
 * when the layout lacks that id or the view has another type. unbind drops the target, so calling
 * it twice throws.
 */
package com.quarovo.deliveryboy.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovo.deliveryboy.R;

/**
 * Finds the orders list by id and fills the activity's field; unbind clears it.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
  }
}
