/*
 * Tracks a Joda LocalDateTime and an int count for one account id. The account id is fixed by the
 * constructor, since it has no setter, while the time and the count can be replaced afterwards.
 */
package com.torvolia.ketaishangmao.model.data;

import com.torvolia.ketaishangmao.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import org.joda.time.LocalDateTime;

public class XSMLoginExpiredPasswordHistory {
    private String accountId;

    /**
     * Gson reads and writes this Joda type through LocalDateTimeTypeAdapter rather than its
     * default field reflection.
     */
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime firstLoginFailTime;

    private int errorCount;

    public XSMLoginExpiredPasswordHistory(String accountId, LocalDateTime firstLoginFailTime, int errorCount) {
        this.accountId = accountId;
        this.firstLoginFailTime = firstLoginFailTime;
        this.errorCount = errorCount;
    }

    public String getAccountId() {
        return accountId;
    }

    public LocalDateTime getFirstLoginFailTime() {
        return firstLoginFailTime;
    }

    public void setFirstLoginFailTime(LocalDateTime firstLoginFailTime) {
        this.firstLoginFailTime = firstLoginFailTime;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }
}
