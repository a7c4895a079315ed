/*
 * Hashes text with MD5 into lowercase hex and encodes files as Base64, the latter reading bytes
 * through FileUtil.fileTobyte.
 */
package com.lanlador.gongcheng.utils;

import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests and file encoding. */
public class MD5 {

    private MD5() {
    }

    /** MD5 of the UTF-8 bytes of {@code str} as 32 lowercase hex digits. */
    public static String getStringMD5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null string hashes like "".
            byte[] digest = md.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // The mask drops sign extension, so byte 0xA3 becomes the digits "a" and "3".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** The file's bytes as Base64 without line breaks; "" if it can't be read. */
    public static String fileToBase64(String path) {
        byte[] bytes = FileUtil.fileTobyte(new File(path));
        // A missing or unreadable file gives "", the same as an empty file.
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
