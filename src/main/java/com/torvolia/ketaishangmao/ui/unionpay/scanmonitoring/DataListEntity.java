/*
 * Holds the payload that ScanMonitoringEvent carries: an int type, lists of FirstEntity,
 * SecondEntity and ThreeEntity, a list of ScanMonitoringEntity rows and one MapIndexEntity. Every
 * setter stores the reference it is given, so the caller and this object share the same list
 * instance.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * Extends BaseObservable, yet no setter calls notifyPropertyChanged, so a bound view sees new
 * values only when the object is bound again.
 */
public class DataListEntity extends BaseObservable {

    private int type;
    private List<ThreeEntity> threeList;
    private List<SecondEntity> secondList;
    private List<FirstEntity> fristList;

    private List<ScanMonitoringEntity> mDataList;

    private MapIndexEntity entity;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ThreeEntity> getThreeList() {
        return threeList;
    }

    public void setThreeList(List<ThreeEntity> threeList) {
        this.threeList = threeList;
    }

    public List<SecondEntity> getSecondList() {
        return secondList;
    }

    public void setSecondList(List<SecondEntity> secondList) {
        this.secondList = secondList;
    }

    public List<FirstEntity> getFristList() {
        return fristList;
    }

    public void setFristList(List<FirstEntity> fristList) {
        this.fristList = fristList;
    }

    public MapIndexEntity getEntity() {
        return entity;
    }

    public void setEntity(MapIndexEntity entity) {
        this.entity = entity;
    }

    public List<ScanMonitoringEntity> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<ScanMonitoringEntity> mDataList) {
        this.mDataList = mDataList;
    }
}
