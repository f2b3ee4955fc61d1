package cn.renrevan.api.services.geocoder;

/**
 * 地理编码(地址转坐标)结果，本SDK只做逆地理编码，不产生此结果
 */
public class GeocodeResult {
}
