/*
 * getTakePhotoIntent builds a camera capture intent that writes to the given file, and
 * getImageOnKitKatPath turns a picked image's URI into a filesystem path. Media-provider document
 * URIs are resolved by looking up their id in the external images table, file URIs give their path
 * directly, and any other URI is queried for its DATA column.
 */
package com.ralvadex.blockhexa.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

public class CameraUtils {

    /**
     * 拍照意图，照片写入outputFile（file:// 地址，调用方已放开 FileUriExposure 检查）
     */
    public static Intent getTakePhotoIntent(Context context, File outputFile) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputFile));
        return intent;
    }

    /**
     * 相册返回的图片地址转为文件路径，取不到时返回null
     */
    public static String getImageOnKitKatPath(Intent data, Context context) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // For a document id such as image:42, the part after the colon, 42, selects the row by
            // _ID.
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            return getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return getImagePath(context, uri, null, null);
    }

    private static String getImagePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
        if (cursor != null) {
            // A null cursor or an empty result leaves path as null.
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
