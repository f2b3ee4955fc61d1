/*
 * One titled, timed state entry: title and time come from the constructor, while operate and
 * finish are set later, starting as null and false. There is no no-argument constructor, so each
 * instance needs a title and time.
 */
package com.torvolia.ketaishangmao.model.bean;

public class StateInfo {

    private String operate;
    private boolean finish;
    private String time;
    private String title;

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public boolean isFinish() {
        return finish;
    }

    public String getTime() {
        return time;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOperate() {
        return operate;
    }

    public String getTitle() {
        return title;
    }

    public void setTime(String time) {
        this.time = time;
    }
    public StateInfo(String title, String time) {
        this.title = title;
        this.time = time;
    }
}
