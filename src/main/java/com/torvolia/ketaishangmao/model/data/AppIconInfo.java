/*
 * Describes one app icon entry and, through children, a tree of further entries of the same type,
 * filled by reflection and read through getters.
 */
package com.torvolia.ketaishangmao.model.data;

import java.util.List;

public class AppIconInfo {

    /**
     * children stays null unless the source supplied it; walking the tree means recursing into
     * each child's own getChildren and checking for null at every level.
     */
    private List<AppIconInfo> children;
    private String iconCode;
    private String iconId;
    private String iconName;
    private String appId;
    private String appUrl;
    private String iconUrl;
    private String contentType;

    public List<AppIconInfo> getChildren() {
        return children;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getIconId() {
        return iconId;
    }

    public String getIconName() {
        return iconName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getContentType() {
        return contentType;
    }
}
