/*
 * Waits for the map, then reads the "lat" and "lng" string extras, parses them to doubles, adds a
 * marker there and centres the camera on it at zoom 15. MapView needs the hosting activity's
 * lifecycle passed on, so onCreate, onResume, onPause and onDestroy each forward to it.
 */
package com.quarovo.deliveryboy.Activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarovo.deliveryboy.R;
import com.quarovo.deliveryboy.Utils.BaseActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows an order's delivery point, given as "lat" and "lng", with a marker on the map.
 */
public class MapActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.mapView)
    MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        setToolBarName("Delivery Location");
        // The saved state is forwarded before getMapAsync so the view is initialised by the time
        // it delivers the map.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A missing extra is null, and parseDouble then throws a NullPointerException. Non-numeric
        // text throws a NumberFormatException. Either one escapes this callback.
        LatLng point = new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                Double.parseDouble(getIntent().getStringExtra("lng")));
        googleMap.addMarker(new MarkerOptions().position(point));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // On the way down the map is paused or destroyed before the activity, the reverse of the
        // order used in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
