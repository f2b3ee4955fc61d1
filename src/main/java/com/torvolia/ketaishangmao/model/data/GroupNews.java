/*
 * Holds one news item: title, image, link, id, read count and creation time.
 */
package com.torvolia.ketaishangmao.model.data;

import com.google.gson.annotations.JsonAdapter;
import com.torvolia.ketaishangmao.model.adapter.gson.LocalDateTimeTypeAdapter;
import org.joda.time.LocalDateTime;

public class GroupNews {

    private String title;
    private String imageUrl;
    /**
     * Gson reads createTime through LocalDateTimeTypeAdapter rather than by reflecting into the
     * Joda type.
     */
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime createTime;
    private String id;
    private String newsUrl;
    /**
     * readingNum is a boxed Integer, so it is null, not 0, when the payload omits it.
     */
    private Integer readingNum;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public Integer getReadingNum() {
        return readingNum;
    }
}
