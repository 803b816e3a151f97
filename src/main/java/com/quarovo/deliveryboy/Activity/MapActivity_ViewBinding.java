/*
 * Looks up mapView in the given root, the decor view by default, and fails at once when the layout
 * lacks it or holds another type. unbind drops the target, so a later unbind throws.
 */
package com.quarovo.deliveryboy.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovo.deliveryboy.R;
import com.google.android.gms.maps.MapView;

/**
 * Finds the map view by id and fills the activity's field; unbind clears it.
 */
public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
