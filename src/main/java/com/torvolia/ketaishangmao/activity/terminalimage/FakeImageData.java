/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.torvolia.ketaishangmao.activity.terminalimage;

public class FakeImageData {
}
