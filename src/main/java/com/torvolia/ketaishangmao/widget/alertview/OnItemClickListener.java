/*
 * Single callback reporting which button of an alert view was tapped.
 */
package com.torvolia.ketaishangmao.widget.alertview;

/**
 * AlertView按钮点击：o是AlertView本身，position是按钮序号（取消为AlertView.CANCELPOSITION）
 */
public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
