/*
 * Subclasses FileProvider without changes, so the app has its own provider class.
 */
package com.torvolia.ketaishangmao.activity.me;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
