/*
 * Lists the files of a product detail; each nested GoodFileInfo carries just one file address, and
 * the list stays null unless the source filled it.
 */
package com.torvolia.ketaishangmao.model.data;

import java.util.List;

public class CgtGoodDetail {

    private List<GoodFileInfo> prodDetailFileList;

    public List<GoodFileInfo> getProdDetailFileList() {
        return prodDetailFileList;
    }

    public static class GoodFileInfo {

        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
