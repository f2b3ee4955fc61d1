/*
 * Empty class with no fields or methods at all.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs;

public class HSConfigHelper {
}
