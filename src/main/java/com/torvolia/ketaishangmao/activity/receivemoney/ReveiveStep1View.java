/*
 * Callbacks a view implements to receive a URL, response and order; a PayTypeInfo list; and toast
 * text.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import com.greendao.dblib.bean.PayTypeInfo;

import java.util.List;

public interface ReveiveStep1View {
    void getResponseData(String url, String responsestr, String order);

    void getReceiveType(List<PayTypeInfo> list);

    void getToastInfo(String str);
}
