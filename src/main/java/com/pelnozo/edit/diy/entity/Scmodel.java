package com.pelnozo.edit.diy.entity;

import java.util.ArrayList;

/**
 * A picture category of the home page: its name and the mipmap ids of its pictures.
 */
public class Scmodel {
    private final String name;
    private final ArrayList<Integer> images;

    public Scmodel(String name, ArrayList<Integer> images) {
        this.name = name;
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Integer> getImages() {
        return images;
    }
}
