// Stand-in for AndroidVideoCache (com.danikula.videocache): hears cache progress of a URL. Not the real library.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
