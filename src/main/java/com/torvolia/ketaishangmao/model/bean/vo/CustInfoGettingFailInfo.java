/*
 * Gives one type to the ways that fetching customer info can fail. Each failure is a nested
 * Throwable subclass that also implements this interface. Callers can throw it, or pass it around
 * as a value, and tell the cases apart by type.
 */
package com.torvolia.ketaishangmao.model.bean.vo;

public interface CustInfoGettingFailInfo {

    class NoAuthXSM extends Throwable implements CustInfoGettingFailInfo{}

    /**
     * The two counts are stored exactly as given and only read back; this class does no checking
     * or arithmetic on them.
     */
    class ConsecutiveAuthWithIncorrectPassword extends Throwable implements CustInfoGettingFailInfo{
        private int tryTime;
        private int restMinutes;

        public ConsecutiveAuthWithIncorrectPassword(int tryTime, int restMinutes) {
            this.tryTime = tryTime;
            this.restMinutes = restMinutes;
        }

        public int getTryTime() {
            return tryTime;
        }

        public int getRestMinutes() {
            return restMinutes;
        }
    }

    class XSMAuthFail extends Throwable implements CustInfoGettingFailInfo{
        private String code;
        /**
         * msg goes to Throwable, so getMessage returns it, while code is kept apart for callers
         * that branch on it.
         */
        public XSMAuthFail(String msg, String code) {
            super(msg);
            this.code = code;
        }

        public String getCode() {
            return code;
        }

    }

    class XSMAuthFailWithExpiredPassword extends Throwable implements CustInfoGettingFailInfo{
        public XSMAuthFailWithExpiredPassword() {}

    }

    class XSMAuthFailWithLocked extends Throwable implements CustInfoGettingFailInfo{
    }

}
