// Stand-in for AMap 3D map SDK's AMap (no renderer): keeps markers, lines, circles, the camera and the
// location layer, and calls the app's listeners when the camera moves, the map loads or the location source reports.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the map state without drawing it. The marker-click, map-click and marker-drag listeners
 * are stored, but this stub never calls them; the real AMap calls them when the user taps the map
 * or taps or drags a marker.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private int lastId, mapType = MAP_TYPE_NORMAL, myLocationType = LOCATION_TYPE_LOCATE;
    private boolean loaded, myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private Location myLocation;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(View view) { this.view = view; }

    private final LocationSource.OnLocationChangedListener locationLayer = location -> myLocation = location;

    public UiSettings getUiSettings() { return uiSettings; }
    public void setMapType(int type) { mapType = type; }
    public void setMyLocationType(int type) { myLocationType = type; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public Location getMyLocation() { return myLocation; }

    public void setOnMapLoadedListener(OnMapLoadedListener l) { mapLoadedListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDragListener = l; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListener = l; }

    /** Called by MapView once the map is first shown. */
    void loaded() {
        if (loaded) return;
        loaded = true;
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) locationSource.deactivate();
        locationSource = source;
        if (myLocationEnabled && source != null) source.activate(locationLayer);
    }

    /** Turning the location layer on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) locationSource.activate(locationLayer);
        else locationSource.deactivate();
    }

    public CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(camera, view.getWidth(), view.getHeight());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * This stub jumps to the new camera at once through moveCamera and reports the change a single
     * time. The real AMap animates the move over time and reports camera changes along the way.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker[] m = {null};
        m[0] = new Marker("Marker" + ++lastId, options, () -> markers.remove(m[0]));
        markers.add(m[0]);
        return m[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] p = {null};
        p[0] = new Polyline(options, () -> polylines.remove(p[0]));
        polylines.add(p[0]);
        return p[0];
    }

    public Circle addCircle(CircleOptions options) {
        Circle[] c = {null};
        c[0] = new Circle(options, () -> circles.remove(c[0]));
        circles.add(c[0]);
        return c[0];
    }

    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    /** Removes every marker, line and circle. */
    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
    }
}
