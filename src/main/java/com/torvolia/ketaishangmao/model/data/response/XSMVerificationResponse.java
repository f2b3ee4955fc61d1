/*
 * Maps an xsm XML root with optional code, msg and trans_time attributes and a challenge child
 * element. It has getters only, no setters.
 */
package com.torvolia.ketaishangmao.model.data.response;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "xsm", strict = false)
public class XSMVerificationResponse {
    @Attribute(required = false)
    private String code;
    @Attribute(required = false)
    private String msg;
    /**
     * Unlike the attributes, this element is required, so a reply without a challenge fails to
     * parse.
     */
    @Element
    private String challenge;
    @Attribute(name = "trans_time",required = false)
    private String time;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getChallenge() {
        return challenge;
    }
}
