package com.torvolia.ketaishangmao.util.cust;

/**
 * 新商盟账号校验结果 &lt;xsm code="..." msg="..."/&gt;：code 0000 为通过 (同 CustManager.verifyXsmAccount)，提示含 "过期" 为密码过期。
 */
public class XSMInfo {

    private String code;
    private String msg;

    public boolean isSuc() {
        return "0000".equals(code);
    }

    public boolean isExpire() {
        return !isSuc() && msg != null && msg.contains("过期");
    }
}
