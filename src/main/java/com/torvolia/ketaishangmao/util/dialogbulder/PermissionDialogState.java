package com.torvolia.ketaishangmao.util.dialogbulder;

/**
 * 权限说明弹框的上次结果：是否同意、是否忽略
 */
public class PermissionDialogState {

    private boolean agree;
    private boolean ignore;

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }
}
