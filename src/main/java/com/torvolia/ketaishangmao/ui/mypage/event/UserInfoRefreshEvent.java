/*
 * Carries no data; only its type tells it apart from other events.
 */
package com.torvolia.ketaishangmao.ui.mypage.event;

public class UserInfoRefreshEvent {
    public UserInfoRefreshEvent() {
    }
}
