/*
 * Supplies the editor's fixed catalogs of Android resource ids: background and border images, text
 * colors, selection icons, and image categories with their labels. Every method is static and
 * builds a new ArrayList on each call. Callers therefore own the returned list and can change it
 * without affecting what later calls return, and no state is shared. Category data stays in step
 * across getCategoryNames, getImagesForCategory and getCategories by position alone, using indexes
 * 0 to 10 in one order, with index 10 repeating the label and images of index 7.
 */
package com.pelnozo.edit.diy.resources;

import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.entity.Scmodel;

import java.util.ArrayList;

/**
 * Has no fields and needs no instance. Adding a whole category means editing the three
 * index-aligned category methods together so that their positions still match.
 */
public class ResourceLists {

    /**
     * Returns 14 background ids with bg_14 at index 0, so index i holds bg_i only for i from 1 to
     * 13.
     */
    public static ArrayList<Integer> getBackgrounds() {
        ArrayList<Integer> resources = new ArrayList<>();
        resources.add(R.mipmap.bg_14);
        resources.add(R.mipmap.bg_1);
        resources.add(R.mipmap.bg_2);
        resources.add(R.mipmap.bg_3);
        resources.add(R.mipmap.bg_4);
        resources.add(R.mipmap.bg_5);
        resources.add(R.mipmap.bg_6);
        resources.add(R.mipmap.bg_7);
        resources.add(R.mipmap.bg_8);
        resources.add(R.mipmap.bg_9);
        resources.add(R.mipmap.bg_10);
        resources.add(R.mipmap.bg_11);
        resources.add(R.mipmap.bg_12);
        resources.add(R.mipmap.bg_13);

        return resources;
    }


    /**
     * Keeps the same order as getBackgrounds, bgx_14 first and then bgx_1 to bgx_13. The two
     * 14-entry lists therefore line up, and index i here has the same numeric suffix as index i
     * there.
     */
    public static ArrayList<Integer> getExtraBackgrounds() {
        ArrayList<Integer> resources = new ArrayList<>();
        resources.add(R.mipmap.bgx_14);
        resources.add(R.mipmap.bgx_1);
        resources.add(R.mipmap.bgx_2);
        resources.add(R.mipmap.bgx_3);
        resources.add(R.mipmap.bgx_4);
        resources.add(R.mipmap.bgx_5);
        resources.add(R.mipmap.bgx_6);
        resources.add(R.mipmap.bgx_7);
        resources.add(R.mipmap.bgx_8);
        resources.add(R.mipmap.bgx_9);
        resources.add(R.mipmap.bgx_10);
        resources.add(R.mipmap.bgx_11);
        resources.add(R.mipmap.bgx_12);
        resources.add(R.mipmap.bgx_13);

        return resources;
    }


    /**
     * Returns 12 border ids in numeric order, bk_1 at index 0. This same list also serves as
     * category 3 in getImagesForCategory and getCategories.
     */
    public static ArrayList<Integer> getBorderImages() {
        ArrayList<Integer> resources = new ArrayList<>();
        resources.add(R.mipmap.bk_1);
        resources.add(R.mipmap.bk_2);
        resources.add(R.mipmap.bk_3);
        resources.add(R.mipmap.bk_4);
        resources.add(R.mipmap.bk_5);
        resources.add(R.mipmap.bk_6);
        resources.add(R.mipmap.bk_7);
        resources.add(R.mipmap.bk_8);
        resources.add(R.mipmap.bk_9);
        resources.add(R.mipmap.bk_10);
        resources.add(R.mipmap.bk_11);
        resources.add(R.mipmap.bk_12);

        return resources;
    }


    /**
     * Each entry is an R.color resource id, not an ARGB value, so it has to be resolved through
     * the platform's resources before being used as a color. The list has 8 entries, and indexes 6
     * and 7 hold the same id, giving 7 distinct colors.
     */
    public static ArrayList<Integer> getColors() {
        ArrayList<Integer> textcolorresources = new ArrayList<>();
         textcolorresources.add(R.color.colora4);
         textcolorresources.add(R.color.topBarTitle);
         textcolorresources.add(R.color.colorfa64);
         textcolorresources.add(R.color.colorf7b5);
         textcolorresources.add(R.color.color6dd4);
         textcolorresources.add(R.color.color32c5);
         textcolorresources.add(R.color.color0091);
         textcolorresources.add(R.color.color0091);
         return textcolorresources;
    }

