package com.pelnozo.edit.diy.entity;

/**
 * A saved picture of the gallery, by its file path.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
