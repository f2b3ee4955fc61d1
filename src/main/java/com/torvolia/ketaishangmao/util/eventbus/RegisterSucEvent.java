/*
 * Any data it passes travels in the single message string.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 注册成功后将密码和号码告诉登录界面
 */
public class RegisterSucEvent  extends BaseEvent {
    public RegisterSucEvent()
    {
        super();
    }
    public RegisterSucEvent(String msg)
    {
        super(msg);
    }
}
