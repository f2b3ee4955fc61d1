/*
 * Serves as picker data by implementing IPickerData, offering an id and a name that stay read-only
 * after parsing.
 */
package com.torvolia.ketaishangmao.model.service.response.vo;

import cn.wzbos.android.widget.linked.IPickerData;

public class GoodsClassifyInfoVo implements IPickerData {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
