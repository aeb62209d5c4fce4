package com.evnoza.smartpark_tn.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.evnoza.smartpark_tn.SmartParkApplication;

import java.io.File;

public class FileUtils {

    /**
     * A file uri for a new image in IMG_UPLOAD_SAVE_PATH (the folder is made if missing), where a
     * crop can write its result.
     */
    public static Uri getImageSaveUri() {
        File dir = new File(SmartParkApplication.IMG_UPLOAD_SAVE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * The media store content uri of an image file; the file is added to the store if it is not
     * there yet (before Android 10; from then on the file uri). Null if the file does not exist.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (imageFile.exists() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 an app may not write the store's DATA column: the file's own uri stands in.
            return Uri.fromFile(imageFile);
        }
        if (imageFile.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return null;
    }
}
