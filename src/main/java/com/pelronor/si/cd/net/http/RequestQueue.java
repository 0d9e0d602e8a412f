/*
 * Process-wide singleton that runs each added HttpRequest on a worker thread and tracks unfinished
 * ones so cancelAll can stop them. A request stays in pending from add until its worker finishes,
 * or until cancelAll clears the set.
 */
package com.pelronor.si.cd.net.http;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 请求队列：在工作线程执行 {@link HttpRequest}，可一次取消全部未完成的请求。
 */
public class RequestQueue {

    private static RequestQueue instance;

    /**
     * Cached pool: each request takes an idle or new thread, so requests run concurrently with no
     * fixed limit.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Set<HttpRequest> pending = ConcurrentHashMap.newKeySet();

    /**
     * synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public void add(final HttpRequest request) {
        // Added before submitting, so a cancelAll right after add still reaches it.
        pending.add(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A request cancelled while waiting for a thread is skipped and gets no
                    // callback.
                    if (!request.isCancelled()) {
                        request.perform();
                    }
                } finally {
                    pending.remove(request);
                }
            }
        });
    }

    public void cancelAll() {
        // The concurrent key set tolerates workers removing entries during this loop.
        for (HttpRequest request : pending) {
            request.cancel();
        }
        pending.clear();
    }
}
