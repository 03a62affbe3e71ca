/*
 * Process-wide registry mapping request tags to RxJava subscriptions. Observers add their
 * subscription when it starts and remove it when it ends, so the map holds only running requests;
 * cancel disposes one and cancelAll disposes all. A concurrent map lets requests register and
 * finish on different threads.
 */
package com.albeza.common.lib.j;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;

/**
 * Running requests by tag, so that one request or all of them (on a 401) can be cancelled.
 */
public class RequestManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile RequestManager instance;

    private final Map<String, Disposable> requests = new ConcurrentHashMap<>();

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public void add(String tag, Disposable disposable) {
        if (tag != null && disposable != null) {
            // A second add with the same tag replaces the first without disposing it.
            requests.put(tag, disposable);
        }
    }

    /**
     * Forgets the request without disposing it (it has ended).
     */
    public void remove(String tag) {
        if (tag != null) {
            requests.remove(tag);
        }
    }

    public void cancel(String tag) {
        if (tag == null) return;
        // Removing before disposing means a repeated cancel of the same tag finds nothing and does
        // nothing.
        Disposable disposable = requests.remove(tag);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void cancelAll() {
        Iterator<Map.Entry<String, Disposable>> iterator = requests.entrySet().iterator();
        while (iterator.hasNext()) {
            Disposable disposable = iterator.next().getValue();
            // Each entry is removed before it is disposed; the ConcurrentHashMap iterator does not
            // fail if other threads add or remove entries meanwhile.
            iterator.remove();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public boolean isActive(String tag) {
        Disposable disposable = requests.get(tag);
        // A disposed entry that was never removed still reports inactive.
        return disposable != null && !disposable.isDisposed();
    }
}
