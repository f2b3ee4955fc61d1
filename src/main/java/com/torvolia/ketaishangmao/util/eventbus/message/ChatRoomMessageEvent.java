/*
 * Empty event type with no fields; carries no data beyond its type.
 */
package com.torvolia.ketaishangmao.util.eventbus.message;

public class ChatRoomMessageEvent {
}
