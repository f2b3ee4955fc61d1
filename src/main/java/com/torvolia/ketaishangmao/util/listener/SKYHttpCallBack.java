package com.torvolia.ketaishangmao.util.listener;

public interface SKYHttpCallBack {
    /**
     * @param orderNO 订单号
     * @param skyCode 收银端返回码
     * @param skyMsg 收银端返回信息
     */
    void skyCallBack(String orderNO, String skyCode, String skyMsg);
}
