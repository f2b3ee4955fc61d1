/*
 * Process-wide publish/subscribe registry keyed by event id strings. Observers register per id
 * with addObserver, and notifyObservers calls each observer's update with an optional payload. The
 * single instance and its map of observer lists are created together in getInstance, so every
 * other method relies on getInstance having run first.
 */
package com.torvolia.ketaishangmao.activity.observer;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全局消息通知
 * @ClassName: EventBus
 */
public class EventBus {
    static final String TAG="EventBus";

    private static EventBus instance;

    private static HashMap<String, List<EventObserver>> observerTypes;
    /**
     * 获取EventBus的实例
     */
    public static EventBus getInstance() {
        // Creating the map in the same block as the instance means the map exists once getInstance
        // has returned.
        synchronized (EventBus.class) {
            if (instance == null) {
                instance = new EventBus();
                observerTypes = new HashMap<String, List<EventObserver>>();
            }
        }

        return instance;
    }

    /**
     * 添加指定某个Event 通知的 观察者
     */
    public void addObserver(String eventId, EventObserver observer) {
        if (observer == null) {
            throw new NullPointerException();
        }
        // A list is created on first use of each id, and the contains check keeps an observer from
        // being added twice under the same id, so it is notified once per event.
        synchronized (EventBus.this) {
            List<EventObserver> observers = observerTypes.get(eventId);

            if (observers == null) {
                observers = new ArrayList<EventObserver>();
                observerTypes.put(eventId, observers);
            }

            if (!observers.contains(observer)) {
                Log.d(TAG,"addObserver:key=" + eventId + ",observer:" + observer);
                observers.add(observer);
            }
        }

    }

    public int countObservers(String eventId) {
        List<EventObserver> observers = observerTypes.get(eventId);
        if (observers != null) {
            return observers.size();
        } else {
            return 0;
        }
    }

    /**
     * 移除某个Event 消息通知的指定 观察者
     */
    public synchronized void deleteObserver(String eventId, EventObserver observer) {
        List<EventObserver> oservers = observerTypes.get(eventId);
        if (oservers == null) {
            return;
        }
        EventObserver tempobservers = null;
        // Matching is by reference, not equals; if nothing matches, remove(null) changes nothing,
        // since addObserver rejects null observers.
        for (EventObserver obs : oservers) {
            if (obs == observer) {
                tempobservers = obs;
                break;
            }
        }
        Log.d(TAG,"deleteObserver:key=" + eventId + ",observer:" + observer);
        oservers.remove(tempobservers);

    }

    /**
     * 删除某个Event 消息的 所有观察者
     */
    public synchronized void deleteObservers(String eventId) {
        // The id's list is taken out of the map and emptied; a notify already holding its own copy
        // of the list is unaffected.
        List<EventObserver> oservers = observerTypes.remove(eventId);
        Log.d(TAG,"deleteObservers:key=" + eventId + ",observers:" + oservers);
        if (oservers != null) {
            oservers.clear();
        }
    }


    /**
     * 某个Event 事件发生改变，通知EventBus
     */
    public void notifyObservers(String eventId) {
        // The one-argument form passes null as the payload.
        if (observerTypes.get(eventId) != null) {
            notifyObservers(eventId, null);
        }
    }

    /**
     * 某个Event 事件发生改变，通知EventBus
     */
    public void notifyObservers(String eventId, Object object) {
        List<EventObserver> obervers = observerTypes.get(eventId);
        List<EventObserver> array;
        if (obervers == null) {
            return;
        }
        // Observers are copied under the lock so an update callback can add or remove observers
        // without disturbing this loop; an observer removed during the loop still receives this
        // event.
        synchronized (EventBus.this) {
            int size = obervers.size();
            array = new ArrayList<EventObserver>(size);
            array.addAll(obervers);
        }
        for (EventObserver observer : array) {
            if (observer != null) {
                // An observer that throws is logged and skipped, so the remaining observers are
                // still notified.
                try {
                    observer.update(object);
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }

            }
        }
    }

    /**
     * Clears all registrations but keeps the instance, so the bus can be reused afterwards.
     */
    public void destory() {
        observerTypes.clear();
    }
}
