package com.torvolia.ketaishangmao.activity.scanbarcode;

/**
 * 实体层交互类
 */

public interface ScanCodeCamareInteractor {

    /**
     * 打开照相机
     */
    void openCamare();

    /**
     * 关闭照相机
     */
    void closeCamare();
}
