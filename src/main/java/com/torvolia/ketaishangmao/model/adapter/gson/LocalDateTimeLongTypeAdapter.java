/*
 * Turns a JSON epoch-millisecond value into a "yyyy-MM-dd HH:mm:ss" string in the default time
 * zone; write emits the string unchanged, so no number is written back out.
 */
package com.torvolia.ketaishangmao.model.adapter.gson;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDateTime;

public class LocalDateTimeLongTypeAdapter extends TypeAdapter<String> {
    private String format = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void write(JsonWriter out, String value) throws IOException {
       out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        String dateStamp = in.nextString();
        // Empty input returns "" before reaching Long.valueOf, which would throw
        // NumberFormatException on it.
        if(TextUtils.isEmpty(dateStamp)){
            return "";
        }
        Long stamp = Long.valueOf(dateStamp);
        return new LocalDateTime(stamp).toString(format);
    }
}
