/*
 * Joins MP4 segments into one file: each segment's tracks are grouped by handler type, each group
 * becomes one AppendTrack, and the combined movie is written with DefaultMp4Builder. Segments
 * should share the same kinds of tracks; a kind missing from some segments is joined from the
 * others only. Track order follows the first segment in which each kind appears.
 */
package com.lanlador.gongcheng.utils;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins recorded MP4 segments (mp4parser's isoparser): the tracks of each kind (video, sound, ...)
 * are appended in the order of the segments.
 */
public class Mp4ParseUtil {

    private Mp4ParseUtil() {
    }

    /** Writes {@code outputPath} from the segments in {@code paths}, one after the other. */
    public static void appendMp4List(List<String> paths, String outputPath) throws IOException {
        if (paths == null || paths.isEmpty()) {
            // An empty list fails before any output file is created.
            throw new FileNotFoundException("no video segment to join");
        }
        // LinkedHashMap keeps handler types in first-seen order; e.g. segments A and B, each with
        // video and sound, give two groups [A-video, B-video] and [A-sound, B-sound].
        Map<String, List<Track>> tracksByHandler = new LinkedHashMap<>();
        for (String path : paths) {
            for (Track track : MovieCreator.build(path).getTracks()) {
                List<Track> tracks = tracksByHandler.get(track.getHandler());
                if (tracks == null) {
                    tracks = new ArrayList<>();
                    tracksByHandler.put(track.getHandler(), tracks);
                }
                tracks.add(track);
            }
        }
        Movie joined = new Movie();
        for (List<Track> tracks : tracksByHandler.values()) {
            // Each group's tracks play back to back in the order of paths.
            joined.addTrack(new AppendTrack(tracks.toArray(new Track[0])));
        }
        Container container = new DefaultMp4Builder().build(joined);
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            // The container is written through the stream's file channel, which the try block
            // closes.
            container.writeContainer(out.getChannel());
        }
        // Tracks are closed only after writing, since the builder reads samples from the segment
        // files.
        for (Track track : joined.getTracks()) {
            track.close();
        }
    }
}
