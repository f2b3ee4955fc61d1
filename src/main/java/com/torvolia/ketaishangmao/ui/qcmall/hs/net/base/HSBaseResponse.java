package com.torvolia.ketaishangmao.ui.qcmall.hs.net.base;

import android.text.TextUtils;

import java.util.List;

/**
 * Reply of the HS core system. A service call answers its own fields plus "error" when it failed;
 * list services put their records in "resultset" (or "rows" for paged queries). Page methods such
 * as login answer a script instead, e.g. login_successMsg('…') or login_errorMsg('…').
 */
public class HSBaseResponse<T> {

    private String script;
    private String error;
    private List<T> resultset;
    private List<T> rows;

    public boolean isSuccess() {
        return TextUtils.isEmpty(error);
    }

    public String getScript() {
        return script;
    }

    /**
     * The text inside the script's ('…'), or null when there is none.
     */
    public String getScriptDes() {
        if (TextUtils.isEmpty(script)) {
            return null;
        }
        int start = script.indexOf("('");
        int end = script.lastIndexOf("')");
        return start < 0 || end < start + 2 ? null : script.substring(start + 2, end);
    }

    /**
     * The reason a script call failed: the text inside its ('…'), else the error field.
     */
    public String getScriptErrorDes() {
        String des = getScriptDes();
        return TextUtils.isEmpty(des) ? error : des;
    }

    public String getError() {
        return error;
    }

    public String getErrorDes() {
        return error;
    }

    public List<T> getResultset() {
        return resultset;
    }

    public List<T> getRows() {
        return rows;
    }
}