    /**
     * Set A and set B have 4 entries each and differ at every index. A uses the suffixed variant
     * only at index 0 (select_1s).
     */
    public static ArrayList<Integer> getSelectIconsSetA() {
        ArrayList<Integer> resources = new ArrayList<>();
        resources.add(R.mipmap.select_1s);
        resources.add(R.mipmap.select_2);
        resources.add(R.mipmap.select_3);
        resources.add(R.mipmap.select_4);
        return resources;
    }

    /**
     * Mirrors set A: plain select_1 at index 0, then the suffixed select_2s to select_4s at
     * indexes 1 to 3.
     */
    public static ArrayList<Integer> getSelectIconsSetB() {
        ArrayList<Integer> resources = new ArrayList<>();
        resources.add(R.mipmap.select_1);
        resources.add(R.mipmap.select_2s);
        resources.add(R.mipmap.select_3s);
        resources.add(R.mipmap.select_4s);
        return resources;
    }

    /**
     * Category 2 in the shared index order; returns 15 ids with cy_1 at index 0.
     */
    public static ArrayList<Integer> getFoodImages() {
        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.cy_1);
        f.add(R.mipmap.cy_2);
        f.add(R.mipmap.cy_3);
        f.add(R.mipmap.cy_4);
        f.add(R.mipmap.cy_5);
        f.add(R.mipmap.cy_6);
        f.add(R.mipmap.cy_7);
        f.add(R.mipmap.cy_8);
        f.add(R.mipmap.cy_9);
        f.add(R.mipmap.cy_10);
        f.add(R.mipmap.cy_11);
        f.add(R.mipmap.cy_12);
        f.add(R.mipmap.cy_13);
        f.add(R.mipmap.cy_14);
        f.add(R.mipmap.cy_15);
        return f;
    }

    /**
     * Category 0 and the largest category list, with 21 ids from jc_1 to jc_21 in numeric order.
     */
    public static ArrayList<Integer> getBasicImages() {
        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.jc_1);
        f.add(R.mipmap.jc_2);
        f.add(R.mipmap.jc_3);
        f.add(R.mipmap.jc_4);
        f.add(R.mipmap.jc_5);
        f.add(R.mipmap.jc_6);
        f.add(R.mipmap.jc_7);
        f.add(R.mipmap.jc_8);
        f.add(R.mipmap.jc_9);
        f.add(R.mipmap.jc_10);
        f.add(R.mipmap.jc_11);
        f.add(R.mipmap.jc_12);
        f.add(R.mipmap.jc_13);
        f.add(R.mipmap.jc_14);
        f.add(R.mipmap.jc_15);
        f.add(R.mipmap.jc_16);
        f.add(R.mipmap.jc_17);
        f.add(R.mipmap.jc_18);
        f.add(R.mipmap.jc_19);
        f.add(R.mipmap.jc_20);
        f.add(R.mipmap.jc_21);
        return f;
    }

    /**
     * Category 5; returns 15 ids in numeric order.
     */
    public static ArrayList<Integer> getGeometricImages() {
        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.jh_1);
        f.add(R.mipmap.jh_2);
        f.add(R.mipmap.jh_3);
        f.add(R.mipmap.jh_4);
        f.add(R.mipmap.jh_5);
        f.add(R.mipmap.jh_6);
        f.add(R.mipmap.jh_7);
        f.add(R.mipmap.jh_8);
        f.add(R.mipmap.jh_9);
        f.add(R.mipmap.jh_10);
        f.add(R.mipmap.jh_11);
        f.add(R.mipmap.jh_12);
        f.add(R.mipmap.jh_13);
        f.add(R.mipmap.jh_14);
        f.add(R.mipmap.jh_15);
        return f;
    }


    /**
     * Returns the 11 tab labels in the index order used by getImagesForCategory and getCategories.
     * Indexes 7 and 10 carry the same label, so a lookup by label such as indexOf finds 7 and
     * never 10.
     */
    public static ArrayList<String> getCategoryNames() {
        ArrayList<String> categoryNames=new ArrayList<>();
        categoryNames.add("基础");
        categoryNames.add("运动");
        categoryNames.add("餐饮");
        categoryNames.add("边框");
        categoryNames.add("字母");
        categoryNames.add("几何");
        categoryNames.add("自然");
        categoryNames.add("艺术");
        categoryNames.add("商业");
        categoryNames.add("旅行");
        categoryNames.add("艺术");
        return categoryNames;
    }
    /**
     * Category 9; returns 15 ids, nx_1 first.
     */
    public static ArrayList<Integer> getTravelImages() {
        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.nx_1);
        f.add(R.mipmap.nx_2);
        f.add(R.mipmap.nx_3);
        f.add(R.mipmap.nx_4);
        f.add(R.mipmap.nx_5);
        f.add(R.mipmap.nx_6);
        f.add(R.mipmap.nx_7);
        f.add(R.mipmap.nx_8);
        f.add(R.mipmap.nx_9);
        f.add(R.mipmap.nx_10);
        f.add(R.mipmap.nx_11);
        f.add(R.mipmap.nx_12);
        f.add(R.mipmap.nx_13);
        f.add(R.mipmap.nx_14);
        f.add(R.mipmap.nx_15);
        return f;
    }

    /**
     * Category 8; returns 15 ids, sy_1 first.
     */
    public static ArrayList<Integer> getBusinessImages() {
        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.sy_1);
        f.add(R.mipmap.sy_2);
        f.add(R.mipmap.sy_3);
        f.add(R.mipmap.sy_4);
        f.add(R.mipmap.sy_5);
        f.add(R.mipmap.sy_6);
        f.add(R.mipmap.sy_7);
        f.add(R.mipmap.sy_8);
        f.add(R.mipmap.sy_9);
        f.add(R.mipmap.sy_10);
        f.add(R.mipmap.sy_11);
        f.add(R.mipmap.sy_12);
        f.add(R.mipmap.sy_13);
        f.add(R.mipmap.sy_14);
        f.add(R.mipmap.sy_15);
        return f;
    }

    // The index follows the order of getCategoryNames(); unknown indexes give an empty list
    public static ArrayList<Integer> getImagesForCategory(int i) {
        // This initial empty list is what comes back when no case matches, which keeps the result
        // non-null for an index such as -1 or 11. Each matching case replaces it with a freshly
        // built list.
        ArrayList<Integer> images=new ArrayList<>();
        switch (i) {
            case 0:
                images = getBasicImages();
                break;
            case 1:
                images = getSportImages();
                break;
            case 2:
                images = getFoodImages();
                break;
            case 3:
                images = getBorderImages();
                break;
            case 4:
                images = getLetterImages();
                break;
            case 5:
                images = getGeometricImages();
                break;
            case 6:
                images = getNatureImages();
                break;
            // Index 10 shares the branch of index 7, so both return equal lists of 15 ys ids. They
            // are still separate instances because getArtImages builds a new list on each call.
            case 10:
            case 7:
                images = getArtImages();
                break;
            case 8:
                images = getBusinessImages();
                break;
            case 9:
                images = getTravelImages();
                break;

        }
        return images;
    }

    /**
     * Builds all 11 categories at once, calling every image builder eagerly, so each Scmodel
     * receives its own new list. Labels and lists are paired by hand here, so a change at one
     * position in getCategoryNames or getImagesForCategory must be mirrored at the same position.
     */
    public static ArrayList<Scmodel> getCategories() {
        ArrayList<Scmodel> categories=new ArrayList<>();
        categories.add(new Scmodel("基础",getBasicImages()));
        categories.add(new Scmodel("运动",getSportImages()));
        categories.add(new Scmodel("餐饮",getFoodImages()));
        categories.add(new Scmodel("边框",getBorderImages()));
        categories.add(new Scmodel("字母",getLetterImages()));
        categories.add(new Scmodel("几何",getGeometricImages()));
        categories.add(new Scmodel("自然",getNatureImages()));
        categories.add(new Scmodel("艺术",getArtImages()));
        categories.add(new Scmodel("商业",getBusinessImages()));
        categories.add(new Scmodel("旅行",getTravelImages()));
        // Repeats the label and image ids of index 7, but they come from a second getArtImages
        // call, so the two Scmodel objects hold distinct list instances.
        categories.add(new Scmodel("艺术",getArtImages()));
        return categories;
    }

    /**
     * Category 1; returns 15 ids, yd_1 first.
     */
    public static ArrayList<Integer> getSportImages() {
        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.yd_1);
        f.add(R.mipmap.yd_2);
        f.add(R.mipmap.yd_3);
        f.add(R.mipmap.yd_4);
        f.add(R.mipmap.yd_5);
        f.add(R.mipmap.yd_6);
        f.add(R.mipmap.yd_7);
        f.add(R.mipmap.yd_8);
        f.add(R.mipmap.yd_9);
        f.add(R.mipmap.yd_10);
        f.add(R.mipmap.yd_11);
        f.add(R.mipmap.yd_12);
        f.add(R.mipmap.yd_13);
        f.add(R.mipmap.yd_14);
        f.add(R.mipmap.yd_15);
        return f;
    }

    /**
     * Serves both category 7 and category 10; returns 15 ids in numeric order.
     */
    public static ArrayList<Integer> getArtImages() {
        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.ys_1);
        f.add(R.mipmap.ys_2);
        f.add(R.mipmap.ys_3);
        f.add(R.mipmap.ys_4);
        f.add(R.mipmap.ys_5);
        f.add(R.mipmap.ys_6);
        f.add(R.mipmap.ys_7);
        f.add(R.mipmap.ys_8);
        f.add(R.mipmap.ys_9);
        f.add(R.mipmap.ys_10);
        f.add(R.mipmap.ys_11);
        f.add(R.mipmap.ys_12);
        f.add(R.mipmap.ys_13);
        f.add(R.mipmap.ys_14);
        f.add(R.mipmap.ys_15);
        return f;
    }

    /**
     * Category 4; returns 15 ids in numeric order.
     */
    public static ArrayList<Integer> getLetterImages() {

        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.zm_1);
        f.add(R.mipmap.zm_2);
        f.add(R.mipmap.zm_3);
        f.add(R.mipmap.zm_4);
        f.add(R.mipmap.zm_5);
        f.add(R.mipmap.zm_6);
        f.add(R.mipmap.zm_7);
        f.add(R.mipmap.zm_8);
        f.add(R.mipmap.zm_9);
        f.add(R.mipmap.zm_10);
        f.add(R.mipmap.zm_11);
        f.add(R.mipmap.zm_12);
        f.add(R.mipmap.zm_13);
        f.add(R.mipmap.zm_14);
        f.add(R.mipmap.zm_15);
        return f;
    }

    /**
     * Category 6; returns 18 ids, more than the 15 that most image categories hold. Any layout
     * must therefore take its size from the list rather than assume 15.
     */
    public static ArrayList<Integer> getNatureImages() {
        ArrayList<Integer> f=new ArrayList<>();
        f.add(R.mipmap.zr_1);
        f.add(R.mipmap.zr_2);
        f.add(R.mipmap.zr_3);
        f.add(R.mipmap.zr_4);
        f.add(R.mipmap.zr_5);
        f.add(R.mipmap.zr_6);
        f.add(R.mipmap.zr_7);
        f.add(R.mipmap.zr_8);
        f.add(R.mipmap.zr_9);
        f.add(R.mipmap.zr_10);
        f.add(R.mipmap.zr_11);
        f.add(R.mipmap.zr_12);
        f.add(R.mipmap.zr_13);
        f.add(R.mipmap.zr_14);
        f.add(R.mipmap.zr_15);
        f.add(R.mipmap.zr_16);
        f.add(R.mipmap.zr_17);
        f.add(R.mipmap.zr_18);

        return f;
    }
}
