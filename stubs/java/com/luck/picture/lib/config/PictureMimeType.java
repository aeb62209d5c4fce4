/* Stand-in for the picture selector library's PictureMimeType (that library is not served here): which kinds of media the gallery offers. Written from this app's calls. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int ALL = 0;
    private static final int IMAGE = 1;

    private PictureMimeType() {
    }

    /** Pictures and videos. */
    public static int ofAll() {
        return ALL;
    }

    public static int ofImage() {
        return IMAGE;
    }
}
