/*
 * Shows the gallery's MediaModel entries in the same item_image layout that ImageAdapter uses.
 * Each path is a file path, loaded into the view by Glide.
 */
package com.pelnozo.edit.diy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.entity.MediaModel;

import java.util.List;

/**
 * The saved pictures of the gallery, each loaded from its file by Glide.
 */
public class MediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public MediaAdapter(List<MediaModel> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        // Glide is started from the adapter's context, and the view is the iv ImageView of
        // item_image, found through the holder.
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.iv));
    }
}
