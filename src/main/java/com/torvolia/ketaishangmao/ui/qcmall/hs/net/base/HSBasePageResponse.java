package com.torvolia.ketaishangmao.ui.qcmall.hs.net.base;

/**
 * A paged HS query reply: the records of the page come in "rows".
 */
public class HSBasePageResponse<T> extends HSBaseResponse<T> {
}
