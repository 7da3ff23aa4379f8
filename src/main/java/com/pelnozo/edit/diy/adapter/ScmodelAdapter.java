/*
 * Builds the home page's category rows: each Scmodel gets its name in tv_name and a horizontal
 * RecyclerView filled by an ImageAdapter over its picture ids.
 */
package com.pelnozo.edit.diy.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.entity.Scmodel;

import java.util.List;

/**
 * One home row a category: its name, its pictures in a horizontal list and the more button.
 */
public class ScmodelAdapter extends BaseQuickAdapter<Scmodel, BaseViewHolder> {

    public ScmodelAdapter(List<Scmodel> data) {
        super(R.layout.item_scmodel, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Scmodel item) {
        holder.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView = holder.getView(R.id.rv_images);
        // A new layout manager and adapter are set on every bind, because a recycled row still
        // carries the nested list of the category it showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new ImageAdapter(item.getImages()));
    }
}
