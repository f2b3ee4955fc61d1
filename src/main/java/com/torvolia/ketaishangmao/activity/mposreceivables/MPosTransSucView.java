/*
 * Declares an empty interface with no methods for a class to implement.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

public interface MPosTransSucView {
}
