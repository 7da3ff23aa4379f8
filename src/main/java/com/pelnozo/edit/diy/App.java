package com.pelnozo.edit.diy;

import android.app.Application;

import java.io.File;

/**
 * The application. It keeps itself for static access and owns the folder where cropped works are
 * saved.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getContext() {
        return instance;
    }

    // The folder of saved works, created on first use
    public File getImageDir() {
        File dir = new File(getExternalFilesDir(null), "images");
        dir.mkdirs();
        return dir;
    }
}
