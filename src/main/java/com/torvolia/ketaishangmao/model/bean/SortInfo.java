/*
 * Pairs a display text with an int sort type; the only constructor sets both, and setters can
 * change them later.
 */
package com.torvolia.ketaishangmao.model.bean;

public class SortInfo {
    private String txt;
    private int sortType;

    public SortInfo(String txt, int sortType) {
        this.txt = txt;
        this.sortType = sortType;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public String toString() {
        // Quotes txt but not sortType, giving for example SortInfo{txt='a', sortType=1}.
        return "SortInfo{" +
                "txt='" + txt + '\'' +
                ", sortType=" + sortType +
                '}';
    }
}
