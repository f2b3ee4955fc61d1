package com.torvolia.ketaishangmao.util.eventbus;

/**
 * XSM订单支付成功后，绑定银行卡成功，回到订单列表，发送该事件
 */

public class XSMOrderPaySuccess extends BaseEvent {
}
