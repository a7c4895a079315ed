// Stand-in for CameraX's old VideoCapture (androidx.camera.core): a recording is a small placeholder MP4 clip. Not the real library.
package androidx.camera.core;

import android.net.Uri;
import android.os.SystemClock;

import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * There is no camera here. startRecording remembers the output; stopRecording writes a placeholder
 * MP4 clip as long as the recording (one text track, "placeholder clip", written with mp4parser)
 * to the output file and calls onVideoSaved (or onError when the file can't be written) on the
 * executor given to startRecording.
 */
public final class VideoCapture extends UseCase {

    public static final int ERROR_FILE_IO = 1;

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions extends OutputFile.Options {

        OutputFileOptions(File file) {
            super(file);
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** Its getSavedUri is a file: Uri of the saved clip. */
    public static final class OutputFileResults extends OutputFile.Results {

        OutputFileResults(Uri savedUri) {
            super(savedUri);
        }
    }

    private OutputFileOptions recordingOptions;
    private Executor recordingExecutor;
    private OnVideoSavedCallback recordingCallback;
    private long recordingStart;

    private VideoCapture() {
    }

    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        recordingOptions = options;
        recordingExecutor = executor;
        recordingCallback = callback;
        recordingStart = SystemClock.uptimeMillis();
    }

    /** Ends the recording in progress, if any, and saves it. */
    public void stopRecording() {
        if (recordingOptions == null) {
            return;
        }
        File file = recordingOptions.getFile();
        Executor executor = recordingExecutor;
        OnVideoSavedCallback callback = recordingCallback;
        recordingOptions = null;
        recordingExecutor = null;
        recordingCallback = null;
        TextTrackImpl clip = new TextTrackImpl();
        clip.getSubs().add(new TextTrackImpl.Line(0, Math.max(1, SystemClock.uptimeMillis() - recordingStart), "placeholder clip"));
        Movie movie = new Movie();
        movie.addTrack(clip);
        // Unlike CameraX, which finishes a recording in the background, this builds and writes the
        // clip on the thread that calls stopRecording, before the callback is posted.
        OutputFile.save(file, out -> new DefaultMp4Builder().build(movie).writeContainer(out.getChannel()), executor,
                savedUri -> callback.onVideoSaved(new OutputFileResults(savedUri)),
                e -> callback.onError(ERROR_FILE_IO, "cannot save video to " + file, e));
    }

    public static final class Builder {
        public Builder() {
        }

        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
