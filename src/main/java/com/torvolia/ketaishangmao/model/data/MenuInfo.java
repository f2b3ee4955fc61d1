/*
 * Three-level menu tree for one app role. MenuInfo holds a role id and a list of MenuItem, each
 * MenuItem holds a list of UnitInfo, and each UnitInfo holds a list of FuncInfo. Items and units
 * carry the same parent id, id, code and name fields; units add a status flag. FuncInfo carries a
 * bunitId field with the same name as the unit id. Every list is stored and returned by reference
 * without copying and may be null, so callers walking the tree must check each level.
 */
package com.torvolia.ketaishangmao.model.data;

import java.util.List;

public class MenuInfo {
    private String appRoleId;

    /**
     * Top level of the tree; the list may be null when the source had no menus.
     */
    private List<MenuItem> menus;

    public String getAppRoleId() {
        return appRoleId;
    }

    public void setAppRoleId(String appRoleId) {
        this.appRoleId = appRoleId;
    }

    public List<MenuItem> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuItem> menus) {
        this.menus = menus;
    }

    /**
     * First-level entry; it has the id fields of UnitInfo but no status, and it holds its units in
     * bUnits.
     */
    public static class MenuItem {
        private String bunitPid;

        private String bunitId;

        private String bunitCode;

        private String bunitName;

        private List<UnitInfo> bUnits;

        public String getBunitPid() {
            return bunitPid;
        }

        public void setBunitPid(String bunitPid) {
            this.bunitPid = bunitPid;
        }

        public String getBunitId() {
            return bunitId;
        }

        public void setBunitId(String bunitId) {
            this.bunitId = bunitId;
        }

        public String getBunitCode() {
            return bunitCode;
        }

        public void setBunitCode(String bunitCode) {
            this.bunitCode = bunitCode;
        }

        public String getBunitName() {
            return bunitName;
        }

        public void setBunitName(String bunitName) {
            this.bunitName = bunitName;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<UnitInfo> getbUnits() {
            return bUnits;
        }

        public void setbUnits(List<UnitInfo> bUnits) {
            this.bUnits = bUnits;
        }


    }

    /**
     * Second-level entry; unlike MenuItem it carries a status flag and the function list.
     */
    public static class UnitInfo {
        private String bunitPid;

        private String bunitId;

        private String bunitCode;

        private String bunitName;

        /**
         * Primitive boolean, so it is false when the source omits it.
         */
        private boolean status;

        private List<FuncInfo> bFuncs;

        public String getBunitPid() {
            return bunitPid;
        }

        public void setBunitPid(String bunitPid) {
            this.bunitPid = bunitPid;
        }

        public String getBunitId() {
            return bunitId;
        }

        public void setBunitId(String bunitId) {
            this.bunitId = bunitId;
        }

        public String getBunitCode() {
            return bunitCode;
        }

        public void setBunitCode(String bunitCode) {
            this.bunitCode = bunitCode;
        }

        public String getBunitName() {
            return bunitName;
        }

        public void setBunitName(String bunitName) {
            this.bunitName = bunitName;
        }

        public List<FuncInfo> getbFuncs() {
            return bFuncs;
        }

        public void setbFuncs(List<FuncInfo> bFuncs) {
            this.bFuncs = bFuncs;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * The bFuncs part prints through each FuncInfo's toString, or as "null" when the list is
         * unset.
         */
        @Override
        public String toString() {
            return "UnitInfo{" +
                    "bunitPid='" + bunitPid + '\'' +
                    ", bunitId='" + bunitId + '\'' +
                    ", bunitCode='" + bunitCode + '\'' +
                    ", bunitName='" + bunitName + '\'' +
                    ", status=" + status +
                    ", bFuncs=" + bFuncs +
                    '}';
        }
    }


    /**
     * Leaf of the tree: one function with its own id, code and name plus bunitId.
     */
    public static class FuncInfo {
        private String bfuncId;

        private String bunitId;

        private String bfuncCode;

        private String bfuncName;


        public String getBfuncId() {
            return bfuncId;
        }

        public void setBfuncId(String bfuncId) {
            this.bfuncId = bfuncId;
        }

        public String getBunitId() {
            return bunitId;
        }

        public void setBunitId(String bunitId) {
            this.bunitId = bunitId;
        }
        public String getBfuncCode() {
            return bfuncCode;
        }

        public void setBfuncCode(String bfuncCode) {
            this.bfuncCode = bfuncCode;
        }

        public String getBfuncName() {
            return bfuncName;
        }

        public void setBfuncName(String bfuncName) {
            this.bfuncName = bfuncName;
        }

        /**
         * UnitInfo's toString relies on this output when it prints its list.
         */
        @Override
        public String toString() {
            return "FuncInfo{" +
                    "bfuncId='" + bfuncId + '\'' +
                    ", bunitId='" + bunitId + '\'' +
                    ", bfuncCode='" + bfuncCode + '\'' +
                    ", bfuncName='" + bfuncName + '\'' +
                    '}';
        }
    }
}
