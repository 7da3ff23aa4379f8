/*
 * Binds each Integer of the list, a drawable resource id, into the iv ImageView of item_image; no
 * click handling is set here.
 */
package com.pelnozo.edit.diy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnozo.edit.diy.R;

import java.util.List;

/**
 * Shows mipmap pictures by their resource ids, one an item.
 */
public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageAdapter(List<Integer> images) {
        super(R.layout.item_image, images);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv, item);
    }
}
