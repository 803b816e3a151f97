/*
 * Starts MapActivity with "lat" and "lng" string extras, then registers a second getMapAsync
 * callback to capture the map. Idling the main looper lets the callbacks run. The test then checks
 * for exactly one marker, and that both the marker and the camera target sit on the parsed
 * coordinates.
 */
package com.quarovo.deliveryboy.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void centresOnTheOrdersPointWithAMarker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("lat", "23.0225").putExtra("lng", "72.5714");
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // A one-element array lets the lambda store the map, since a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        activity.mapView.getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, map[0].markers.size());
        LatLng marker = map[0].markers.get(0).getPosition();
        // A delta of 0 works because parseDouble of "23.0225" gives exactly the same double as the
        // literal.
        assertEquals(23.0225, marker.latitude, 0);
        assertEquals(72.5714, marker.longitude, 0);
        assertEquals(23.0225, map[0].camera.target.latitude, 0);
        assertEquals(72.5714, map[0].camera.target.longitude, 0);
    }
}
