package com.quasarix.otoreport.library;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a request off the main thread and hands its result to the callback on that same background
 * thread; a request that throws hands on null. The callers switch to the UI thread themselves.
 */
public class ApiRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void onComplete(Object result);
    }

    public void executeAsync(Callable task, Callback callback) {
        EXECUTOR.execute(() -> {
            Object result;
            try {
                result = task.call();
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            callback.onComplete(result);
        });
    }
}
