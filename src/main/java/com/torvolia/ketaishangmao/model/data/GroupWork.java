/*
 * Group activity summary that Gson deserializes and that is Serializable. Custom adapters turn the
 * image field into a String array and the status field into a boolean. The getters return the
 * stored references directly.
 */
package com.torvolia.ketaishangmao.model.data;

import com.torvolia.ketaishangmao.model.adapter.gson.ImageUrlsAdapter;
import com.torvolia.ketaishangmao.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.torvolia.ketaishangmao.model.adapter.gson.SimpleBoolAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public class GroupWork implements Serializable {

    private String id;
    private String title;
    /**
     * ImageUrlsAdapter converts the JSON value into the array.
     */
    @JsonAdapter(ImageUrlsAdapter.class)
    private String[] imageUrl;
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime startTime;
    private String character;
    private String address;
    /**
     * SimpleBoolAdapter maps the JSON key status onto this boolean, so the field name differs from
     * the wire name.
     */
    @JsonAdapter(SimpleBoolAdapter.class)
    @SerializedName("status")
    private boolean active;
    private String situation;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the array itself, so changing its elements changes this object.
     */
    public String[] getImageUrl() {
        return imageUrl;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public String getCharacter() {
        return character;
    }

    public String getAddress() {
        return address;
    }

    public boolean isActive() {
        return active;
    }

    public String getSituation() {
        return situation;
    }
}
