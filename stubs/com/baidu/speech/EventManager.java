// Stand-in for Baidu Speech SDK (com.baidu.speech): takes commands and reports events. Not the real library.
package com.baidu.speech;

public interface EventManager {

    void send(String name, String params, byte[] data, int offset, int length);

    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);
}
