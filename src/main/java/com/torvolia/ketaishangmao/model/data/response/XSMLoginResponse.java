/*
 * Simple XML reads the code and msg attributes of an xsm root; both are required, and unknown
 * content is ignored.
 */
package com.torvolia.ketaishangmao.model.data.response;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "xsm", strict = false)
public class XSMLoginResponse {
    @Attribute
    private String code;
    @Attribute
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
