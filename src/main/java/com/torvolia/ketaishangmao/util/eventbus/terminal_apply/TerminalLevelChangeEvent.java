package com.torvolia.ketaishangmao.util.eventbus.terminal_apply;

import com.torvolia.ketaishangmao.util.eventbus.BaseEvent;

/**
 * @Description ：终端等级变化
 */
public class TerminalLevelChangeEvent extends BaseEvent {
}
