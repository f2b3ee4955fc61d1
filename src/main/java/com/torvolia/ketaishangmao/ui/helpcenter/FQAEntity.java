/*
 * Holds one question and its answer for the help list. position is a plain int, so a new entity
 * reads 0, not -1, until setPosition is called.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

/**
 * 常见问题：问题、答案，position 为展开的行号（-1 收起）
 */
public class FQAEntity {
    private String name;
    private String content;
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
