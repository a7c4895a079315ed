// Stand-in for Guava's ListenableFuture (com.google.common.util.concurrent), which the app's class path lacks: a Future that runs listeners when done. Not the real library.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {

    /** Runs the listener on the executor once the future is done (at once if it already is). */
    void addListener(Runnable listener, Executor executor);
}
