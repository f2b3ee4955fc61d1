/*
 * Callback that delivers a CgtAuthInfoEvent as the result of an operation.
 */
package com.torvolia.ketaishangmao.util.listener;

import com.torvolia.ketaishangmao.util.eventbus.cust.CgtAuthInfoEvent;

public interface OnOperateResult {
    void operate(CgtAuthInfoEvent cgtAuthInfoEvent);
}
