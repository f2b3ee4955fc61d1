/*
 * Single callback through which the camera presenter hands back decoded text.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

public interface ScanCodeCamareView {
    //返回扫描结果
    void returnResult(String msg);

}
