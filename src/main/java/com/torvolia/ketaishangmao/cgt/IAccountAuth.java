package com.torvolia.ketaishangmao.cgt;

/**
 * 授权状态回调
 */

public interface IAccountAuth {
    /**
     * 授权成功
     */
    void onSuccess();
}
