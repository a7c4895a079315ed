// Stand-in for Matisse (zhihu media picker, kept in com.lanlador.uilibrary): where camera captures would be stored. Not the real library.
package com.lanlador.uilibrary.com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker goes: public or app storage, FileProvider authority, folder. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
