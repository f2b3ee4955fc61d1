/*
 * Event bus message that carries one DataListEntity from the poster to subscribers, which read it
 * with getEntity.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import com.torvolia.ketaishangmao.util.eventbus.BaseEvent;

public class ScanMonitoringEvent extends BaseEvent {

    private DataListEntity entity;

    public ScanMonitoringEvent(DataListEntity entity){
        super();
        this.entity = entity;
    }

    public DataListEntity getEntity() {
        return entity;
    }

    /**
     * Replacing the payload affects every holder of this same event object.
     */
    public void setEntity(DataListEntity entity) {
        this.entity = entity;
    }
}
