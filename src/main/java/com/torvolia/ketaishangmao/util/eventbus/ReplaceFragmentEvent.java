/*
 * The message names which view to show, REPLACE_CONTACTS or REPLACE_GROUPS. The constructors do
 * not check the value.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class ReplaceFragmentEvent extends BaseEvent {
    public static final String REPLACE_CONTACTS = "replace_contacts";
    public static final String REPLACE_GROUPS = "replace_groups";
    public ReplaceFragmentEvent(){
        super();
    }

    public ReplaceFragmentEvent(String msg) {
        super(msg);
    }
}
