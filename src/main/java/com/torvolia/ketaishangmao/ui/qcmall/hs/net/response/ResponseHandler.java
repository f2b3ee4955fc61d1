/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

public class ResponseHandler {
}
