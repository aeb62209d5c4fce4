/* Stand-in for the picture selector library's PictureSelector (that library is not served here): opens the system gallery for images (or images and videos) and turns its answer into LocalMedia entries backed by local files. Written from this app's calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** Application context kept for obtainMultipleResult, which only gets the result Intent. */
    private static Context sAppContext;
    private static int sMaxSelectNum = Integer.MAX_VALUE;

    private final Activity mActivity;
    private int mMimeType;
    private int mMaxSelectNum = Integer.MAX_VALUE;
    private int mSelectionMode = PictureConfig.MULTIPLE;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int mimeType) {
        mMimeType = mimeType;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    // The options below shape the original's own gallery screen (grid, preview, camera tile,
    // cropping, compression, sounds). The system gallery used here has no such settings, and
    // every picked file is copied to a local file whatever they say.

    public PictureSelector minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelector imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelector previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelector previewVideo(boolean previewVideo) {
        return this;
    }

    public PictureSelector enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    public PictureSelector isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean isZoomAnim) {
        return this;
    }

    public PictureSelector sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelector setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelector enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelector compress(boolean compress) {
        return this;
    }

    public PictureSelector isGif(boolean isGif) {
        return this;
    }

    public PictureSelector openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelector previewEggs(boolean previewEggs) {
        return this;
    }

    /** Opens the system gallery; its answer arrives in the Activity's onActivityResult. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mMimeType == PictureMimeType.ofImage()) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        boolean multiple = mSelectionMode == PictureConfig.MULTIPLE && mMaxSelectNum > 1;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        sMaxSelectNum = multiple ? mMaxSelectNum : 1;
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the gallery's answer (one Uri in getData or several in getClipData, at most
     * maxSelectNum of them). file: Uris are used as they are; other content is copied into the
     * app's cache folder so that every entry has a local file path.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < sMaxSelectNum; i++) {
            String path = toLocalFile(uris.get(i), i);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }

    private static String toLocalFile(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = sAppContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(sAppContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index
                + (extension != null ? "." + extension : ""));
        try {
            InputStream in = resolver.openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
