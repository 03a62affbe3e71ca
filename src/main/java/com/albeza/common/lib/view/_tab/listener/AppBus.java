/*
 * Creates one shared bus lazily, through double-checked locking on a volatile field. register and
 * unregister check an identity set under its own lock before calling Otto, so equal but distinct
 * objects count separately. post sends events from other threads to the main looper through a
 * Handler.
 */
package com.albeza.common.lib.view._tab.listener;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The app's event bus (Otto). Events are delivered on the main thread, to the public one-argument
 * methods annotated {@code @com.squareup.otto.Subscribe} of the registered objects. Registering an
 * object twice, or unregistering one that is not registered, does nothing.
 */
public class AppBus extends Bus {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built bus to other
     * threads.
     */
    private static volatile AppBus instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    private AppBus() {
        // ANY turns off Otto's own thread check; main-thread delivery comes from post instead.
        super(ThreadEnforcer.ANY);
    }

    public static AppBus getInstance() {
        if (instance == null) {
            synchronized (AppBus.class) {
                if (instance == null) {
                    instance = new AppBus();
                }
            }
        }
        return instance;
    }

    @Override
    public void register(Object object) {
        if (object == null) {
            return;
        }
        synchronized (registered) {
            // add returns false for an object already present, compared by identity, not by
            // equals.
            if (!registered.add(object)) {
                return;
            }
        }
        super.register(object);
    }

    @Override
    public void unregister(Object object) {
        if (object == null) {
            return;
        }
        synchronized (registered) {
            if (!registered.remove(object)) {
                return;
            }
        }
        super.unregister(object);
    }

    @Override
    public void post(final Object event) {
        // On the main thread the event is dispatched before post returns; from other threads it is
        // queued and delivered later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Calls Bus.post directly from the runnable, skipping the thread check above.
                    AppBus.super.post(event);
                }
            });
        }
    }
}
