/*
 * Adapts RxJava's Consumer to a call method without a checked exception, so success handlers need
 * no throws clause.
 */
package com.lanlador.gongcheng.network;

import io.reactivex.functions.Consumer;

/**
 * Consumer for a successful reply; subclasses implement {@link #call(Object)}.
 */
public abstract class CustomConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T t) throws Exception {
        call(t);
    }

    public abstract void call(T t);
}
