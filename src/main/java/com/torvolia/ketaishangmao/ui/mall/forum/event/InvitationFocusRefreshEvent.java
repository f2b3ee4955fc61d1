/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.torvolia.ketaishangmao.ui.mall.forum.event;

public class InvitationFocusRefreshEvent {
}
