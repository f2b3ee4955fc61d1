/*
 * Callback that reports only the integer position of a click.
 */
package com.torvolia.ketaishangmao.util.listener;

public interface OnPositionClick {

    void click(int position);
}
