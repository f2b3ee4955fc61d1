/*
 * One dated batch of GroupNews items, deserialized with Gson. createTime is parsed by
 * LocalDateTimeTypeAdapter. The list arrives under the JSON key newsList and is null if that key
 * is missing.
 */
package com.torvolia.ketaishangmao.model.data;

import com.torvolia.ketaishangmao.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.LocalDateTime;

public class GroupNewsGroup {

    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime createTime;
    @SerializedName("newsList")
    private List<GroupNews> news;

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public List<GroupNews> getNews() {
        return news;
    }
}
