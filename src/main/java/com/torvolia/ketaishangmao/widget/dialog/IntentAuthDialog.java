/*
 * Declares an empty class with no fields or methods.
 */
package com.torvolia.ketaishangmao.widget.dialog;

public class IntentAuthDialog {

}
