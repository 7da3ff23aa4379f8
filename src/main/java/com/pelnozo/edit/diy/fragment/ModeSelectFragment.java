/*
 * Shows a titled screen of seven image choices, each an ImageView that starts HbActivity with a
 * different int extra type. Views iv_type1 to iv_type7 send 1 to 7 in order, and this value is the
 * only extra passed. Lookups go through getCachedView, whose cache is cleared in onDestroyView.
 */
package com.pelnozo.edit.diy.fragment;

import android.view.View;
import android.widget.ImageView;

import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.activity.HbActivity;
import com.pelnozo.edit.diy.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class ModeSelectFragment extends BaseFragment {
    private HashMap viewCache;

    /**
     * Each listener holds nothing but its constant, so adding a choice means a new view id in the
     * layout and another listener with the next number.
     */
    @Override
    protected void initViews() {
        ((QMUITopBarLayout) this.getCachedView(R.id.topbar)).setTitle("选择画布比例");
        ((ImageView) this.getCachedView(R.id.iv_type1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The value matches the view's suffix (iv_type1 sends 1). HbActivity receives it
                // as the int extra "type".
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                // Anko builds an Intent to HbActivity, puts each Pair in as an extra, and starts
                // it from this activity.
                AnkoInternals.internalStartActivity(ModeSelectFragment.this.requireActivity(), HbActivity.class, new Pair[]{TuplesKt.to("type", 1)});
            }
        });
        ((ImageView) this.getCachedView(R.id.iv_type2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Same launch as iv_type1 but with type 2; each tap starts a new HbActivity above
                // this screen.
                AnkoInternals.internalStartActivity(ModeSelectFragment.this.requireActivity(), HbActivity.class, new Pair[]{TuplesKt.to("type", 2)});
            }
        });
        ((ImageView) this.getCachedView(R.id.iv_type3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(ModeSelectFragment.this.requireActivity(), HbActivity.class, new Pair[]{TuplesKt.to("type", 3)});
            }
        });
        ((ImageView) this.getCachedView(R.id.iv_type4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(ModeSelectFragment.this.requireActivity(), HbActivity.class, new Pair[]{TuplesKt.to("type", 4)});
            }
        });
        ((ImageView) this.getCachedView(R.id.iv_type5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(ModeSelectFragment.this.requireActivity(), HbActivity.class, new Pair[]{TuplesKt.to("type", 5)});
            }
        });
        ((ImageView) this.getCachedView(R.id.iv_type6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(ModeSelectFragment.this.requireActivity(), HbActivity.class, new Pair[]{TuplesKt.to("type", 6)});
            }
        });
        ((ImageView) this.getCachedView(R.id.iv_type7)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(ModeSelectFragment.this.requireActivity(), HbActivity.class, new Pair[]{TuplesKt.to("type", 7)});
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain topbar and iv_type1 to iv_type7, because initViews calls methods
        // on each lookup without a null check and a missing id would throw there.
        return R.layout.fragment_blank;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the id-to-view cache so the next view instance is searched afresh instead of
        // returning views from the destroyed one.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Finds a view in the fragment's root once and caches it by id
    public View getCachedView(int resId) {
        // The cache is created lazily on the first lookup, so a clearViewCache before any lookup
        // has nothing to clear.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are the int resource ids, boxed on get and put.
        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // getView is null outside the span between onCreateView and onDestroyView, and a
                // call in that case returns null without caching.
                return null;
            }

            view = root.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }
}
