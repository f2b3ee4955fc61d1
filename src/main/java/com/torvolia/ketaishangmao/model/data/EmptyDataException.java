/*
 * SimpleHttpException subtype with no added state, so catchers can single out empty data. Both
 * constructors forward state unchanged, as a String or an int.
 */
package com.torvolia.ketaishangmao.model.data;

import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;

public class EmptyDataException extends SimpleHttpException {
    public EmptyDataException(String state, String message) {
        super(state, message);
    }

    public EmptyDataException(int state, String message) {
        super(state, message);
    }
}
