/*
 * Address fields that GeocodeSearch fills directly through package access, plus a list of nearby
 * points of interest; getPois returns the live list.
 */
package cn.renrevan.api.services.geocoder;

import cn.renrevan.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    String formatAddress, country, province, city, district, adCode;
    /**
     * Stays empty unless the query asked for all extensions and more than one candidate came back.
     */
    final List<PoiItem> pois = new ArrayList<>();

    public String getFormatAddress() { return formatAddress; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public List<PoiItem> getPois() { return pois; }
}
