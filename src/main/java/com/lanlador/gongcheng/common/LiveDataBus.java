/*
 * Keeps a singleton map from key to channel. with() creates a channel on first use, post() sends
 * on one, and the nested BusLiveData wraps each observer so a new observer skips the value the
 * channel already holds. The map is cleared when the application context from LanladorApplication
 * is not the one seen before. Channel lookup is synchronized on the singleton.
 */
package com.lanlador.gongcheng.common;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanlador.gongcheng.LanladorApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus over LiveData: one channel per key (the callers use the event class's simple
 * name). Observers only get values posted after they started observing, and only while their
 * owner is at least STARTED.
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    /**
     * Channels are stored typed as Object, and with() returns unchecked casts of them, so one key
     * should always carry one value type.
     */
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();
    /** Application the channels belong to; a new application (process start) starts with none. */
    private Context app;

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /** The channel for {@code key}, typed by {@code type}. */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // Compared by identity: when the context differs from the stored one, every existing
        // channel is dropped and later calls for a key get a new channel.
        Context current = LanladorApplication.getAppContext();
        if (current != app) {
            bus.clear();
            app = current;
        }
        BusLiveData<Object> channel = bus.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            bus.put(key, channel);
        }
        // The double cast through a wildcard satisfies the compiler only; the type is not checked
        // at runtime, so a mismatch surfaces as ClassCastException in an observer.
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }

    /** The channel for {@code key}, untyped so that any observer type can be attached. */
    @SuppressWarnings("rawtypes")
    public MutableLiveData with(String key) {
        // Passes Object.class, so it shares the same channel as the typed form for the same key.
        return with(key, Object.class);
    }

    /** Sends {@code value} on channel {@code key}: at once on the main thread, else posted to it. */
    public void post(String key, Object value) {
        MutableLiveData<Object> channel = with(key, Object.class);
        // setValue must run on the main thread. Off it, postValue queues the value, and if several
        // are posted before it runs, only the last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel.setValue(value);
        } else {
            channel.postValue(value);
        }
    }

    /** LiveData that does not replay the value set before an observer was added. */
    private static class BusLiveData<T> extends MutableLiveData<T> {

        /**
         * Counts setValue calls on this channel and starts at 0, so an observer added before any
         * value starts with seen at 0.
         */
        private int version;
        /**
         * Maps each caller's observer to its wrapper, so removeObserver given the original can
         * find what LiveData actually holds. Observe and remove calls on LiveData must run on the
         * main thread, which is where this map is used.
         */
        private final Map<Observer<? super T>, Wrapper> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // The version is raised before super.setValue, so wrappers already see it when
            // LiveData dispatches synchronously. LiveData's postValue also ends in this setValue
            // on the main thread, so both paths are counted.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // LiveData only ever holds the wrapper; when the owner is destroyed, LiveData removes
            // that wrapper itself through removeObserver.
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // A wrapper was passed in, as LiveData does when the owner is destroyed: drop its map
            // entry, keyed by the original observer, then remove it.
            if (observer instanceof BusLiveData.Wrapper) {
                wrappers.remove(((Wrapper) observer).original);
                super.removeObserver(observer);
                return;
            }
            // The original observer was passed in: remove its wrapper, or pass the observer
            // through unchanged if none is mapped.
            Wrapper wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Wrapper wrap(Observer<? super T> observer) {
            // Reuses an existing wrapper for the same observer, so adding it twice reaches
            // LiveData as the same object; the seen value from the first add is kept.
            Wrapper wrapper = wrappers.get(observer);
            if (wrapper == null) {
                // seen starts at the current version. For example, after three setValue calls the
                // version is 3, so the value LiveData replays on attach is dropped because 3 is
                // not above 3, and the next setValue makes 4 and is passed on.
                wrapper = new Wrapper(observer, version);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }

        /** Passes on only values set after it was made. */
        private class Wrapper implements Observer<T> {
            final Observer<? super T> original;
            private int seen;

            Wrapper(Observer<? super T> original, int startVersion) {
                this.original = original;
                this.seen = startVersion;
            }

            @Override
            public void onChanged(T t) {
                // The test is strictly greater, so a replay of the current value is skipped and
                // each new version reaches the original observer at most once.
                if (version > seen) {
                    seen = version;
                    original.onChanged(t);
                }
            }
        }
    }
}
