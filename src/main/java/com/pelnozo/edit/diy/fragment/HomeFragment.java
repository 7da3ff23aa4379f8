/*
 * Builds the home screen: a titled top bar whose left button opens MineActivity, and a vertical
 * list of the categories from ResourceLists. Only the iv_moresc child of a row is registered as a
 * click target. Tapping it starts SuckActivity with the row's adapter position as the int extra
 * pos. View lookups go through getCachedView, whose cache is reset in onDestroyView.
 */
package com.pelnozo.edit.diy.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.activity.MineActivity;
import com.pelnozo.edit.diy.activity.SuckActivity;
import com.pelnozo.edit.diy.adapter.ScmodelAdapter;
import com.pelnozo.edit.diy.base.BaseFragment;
import com.pelnozo.edit.diy.entity.Scmodel;
import com.pelnozo.edit.diy.resources.ResourceLists;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class HomeFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) this.getCachedView(R.id.topbar)).setTitle("LOGO MAKER SHOP");
        ((QMUITopBarLayout) this.getCachedView(R.id.topbar)).addLeftImageButton(R.mipmap.ic_seting, R.id.top_bar_left_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(HomeFragment.this.requireActivity(), MineActivity.class, new Pair[0]);
            }
        });
        BaseQuickAdapter<Scmodel, BaseViewHolder> adapter = new ScmodelAdapter(ResourceLists.getCategories());
        RecyclerView recyclerView = (RecyclerView) this.getCachedView(R.id.recycler_mb);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The child-click listener below fires only for ids registered here, so taps elsewhere on
        // a row do nothing.
        adapter.addChildClickViewIds(R.id.iv_moresc);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is the row index within the category list, so tapping the button on the
                // third row sends pos 2.
                AnkoInternals.internalStartActivity(HomeFragment.this.requireActivity(), SuckActivity.class, new Pair[]{TuplesKt.to("pos", position)});
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that a recreated view is looked up fresh rather than served from views of the
        // destroyed one.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Finds a view in the fragment's root once and caches it by id
    public View getCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            View root = this.getView();
            // With no root yet, or none any more, null is returned without caching.
            if (root == null) {
                return null;
            }

            view = root.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }
}
