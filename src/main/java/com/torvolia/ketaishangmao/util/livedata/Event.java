/*
 * Holds one outcome, either a completion flag or a Throwable. The error constructor leaves
 * complete false, and the flag constructor leaves error null.
 */
package com.torvolia.ketaishangmao.util.livedata;

public class Event {

    private boolean complete;
    private Throwable error;

    public Event(boolean complete) {
        this.complete = complete;
    }

    public Event(Throwable error) {
        this.error = error;
    }

    public boolean isComplete() {
        return complete;
    }

    public Throwable getError() {
        return error;
    }

}
