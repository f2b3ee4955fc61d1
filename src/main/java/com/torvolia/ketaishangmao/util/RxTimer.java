/*
 * Defines a long-valued callback and a timer whose three methods return without acting.
 */
package com.torvolia.ketaishangmao.util;

public class RxTimer {
    public static interface RxAction {
        void action(long number);
    }

    public void timer(long milliseconds, final RxAction action) {
    }


    public void interval(long milliseconds, final RxAction action) {

    }


    public void cancel() {

    }

}
