/*
 * Walks a folder on the calling thread and gathers picture files by extension. It turns them into
 * MediaModel entries sorted newest first and posts that list to the listener on the UI thread.
 * Deletion removes one file by its path.
 */
package com.pelnozo.edit.diy.resources;

import android.app.Activity;

import com.pelnozo.edit.diy.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the picture files of a folder and deletes them.
 */
public class MediaPicker {

    public interface OnLoadListener {
        void onLoaded(ArrayList<MediaModel> list);
    }

    // Hands the listener the pictures of dir, newest first, and of its subfolders when asked
    public static void loadImages(Activity activity, File dir, boolean subfolders, OnLoadListener listener) {
        ArrayList<File> files = new ArrayList<>();
        collect(dir, subfolders, files);
        // Compares b before a, so a file modified later sorts first.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<MediaModel> list = new ArrayList<>();
        for (File file : files) {
            list.add(new MediaModel(file.getPath()));
        }
        // runOnUiThread lets loadImages be called off the main thread while the listener still
        // updates views; called on the UI thread it runs at once.
        activity.runOnUiThread(() -> listener.onLoaded(list));
    }

    private static void collect(File dir, boolean subfolders, ArrayList<File> files) {
        File[] children = dir.listFiles();
        // listFiles gives null when dir is missing, is not a directory or can't be read, which
        // leaves the list empty rather than raising an error.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (subfolders) {
                    collect(child, true, files);
                }
            } else if (child.getName().toLowerCase().matches(".*\\.(png|jpe?g|webp|gif|bmp)")) {
                // Reached only for names that end, ignoring case, in a dot and one of the listed
                // extensions: "A.JPG" matches, "notes.txt" does not.
                files.add(child);
            }
        }
    }

    public static void deleteImage(Activity activity, String path) {
        // Nothing is returned, so the caller learns the outcome only by reloading the folder, as
        // the delete test does.
        new File(path).delete();
    }
}
