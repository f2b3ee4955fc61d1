/*
 * Read-only sub type pair of typeId and typeName strings.
 */
package com.torvolia.ketaishangmao.model.bean;

public class SubProdTypeInfo {

    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
