/*
 * Signal carrying only an optional message string, with no other payload.
 */
package com.torvolia.ketaishangmao.util.eventbus;

//用户修改备注名称
public class ModifyUserRemarkNameEvent extends BaseEvent {
    public ModifyUserRemarkNameEvent(String msg) {
        super(msg);
    }
    public ModifyUserRemarkNameEvent(){
        super();
    }
}
