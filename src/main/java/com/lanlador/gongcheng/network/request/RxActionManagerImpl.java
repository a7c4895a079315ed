/*
 * Process-wide singleton, created lazily with double-checked locking, that keeps one Disposable
 * per tag in an ArrayMap. Adding under an existing tag replaces the old entry without disposing
 * it.
 */
package com.lanlador.gongcheng.network.request;

import androidx.collection.ArrayMap;

import io.reactivex.disposables.Disposable;

public class RxActionManagerImpl implements RxActionManager<Object> {
    private ArrayMap<Object, Disposable> mMaps;
    private static volatile RxActionManagerImpl mInstance;

    public static RxActionManagerImpl getInstance() {
        if (mInstance == null) {
            synchronized (RxActionManagerImpl.class) {
                if (mInstance == null) {
                    mInstance = new RxActionManagerImpl();
                }
            }
        }
        return mInstance;
    }

    private RxActionManagerImpl() {
        mMaps = new ArrayMap<>();
    }

    @Override
    public void add(Object tag, Disposable disposable) {
        mMaps.put(tag, disposable);
    }

    @Override
    public void remove(Object tag) {
        if (!mMaps.isEmpty())
            mMaps.remove(tag);
    }

    @Override
    public void cancel(Object tag) {
        // Disposes the tagged Disposable if it is still active and then drops the entry. An
        // unknown tag is ignored.
        if (mMaps.isEmpty())
            return;
        if (mMaps.get(tag) == null)
            return;
        if (!mMaps.get(tag).isDisposed()) {
            mMaps.get(tag).dispose();
        }

        mMaps.remove(tag);
    }

    /**
     * An unknown tag counts as disposed, so callers get true both for finished work and for work
     * that was never registered.
     */
    public boolean isDisposed(Object tag) {
        if (!mMaps.isEmpty() && mMaps.get(tag) != null) {
            return mMaps.get(tag).isDisposed();
        }
        return true;
    }

}
