/*
 * Immutable triple of a title int, a target Class and a tab image int, fixed at construction
 * through public final fields.
 */
package com.torvolia.ketaishangmao.model.bean;

public class TableConfig {

    public final int titleId;
    public final Class<?> targetClass;
    public final int tabImage;

    public TableConfig(int titleId, Class<?> targetClass, int tabImage) {
        this.titleId = titleId;
        this.targetClass = targetClass;
        this.tabImage = tabImage;
    }
}
