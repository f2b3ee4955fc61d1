/*
 * Contract for managers whose held data can be dropped through release.
 */
package com.torvolia.ketaishangmao.model.data_manager;

public interface AppBaseManager {
    /**
     * 释放资源
     */
    void release();
}
