/*
 * Turns a JSON epoch-millisecond value into a "yyyy-MM-dd" string in the default time zone,
 * dropping the time of day; write emits the string unchanged.
 */
package com.torvolia.ketaishangmao.model.adapter.gson;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDateTime;

public class LocalDateTimeYMDLongTypeAdapter extends TypeAdapter<String> {
    private String format = "yyyy-MM-dd";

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
