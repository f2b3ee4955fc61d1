/*
 * Unchecked exception thrown when the JSON node picked by a path holds null.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter;

public class JsonNullValueException extends RuntimeException {
    JsonNullValueException(String message) {
        super(message);
    }
}
