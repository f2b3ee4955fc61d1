/*
 * Wraps a list of DeliverBean in one Serializable object; the getter and setter hand the same list
 * reference through without copying.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

public class DeliverBigBean implements Serializable{
    private List<DeliverBean> mDeliverBeans;

    public List<DeliverBean> getDeliverBeans() {
        return mDeliverBeans;
    }

    public void setDeliverBeans(List<DeliverBean> deliverBeans) {
        mDeliverBeans = deliverBeans;
    }
}
