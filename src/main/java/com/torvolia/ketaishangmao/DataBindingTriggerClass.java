/*
 * Declares an empty public class with no members.
 */
package com.torvolia.ketaishangmao;

public class DataBindingTriggerClass {
}
