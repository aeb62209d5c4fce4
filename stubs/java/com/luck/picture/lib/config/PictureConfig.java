/* Stand-in for the picture selector library's PictureConfig (that library is not served here): the request code and selection-mode constants the app passes. Written from this app's calls. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code under which PictureSelector.forResult is usually answered. */
    public static final int CHOOSE_REQUEST = 188;

    /** Several pictures may be picked at once. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
