package com.prirevik.fd.hawk;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.framework.cache.DataCacheManager;

/**
 * Small key-value store for whole objects: a value is kept as JSON in the app's data cache
 * (DataCacheManager, database "PrireVikDB") under its key. Writes run on the disk IO thread and
 * report back on the main thread.
 */
public final class Hawk {

    private Hawk() {
    }

    public static <T> void put(final String key, final T value, final CallBackAsyn callBack) {
        DispatcherManager.get().executeOnDiskIO(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                // Any exception counts as a failure and is not rethrown, so the caller learns of
                // it only through onFail.
                try {
                    DataCacheManager.getInstance().insertObject(key, value);
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean success = ok;
                // Without a callback the write still runs; only the report is skipped.
                if (callBack == null) return;
                DispatcherManager.get().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail();
                        }
                    }
                });
            }
        });
    }
}
