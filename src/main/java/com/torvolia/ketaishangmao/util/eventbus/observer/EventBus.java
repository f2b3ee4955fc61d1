/*
 * Keeps a single shared registry that maps a string key to a list of observers and calls each
 * one's update with an optional data object. The map is created only inside getInstance, so
 * callers must go through getInstance before calling any instance method. Adding and removing
 * observers happen under the instance lock. Notifying copies the list under that lock, then calls
 * observers outside it, so an observer can add or remove observers while it is being notified. A
 * Throwable from one observer is printed and does not stop the others.
 */
package com.torvolia.ketaishangmao.util.eventbus.observer;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 事件订阅在观察者模式中的体现
 * 事件监听<观察者模式>
 */
public class EventBus {


    final static String TAG="EventBus";

    private static EventBus instance;
    /**
     * Lists are created on the first addObserver for a key. deleteObservers removes them, and
     * destory empties the whole map.
     */
    private static HashMap<String, List<EventObserver>> observerTypes;
    /***
     * 获取单例
     * **/
    public static EventBus getInstance() {
        // The class lock makes concurrent first calls create exactly one instance and one map.
        synchronized(EventBus.class)
        {
            if (instance == null) {
                instance = new EventBus();
                observerTypes = new HashMap<>();
            }
        }
        return instance;
    }
    /**
     * 添加监听信息
     ***/
    public void addObserver(String key,EventObserver observer) {
        // 添加<观察者>操作
        Objects.requireNonNull(observer);
        synchronized(this)
        {
            List<EventObserver> lstObserver = observerTypes.get(key);
            if (lstObserver==null)
            {
                lstObserver = new ArrayList<>();
                observerTypes.put(key,lstObserver);
            }
            // contains uses equals, so adding an equal observer twice keeps a single entry.
            if (!lstObserver.contains(observer))
            {
                Log.d(TAG,"addObserver:"+"key="+key+",observer:"+observer);
                lstObserver.add(observer);
            }
        }

    }
    /****
     * 返回某一key监听者的数目
     * **/
    public synchronized int countObservers(String key) {
        // 返回个数
        List<EventObserver> lstObserver = observerTypes.get(key);
        // An unknown key, or one whose list was removed, gives 0.
        return lstObserver!=null?lstObserver.size():0;
    }
    /***
     * 移除某一监听者
     * **/
    public synchronized void deleteObserver(String key,EventObserver observer) {
        // 移除某一个<观察者>
        List<EventObserver> lstObserver = observerTypes.get(key);
        if (lstObserver!=null)
        {
            EventObserver obj=null;
            for(EventObserver observerFind:lstObserver)
            {
                // This matches by identity (==), not equals as addObserver does. If no match is
                // found, obj stays null, and remove(null) finds nothing because requireNonNull
                // keeps null out of the lists.
                if (observerFind==observer)
                {
                    obj = observerFind;
                    break;
                }
            }
            Log.d(TAG,"deleteObserver:"+"key="+key+",observer:"+observer);
            lstObserver.remove(obj);
        }
    }
    /***
     * 移除所有事件监听
     * **/
    public synchronized void deleteObservers(String key) {
        // 移除所有<观察者>
        List<EventObserver> lstObserver = observerTypes.remove(key);
        // The removed list is also cleared. A notify call that has already taken its snapshot
        // still delivers to the copied observers.
        Log.d(TAG,"deleteObservers:"+"key="+key+",observers:"+lstObserver);
        if (lstObserver!=null)
            lstObserver.clear();
    }
    /**
     * Same as the two-argument call with null data. Nothing happens when the key has no list.
     */
    public void notifyObservers(String key) {
        // 无状态改变的时候通知<观察者>，直接通知改变
        List<EventObserver> lstObserver;
        synchronized(this) {
            lstObserver = observerTypes.get(key);
        }

        if (lstObserver!=null)
            notifyObservers(key,null);
    }
    /***
     * 通知所有监听对象
     * **/
    public void notifyObservers(String key,Object data) {
        // 有状态改变的时候通知<观察者>
        List<EventObserver> lstObserver;
        synchronized(this) {
            lstObserver = observerTypes.get(key);
        }
        if (lstObserver!=null)
        {
            // The copy is taken under the lock. Because of it, updates that change the list cannot
            // throw ConcurrentModificationException here. Observers added during this dispatch are
            // not called until the next notify.
            List<EventObserver> lstTmp=null;
            synchronized(this) {
                int len = lstObserver.size();
                lstTmp = new ArrayList<>(len);
                lstTmp.addAll(lstObserver);
            }
            for(EventObserver observer:lstTmp) {
                if (observer != null){
                    // Catching Throwable, and not just Exception, also keeps an Error from one
                    // observer from skipping the rest.
                    try
                    {
                        observer.update(data);
                    }
                    catch (Throwable throwable)
                    {
                        throwable.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Only the map is emptied and the instance stays. A later addObserver creates fresh lists.
     */
    public synchronized void destory() {
        observerTypes.clear();
    }
}
