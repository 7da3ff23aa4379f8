package com.pelnozo.edit.diy.resources;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a saved work into the shared picture album.
 */
public class ImageSaver {

    public static void saveToAlbum(Activity activity, String path) {
        File source = new File(path);
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        File target = new File(album, source.getName());
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        // The scanner adds the copy to the media store, so gallery apps show it
        MediaScannerConnection.scanFile(activity, new String[]{target.getPath()}, null, null);
    }
}
