/*
 * Shared constants: one string code and three integer message identifiers.
 */
package com.torvolia.ketaishangmao.util;

public interface MessageKey {
    String SCANBAR_CODEBY_SCANNER = "0x02";
    int ADD_PRODUCTINFOS = 1;
    int ORDER_DETAIL = 3;
    int SCAN_MONITORING = 4;
}
