/*
 * Message-less signal; getMsg stays null unless setMsg is called.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class ChatListRefreshEvent extends BaseEvent {
	public ChatListRefreshEvent(){
		super();
	}
}
