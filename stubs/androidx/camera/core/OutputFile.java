// Stand-in for CameraX (androidx.camera.core): the output file of the picture and video use cases. Not the real library.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * What the picture and video use cases share: the file a capture is saved to (base of their
 * OutputFileOptions), the file: Uri they report once it is saved (base of their
 * OutputFileResults), and the saving itself.
 */
final class OutputFile {

    private OutputFile() {
    }

    /**
     * CameraX's output options builders also accept a ContentResolver target or an OutputStream;
     * here a File is the only kind of output.
     */
    abstract static class Options {
        private final File file;

        Options(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }

    abstract static class Results {
        private final Uri savedUri;

        Results(Uri savedUri) {
            this.savedUri = savedUri;
        }

        /** A file: Uri of the saved capture. */
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** Writes a capture's bytes. */
    interface Content {
        void writeTo(FileOutputStream out) throws IOException;
    }

    /**
     * Writes content to file, then calls onSaved with the file's Uri (or onError when the file
     * can't be written) on the executor.
     */
    static void save(File file, Content content, Executor executor, Consumer<Uri> onSaved, Consumer<IOException> onError) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            content.writeTo(out);
        } catch (IOException e) {
            executor.execute(() -> onError.accept(e));
            return;
        }
        Uri savedUri = Uri.fromFile(file);
        executor.execute(() -> onSaved.accept(savedUri));
    }
}
