package com.torvolia.ketaishangmao.model.data;

public class GroupNews {

    private String title;
    private String imageUrl;
    private String createTime;
    private String id;
    private String newsUrl;
    private Integer readingNum;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreateTime() {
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
