/*
 * Declares a single callback, responseState, that takes nothing and returns nothing.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

public interface MPosReceivablesView {
      void responseState();
}
