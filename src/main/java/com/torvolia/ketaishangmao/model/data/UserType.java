/*
 * Seven constants with no fields; ordinal() follows declaration order, starting at 0 for admin.
 */
package com.torvolia.ketaishangmao.model.data;

public enum UserType {
    admin,
    courier, // 快递
    retainer,
    industrialRepresentative,
    monopoly,
    leader,
    other //其它
}
