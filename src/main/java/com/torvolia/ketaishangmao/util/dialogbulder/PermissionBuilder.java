/*
 * Collects the text and callback for a permission dialog through chained setters, each returning
 * the same instance. The getters let the dialog code read the values back after building.
 */
package com.torvolia.ketaishangmao.util.dialogbulder;

public class PermissionBuilder {
    private String content = "";
    private PermissionDialogCallback callback;
    /**
     * Default labels apply whenever cancel, ignore or sure is never called; content starts empty.
     */
    private String cancel = "不同意";
    private String ignore = "忽略";
    private String sure = "同意";

    /**
     * Private, so instances come only from getBuilder.
     */
    private PermissionBuilder() {
    }

    public PermissionDialogCallback getCallback() {
        return callback;
    }

    /**
     * Stays null unless set here, and no code in this class checks for null.
     */
    public PermissionBuilder callback(PermissionDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public static PermissionBuilder getBuilder()
    {
        return new PermissionBuilder();
    }


    public String getContent() {
        return content;
    }

    public PermissionBuilder content(String content) {
        this.content = content;
        return this;
    }

    public String getCancel() {
        return cancel;
    }

    public PermissionBuilder cancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public String getIgnore() {
        return ignore;
    }

    public PermissionBuilder ignore(String ignore) {
        this.ignore = ignore;
        return this;
    }

    public String getSure() {
        return sure;
    }

    public PermissionBuilder sure(String sure) {
        this.sure = sure;
        return this;
    }



}
