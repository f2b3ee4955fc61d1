/*
 * Base for the events in this package, carrying one optional string message. The no-argument
 * constructor leaves the message null.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class BaseEvent {
	protected String mMsg;

	public BaseEvent(String msg)
	{
		mMsg = msg;
	}

	public BaseEvent()
	{

	}

	public String getMsg()
	{
		return mMsg;
	}

	public void setMsg(String mMsg) {
		this.mMsg = mMsg;
	}
}
