/*
 * Holds one learning video's id, title and address for the help list. position is a plain int, so
 * a new entity reads 0, not -1, until setPosition is called, and nothing here checks its range.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

/**
 * 学习视频：标题、地址，position 为展开的行号（-1 收起）
 */
public class VoideEntity {
    private String id;
    private String title;
    private String url;
    private int position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
