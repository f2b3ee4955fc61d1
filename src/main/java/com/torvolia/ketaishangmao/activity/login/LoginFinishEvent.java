package com.torvolia.ketaishangmao.activity.login;

/**
 * 登录流程已完成（绑定页已打开），登录页收到后关闭
 */
public class LoginFinishEvent {
}
