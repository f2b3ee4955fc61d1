/*
 * Stores Boolean fields as the JSON strings "1" and "0".
 */
package com.torvolia.ketaishangmao.model.adapter.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SimpleBoolAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value?"1":"0");
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        String content = in.nextString();
        // Only exactly "1" reads as true; "0", "true" or any other text reads as false.
        return "1".equals(content);
    }
}
