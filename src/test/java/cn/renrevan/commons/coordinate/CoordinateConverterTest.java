/*
 * Checks the shared converter's shift from WGS84 to GCJ-02 and its inverse, that points outside
 * China pass through unchanged, and that the CGCS2000 conversion returns null when no licence has
 * been granted.
 */
package cn.renrevan.commons.coordinate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** GCJ-02 offsetting and its inverse, and the BDS conversion that needs a licence. */
public class CoordinateConverterTest {
    private final CoordinateConverter converter = CoordinateConverter.getInstance();

    @Test
    public void wgs84PointInChinaIsShiftedToGcj02AndBack() {
        GeoPoint sg = GeoPoint.fromLatLng(39.908692, 116.397477);
        GeoPoint gcj = converter.getPoint(sg);
        // The known GCJ-02 offset at Tiananmen is about +0.0014 lat, +0.0062 lon.
        assertEquals(39.910092, gcj.getLatitude(), 2e-4);
        assertEquals(116.403704, gcj.getLongitude(), 2e-4);
        assertEquals(CoordType.GCJ02, gcj.getCoordType());

        GeoPoint back = converter.getSPoint(gcj);
        // The round trip must land within 1e-7 degrees of the input, a much tighter bound than the
        // 2e-4 allowed for the forward shift.
        assertEquals(sg.getLatitude(), back.getLatitude(), 1e-7);
        assertEquals(sg.getLongitude(), back.getLongitude(), 1e-7);
        assertEquals(CoordType.SG, back.getCoordType());
    }

    @Test
    public void pointsOutsideChinaAreNotShifted() {
        // Paris lies outside the shifted region, so its coordinates must come back exactly, with
        // zero tolerance.
        GeoPoint paris = converter.getPoint(GeoPoint.fromLatLng(48.8566, 2.3522, CoordType.WGS84));
        assertEquals(48.8566, paris.getLatitude(), 0);
        assertEquals(2.3522, paris.getLongitude(), 0);
        assertTrue(converter.getSPoint(GeoPoint.fromLatLng(1, 1, CoordType.GCJ02)).getLatitude() == 1);
    }

    @Test
    public void bdsConversionIsRefusedWithoutALicence() {
        // No licence is granted anywhere in this test, so the call must yield null instead of a
        // point.
        assertNull(converter.cgcs2000ToSG(new GeoPoint(116.39, 39.90, CoordType.WGS84)));
    }
}
