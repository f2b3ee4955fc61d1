/*
 * Serializes Joda LocalDateTime fields as formatted text and parses them back with the same
 * pattern, so both directions agree.
 */
package com.torvolia.ketaishangmao.model.adapter.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * LocalDateTime 与 yyyy-MM-dd HH:mm:ss 格式字符串互转
 */
public class LocalDateTimeTypeAdapter extends TypeAdapter<LocalDateTime> {
    private String format = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        out.value(value.toString(format));
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        // Parsing follows the pattern strictly: text without the time part, or with a "T"
        // separator, throws IllegalArgumentException instead of reading.
        return LocalDateTime.parse(in.nextString(), DateTimeFormat.forPattern(format));
    }
}
