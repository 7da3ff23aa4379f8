package com.pelnozo.edit.diy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.resources.ResourceLists;

import java.util.ArrayList;

/**
 * The crop ratio icons of set A. The selected position shows its "s" icon, every other its plain
 * one; set B holds the icon of each position that set A lacks.
 */
public class RatioAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private final ArrayList<Integer> otherIcons = ResourceLists.getSelectIconsSetB();
    private int selectedPosition;

    public RatioAdapter(ArrayList<Integer> icons) {
        super(R.layout.item_image, icons);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        int position = holder.getLayoutPosition();
        // Set A holds the "s" icon only at position 0
        boolean showSetA = (position == selectedPosition) == (position == 0);
        holder.setImageResource(R.id.iv, showSetA ? item : otherIcons.get(position));
    }
}
