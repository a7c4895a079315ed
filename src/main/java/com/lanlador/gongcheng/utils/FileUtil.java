/*
 * Works with files on disk: shrinks pictures into cache copies, saves bitmaps, copies content:
 * URIs into the cache, reads files into bytes and hands out new video paths. The public methods
 * share the package-private copy helpers, which stream in 8 KB chunks and leave closing to the
 * caller. Output files carry a millisecond timestamp in their names to keep repeated calls apart.
 */
package com.lanlador.gongcheng.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import com.lanlador.gongcheng.LanladorApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: picture compression and saving, content-URI copies, new video paths.
 * (Also holds the members called through the name FileUtils.)
 */
public class FileUtil {

    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality for compressBitmap only; saveFile always uses 100.
     */
    private static final int JPEG_QUALITY = 80;

    private FileUtil() {
    }

    /**
     * Application context from LanladorApplication, used where no context is passed in.
     */
    private static Context app() {
        return LanladorApplication.getAppContext();
    }

    /**
     * Writes a JPEG copy of the picture at {@code path}, scaled so its longest side is at most
     * 1280 px, into the app's cache dir and returns the copy's path. A file that does not decode
     * as a picture is returned unchanged.
     */
    public static String compressBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Bounds-only decode reads the width and height without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Zero or negative size means the file is not a readable picture.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        // Finds the largest power-of-two sample that keeps the longest side at least 1280:
        // 4000x3000 gives 2 (4000/4 = 1000 would be too small), decoding about 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            // Continuing the example, 1280/2000 = 0.64 scales 2000x1500 to 1280x960.
            float scale = (float) MAX_SIDE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object, which must not be recycled while
            // still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(app().getCacheDir(), "compress");
        dir.mkdirs();
        // Timestamp plus the path's hash keeps compressed copies of different sources apart.
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
        } catch (IOException e) {
            return path;
        } finally {
            // Runs after compress or a failed open, so the decoded bitmap is always freed.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    /** A new, not yet existing .mp4 path in the cache dir of {@code context}. */
    public static String createPath(Context context) {
        // Only the folder is created; the .mp4 file itself is left for the recorder.
        File dir = new File(context.getCacheDir(), "video");
        dir.mkdirs();
        return new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /**
     * Saves {@code bitmap} as {@code dir/fileName} (PNG when the name ends in .png, else JPEG)
     * and returns the file's path; "" if it can't be written.
     */
    public static String saveFile(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null) {
            return "";
        }
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, fileName);
        // Case-insensitive, so "A.PNG" is saved as PNG; every other name, including .jpeg or none,
        // gets JPEG.
        Bitmap.CompressFormat format = fileName != null && fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value only matters for JPEG.
            bitmap.compress(format, 100, os);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * A file path for {@code uri}: a file: URI gives its path; a content: URI is copied into the
     * cache dir under its display name. Null if the URI can't be read.
     */
    public static String uriToFileApiQ(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A URI with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // The display name is optional; a missing row, a null value or a provider error leaves
        // name null.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (name == null || name.isEmpty()) {
            // Fallback name is the current milliseconds.
            name = System.currentTimeMillis() + "";
        }
        File dir = new File(context.getCacheDir(), "uri");
        dir.mkdirs();
        // The timestamp prefix keeps two copies of the same display name from overwriting each
        // other.
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            // openInputStream may return null when the provider has nothing to open.
            if (in == null) {
                return null;
            }
            copy(in, os);
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Saves {@code bitmap} as JPEG named {@code fileName}.jpg in the app's external Pictures dir
     * (the files dir when there is no external storage) and returns its path.
     */
    public static String fileSaveToPublic(Context context, String fileName, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // Appends ".jpg" unless the name already ends in it in any case.
        String name = fileName.toLowerCase().endsWith(".jpg") ? fileName : fileName + ".jpg";
        return saveFile(bitmap, dir.getAbsolutePath(), name);
    }

    /** The whole file as bytes; null if it can't be read. */
    public static byte[] fileTobyte(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // Pre-sizes the buffer to the file length, capped at Integer.MAX_VALUE.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.min(file.length(), Integer.MAX_VALUE));
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies {@code from} to {@code to}, replacing it; parent folders are made. */
    static void copyFile(File from, File to) throws IOException {
        // The target's folders are created first so FileOutputStream can open it.
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        }
    }

    /**
     * Copies until end of stream; the caller owns both streams and closes them.
     */
    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}
