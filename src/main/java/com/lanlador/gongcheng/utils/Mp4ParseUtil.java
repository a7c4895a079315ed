package com.lanlador.gongcheng.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Joins recorded MP4 segments. No MP4 muxing library is available to the app, so the segments
 * are NOT concatenated: the output is a copy of the first segment only.
 */
public class Mp4ParseUtil {

    private Mp4ParseUtil() {
    }

    /**
     * Writes {@code outputPath} from the segments in {@code paths}. Only the first segment is
     * kept (see the class note). Throws IOException when there is no readable first segment.
     */
    public static void appendMp4List(List<String> paths, String outputPath) throws IOException {
        if (paths == null || paths.isEmpty() || paths.get(0) == null) {
            throw new FileNotFoundException("no video segment to join");
        }
        File first = new File(paths.get(0));
        if (!first.isFile()) {
            throw new FileNotFoundException(first.getPath());
        }
        FileUtil.copyFile(first, new File(outputPath));
    }
}
