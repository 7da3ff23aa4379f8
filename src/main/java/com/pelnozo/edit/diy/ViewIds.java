package com.pelnozo.edit.diy;

/**
 * The ids of the views that the fragments look up, each equal to its R.id.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int recycler_mb = R.id.recycler_mb;
    public static final int recycler_mine = R.id.recycler_mine;
    public static final int empty_view = R.id.empty_view;
    public static final int viewshow = R.id.viewshow;
    public static final int iv_show = R.id.iv_show;
    public static final int qib_delete = R.id.qib_delete;
    public static final int qib_close = R.id.qib_close;
    public static final int qib_save = R.id.qib_save;
    public static final int qib_share = R.id.qib_share;
    public static final int qib_crop_cancel = R.id.qib_crop_cancel;
    public static final int qib_crop_ok = R.id.qib_crop_ok;
    public static final int rv = R.id.rv;
    public static final int iv_type1 = R.id.iv_type1;
    public static final int iv_type2 = R.id.iv_type2;
    public static final int iv_type3 = R.id.iv_type3;
    public static final int iv_type4 = R.id.iv_type4;
    public static final int iv_type5 = R.id.iv_type5;
    public static final int iv_type6 = R.id.iv_type6;
    public static final int iv_type7 = R.id.iv_type7;
}
