/*
 * Labels which coordinate system a point's longitude and latitude belong to.
 */
package cn.renrevan.commons.coordinate;

/**
 * 坐标系：WGS84(GPS)、GCJ02(国测局加偏)、SG(本SDK的坐标，CGCS2000，与WGS84在米级以内相同)
 */
public enum CoordType {
    WGS84, GCJ02, SG
}
