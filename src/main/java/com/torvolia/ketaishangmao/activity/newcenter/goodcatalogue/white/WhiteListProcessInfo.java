/*
 * Holds one step of an application's approval history as the detail screen's process list shows
 * it: who handled the step, when, its status code and its notes.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

public class WhiteListProcessInfo {

    private long postTime;

    private String processNotes;
    /**
     * The process list shows a value of zero or less as a blank time.
     */
    private long processTime;
    private String processUname;
    /**
     * A string code such as -1, 0, 1 or 2, which the process list maps to a label and color.
     */
    private String processStatus;

    public String getProcessNotes() {
        return processNotes;
    }

    public void setProcessNotes(String processNotes) {
        this.processNotes = processNotes;
    }

    public long getProcessTime() {
        return processTime;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }

    public String getProcessUname() {
        return processUname;
    }

    public void setProcessUname(String processUname) {
        this.processUname = processUname;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}
