/*
 * Maps a comma-joined JSON string to a String array and back.
 */
package com.torvolia.ketaishangmao.model.adapter.gson;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ImageUrlsAdapter extends TypeAdapter<String[]> {
    @Override
    public void write(JsonWriter out, String[] value) throws IOException {
        out.value(TextUtils.join(",", value));
    }

    @Override
    public String[] read(JsonReader in) throws IOException {
        // split drops trailing empty pieces, so "a,b," reads as two URLs, while "" reads as one
        // empty element.
        return in.nextString().split(",");
    }
}
