/*
 * Builds the camera and gallery intents and turns their results into a cache-file Uri.
 * makeCaptureIntent creates the target file first and stores its Uri in the params. onResult later
 * reads that Uri back through the handler's params, so the same TempPKParams object must live from
 * launch to result. For gallery picks, the chosen content is copied into a new cache file. Either
 * way, the file is optionally downscaled in place before the handler gets onSucceed.
 */
package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.lf.tempcore.tempApplication.TempApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照（请求码 86）与相册选图（请求码 87），结果存为缓存文件，经 TempPKHandler 以 Uri 返回
 */
public class TempPKHelper {
    private static final int REQUEST_CAPTURE = 86, REQUEST_GALLERY = 87;
    private static final int MAX_SIDE = 1280;

    public static Intent makeCaptureIntent(TempPKParams params) {
        // The camera writes straight into this file, and its Uri is kept in params for onResult.
        params.uri = Uri.fromFile(newCacheFile());
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
    }

    public static Intent makeGalleryIntent(TempPKParams params) {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    public static void onResult(TempPKHandler handler, int requestCode, int resultCode, Intent data) {
        // Other request codes return silently, so a caller can forward every Activity result here.
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) return;
        // Any code other than RESULT_OK counts as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            handler.onCancel();
            return;
        }
        TempPKParams params = handler.getPkParams();
        try {
            if (requestCode == REQUEST_GALLERY) {
                if (data == null || data.getData() == null) {
                    handler.onFailed("未获取到图片");
                    return;
                }
                // The picked content is copied into a cache file so that compress can rewrite it
                // as a plain file.
                File file = newCacheFile();
                copy(handler.getContext().getContentResolver().openInputStream(data.getData()), file);
                params.uri = Uri.fromFile(file);
            }
            // params.uri is the camera file or the gallery copy by now; compress overwrites that
            // file.
            if (params.compress) compress(new File(params.uri.getPath()));
            handler.onSucceed(params.uri);
        } catch (IOException e) {
            // A failed copy or a failed decode both end here, with the exception message passed
            // on.
            handler.onFailed(e.getMessage());
        }
    }

    /** 删除缓存的图片文件 */
    public static void clearCachedByUri(Uri uri) {
        // Only file Uris are deleted, so gallery content Uris are left alone.
        if (uri != null && "file".equals(uri.getScheme())) new File(uri.getPath()).delete();
    }

    private static File newCacheFile() {
        File dir = TempApplication.getInstance().getExternalCacheDir();
        // External cache is preferred. Internal cache is used when external storage isn't
        // available.
        if (dir == null) dir = TempApplication.getInstance().getCacheDir();
        return new File(dir, "pk_" + System.currentTimeMillis() + ".jpg");
    }

    private static void copy(InputStream in, File file) throws IOException {
        try (InputStream is = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // The loop stops on a read of 0 or -1. try-with-resources closes both streams.
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    /** 缩小到长边不超过 MAX_SIDE，JPEG 质量 80 */
    private static void compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only reads the dimensions; no pixels are decoded.
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // A null bitmap means the file couldn't be decoded. This becomes onFailed and leaves the
        // file unchanged.
        if (bitmap == null) throw new IOException("图片读取失败");
        // The same file is overwritten with the smaller JPEG.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        bitmap.recycle();
    }
}
