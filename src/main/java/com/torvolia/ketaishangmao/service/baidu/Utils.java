/*
 * Shared constants: a public, mutable five-element float weight array and three string identifiers
 * for coordinate-system types.
 */
package com.torvolia.ketaishangmao.service.baidu;

public class Utils {


	/** 坐标偏移参数 */
	public static float[] EARTH_WEIGHT = new float[] { 0.1f, 0.2f, 0.4f, 0.6f, 0.8f };

	/** 百度经纬度坐标系 */
	public static final String CoorType_BD09LL = "bd09ll";

	/** 百度米制坐标系 */
	public static final String CoorType_BD09MC = "bd09";

	/** 国测局坐标系 */
	public static final String CoorType_GCJ02 = "gcj02";

}
