/*
 * Serializable class with no fields, so its instances carry no instance data.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class Logistics implements Serializable {
}
