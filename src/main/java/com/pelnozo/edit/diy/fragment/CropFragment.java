/*
 * Shows the crop toolbar for HbActivity: cancel and confirm buttons and a four-column grid of
 * ratio icons. The buttons and the ratio taps call into the HbActivity passed to the constructor,
 * so the fragment keeps no crop state of its own beyond the adapter's selected position. Views are
 * looked up through getCachedView, whose cache is emptied in onDestroyView so that a later view
 * instance is searched afresh.
 */
package com.pelnozo.edit.diy.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.activity.HbActivity;
import com.pelnozo.edit.diy.adapter.RatioAdapter;
import com.pelnozo.edit.diy.base.BaseFragment;
import com.pelnozo.edit.diy.resources.ResourceLists;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.yyx.beautifylib.view.CropImageView;

import java.util.HashMap;

public final class CropFragment extends BaseFragment {
    /**
     * Target of every button and ratio tap; set once in the constructor and never replaced.
     */
    private final HbActivity activity;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crop;
    }

    @Override
    protected void initViews() {
        ((QMUIAlphaImageButton) this.getCachedView(R.id.qib_crop_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CropFragment.this.activity.cancelCrop();
            }
        });
        ((QMUIAlphaImageButton) this.getCachedView(R.id.qib_crop_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CropFragment.this.activity.confirmCrop();
            }
        });
        final RatioAdapter ratioAdapter = new RatioAdapter(ResourceLists.getSelectIconsSetA());
        ratioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is recorded before the switch, so a position outside 0 to 3 is
                // still stored in the adapter but leaves the crop mode unchanged.
                ratioAdapter.setSelectedPosition(position);
                // Positions map to ratios in list order: 0 gives 1:1, 1 gives 4:3, 2 gives 3:4 and
                // 3 gives 16:9.
                switch (position) {
                    case 0:
                        CropFragment.this.activity.setCropMode(CropImageView.CropMode.RATIO_1_1);
                        break;
                    case 1:
                        CropFragment.this.activity.setCropMode(CropImageView.CropMode.RATIO_4_3);
                        break;
                    case 2:
                        CropFragment.this.activity.setCropMode(CropImageView.CropMode.RATIO_3_4);
                        break;
                    case 3:
                        CropFragment.this.activity.setCropMode(CropImageView.CropMode.RATIO_16_9);
                }

            }
        });
        RecyclerView recyclerView = (RecyclerView) this.getCachedView(R.id.rv);
        // Four columns in vertical orientation, not reversed, so the four ratio icons fill one
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(ratioAdapter);
    }

    public CropFragment(HbActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view being destroyed, and clearing them keeps getCachedView
        // from handing them out once the view is recreated.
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

        // A cached null counts as a miss, so an id that was not found before is searched again on
        // the next call.
        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            View root = this.getView();
            // There is no root before onCreateView returns or after the view is destroyed, so null
            // is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }
}
