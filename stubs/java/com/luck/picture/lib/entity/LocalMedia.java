/* Stand-in for the picture selector library's LocalMedia (that library is not served here): one picked media file, as a readable local file. Written from this app's calls. */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String mCompressPath;

    public LocalMedia(String compressPath) {
        mCompressPath = compressPath;
    }

    /** Absolute path of a local file holding the picked media, ready to be uploaded. */
    public String getCompressPath() {
        return mCompressPath;
    }

    /** Absolute path of the picked file itself; here the same local file. */
    public String getPath() {
        return mCompressPath;
    }
}
