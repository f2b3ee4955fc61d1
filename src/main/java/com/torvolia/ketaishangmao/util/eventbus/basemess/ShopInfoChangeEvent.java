/*
 * Empty event type with no fields; carries no data beyond its type.
 */
package com.torvolia.ketaishangmao.util.eventbus.basemess;

public class ShopInfoChangeEvent {
}
