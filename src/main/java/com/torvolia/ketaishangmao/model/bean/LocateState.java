/*
 * Three distinct int constants for the locating, success and failed states, compared by value.
 */
package com.torvolia.ketaishangmao.model.bean;

public class LocateState {
    public final static int LOCATING =111;
    public final static int SUCCESS =888;
    public final static int FAILED =666;
}
