/*
 * Extends android.location.Location with a positioning quality flag, an error code and message, a
 * coordinate type, a set of address and place fields, and status numbers such as satellite count
 * and trusted level. Every added field is plain mutable state written through its setter. The copy
 * constructor and clone carry all of these fields along with the base Location data, so a copy is
 * complete.
 */
package cn.renrevan.api.location;

import android.location.Location;

/**
 * 定位结果：在 android.location.Location 之上加定位质量(flag)、错误码和地址信息。
 * flag：0无效 1单点 2差分 4RTK固定解 5RTK浮点解 6推算
 */
public class RenreVanLocation extends Location {
    /**
     * Starts at 0, which the class comment lists as invalid, until setFlag stores a real quality
     * code.
     */
    protected int flag;
    /**
     * Stays 0 unless setErrorCode is called; errorInfo holds the matching text and starts null.
     */
    protected int errorCode;
    protected String errorInfo;
    protected String locationDetail;
    protected int locationType;
    protected String coordType;
    /**
     * Address breakdown from country down to street and number. Each is null until its setter
     * runs, and the copy constructor shares the same String references, which cannot be changed
     * through either object because strings are immutable.
     */
    protected String address, country, province, city, cityCode, district, adCode, street, number;
    protected String poiName, aoiName, buildingId, floor, description;
    /**
     * These numeric status values default to 0 on a new instance.
     */
    protected int conScenario, gpsAccuracyStatus, satellites, trustedLevel;
    protected boolean offset;

    /**
     * Only the provider name reaches the base class; every added field keeps its default of 0,
     * null or false.
     */
    public RenreVanLocation(String provider) {
        super(provider);
    }

    /**
     * super(l) copies the base Location state, then each added field is assigned from l. Any field
     * later added to this class must also be assigned here, or clone will return objects without
     * it.
     */
    public RenreVanLocation(RenreVanLocation l) {
        super(l);
        flag = l.flag; errorCode = l.errorCode; errorInfo = l.errorInfo; locationDetail = l.locationDetail;
        locationType = l.locationType; coordType = l.coordType; address = l.address; country = l.country;
        province = l.province; city = l.city; cityCode = l.cityCode; district = l.district; adCode = l.adCode;
        street = l.street; number = l.number; poiName = l.poiName; aoiName = l.aoiName; buildingId = l.buildingId;
        floor = l.floor; description = l.description; conScenario = l.conScenario;
        gpsAccuracyStatus = l.gpsAccuracyStatus; satellites = l.satellites; trustedLevel = l.trustedLevel; offset = l.offset;
    }

    /**
     * Public and typed as RenreVanLocation, and built through the copy constructor rather than
     * super.clone, so it declares no CloneNotSupportedException and callers need no cast.
     */
    @Override
    public RenreVanLocation clone() {
        return new RenreVanLocation(this);
    }

    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getLocationDetail() { return locationDetail; }
    public void setLocationDetail(String locationDetail) { this.locationDetail = locationDetail; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int locationType) { this.locationType = locationType; }
    public String getCoordType() { return coordType; }
    public void setCoordType(String coordType) { this.coordType = coordType; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public void setNumber(String number) { this.number = number; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String aoiName) { this.aoiName = aoiName; }
    public String getBuildingId() { return buildingId; }
    public void setBuildingId(String buildingId) { this.buildingId = buildingId; }
    public String getFloor() { return floor; }
    public void setFloor(String floor) { this.floor = floor; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getConScenario() { return conScenario; }
    public void setConScenario(int conScenario) { this.conScenario = conScenario; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public void setGpsAccuracyStatus(int gpsAccuracyStatus) { this.gpsAccuracyStatus = gpsAccuracyStatus; }
    public int getSatellites() { return satellites; }
    public void setSatellites(int satellites) { this.satellites = satellites; }
    public int getTrustedLevel() { return trustedLevel; }
    public void setTrustedLevel(int trustedLevel) { this.trustedLevel = trustedLevel; }
    public void setOffset(boolean offset) { this.offset = offset; }
}
