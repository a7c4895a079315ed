// Stand-in for Baidu Speech SDK (com.baidu.speech): makes the speech recogniser stand-in. Not the real library.
package com.baidu.speech;

import android.content.Context;

public final class EventManagerFactory {

    private EventManagerFactory() {
    }

    /**
     * The name is ignored in this stub; the real factory picks the manager by it, such as "asr"
     * for recognition or "wp" for wake-up.
     */
    public static EventManager create(Context context, String name) {
        return new NoRecognizerEventManager();
    }
}
