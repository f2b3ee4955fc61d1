/*
 * Declares no fields; success and error come from HSBaseResponse.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;

public class AuditOrderResponse extends HSBaseResponse {
}
