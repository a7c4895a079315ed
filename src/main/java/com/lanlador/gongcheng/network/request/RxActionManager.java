/*
 * Contract for keeping RxJava Disposables under a tag so they can be cancelled later.
 */
package com.lanlador.gongcheng.network.request;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {
    void add(T tag, Disposable disposable);
    void remove(T tag);
    void cancel(T tag);
}
