/*
 * Hands out one SPNSEngine per application context, creating it on the first request and caching
 * it in a weak map so the entry can be dropped once that context is collected. The factory is a
 * single instance, created lazily through the holder class on the first getInstance call.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.WeakHashMap;

/**
 * <p>Not part of the public API.</p>
 */
final class SPNSEngineFactory {

    @NonNull
    static SPNSEngineFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final SPNSEngineFactory INSTANCE = new SPNSEngineFactory();
    }

    @NonNull
    private final WeakHashMap<Context, SPNSEngine> map = new WeakHashMap<>();

    private SPNSEngineFactory() {
    }

    @NonNull
    synchronized SPNSEngine getEngine(@NonNull Context context) throws SPNSConfigurationException {
        // Normalising to the application context makes calls from different activities or services
        // share one engine instead of each building its own.
        context = context.getApplicationContext();
        SPNSEngine engine = map.get(context);
        if (engine == null) {
            engine = new SPNSEngine(context);
            map.put(context, engine);
        }
        return engine;
    }
}
