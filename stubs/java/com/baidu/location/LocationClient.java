// Stand-in for the Baidu location SDK client (LocationClient); not served by any registry.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listeners and options the app sets. There is no positioning service here: start()
 * answers every listener, on the main thread, with a failed fix, whose latitude and longitude are
 * both Double.MIN_VALUE (4.9E-324), as the SDK does when it cannot locate the device.
 */
public class LocationClient {

    private static volatile boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new IllegalStateException("privacy agreement not accepted; call LocationClient.setAgreePrivacy(true) first");
        }
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        // The option is only stored here and nothing reads it, whereas the Baidu SDK's client
        // locates according to it, for example its scan span, coordinate type and whether to fetch
        // an address.
        this.option = option;
    }

    public void start() {
        final List<BDAbstractLocationListener> targets = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener listener : targets) {
                listener.onReceiveLocation(new BDLocation());
            }
        });
    }

    public void stop() {
        // Each start() answers once, so there is nothing left running to stop.
    }
}
