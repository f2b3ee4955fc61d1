/*
 * Wraps one reverse geocode address; GeocodeSearch creates it only when a lookup returns at least
 * one candidate.
 */
package cn.renrevan.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
