/*
 * Lists the saved images from the app's image directory in a three-column grid and opens a preview
 * overlay with delete, save, share and close actions. Loading needs both storage permissions:
 * initViews asks for them, and onResume reloads once they are held. A refusal swaps the grid's
 * empty view for a message with a button to the settings screen. requestMedia fills the adapter
 * and mediaList together, and a grid tap reads mediaList at the same position to pick currentPath,
 * which the overlay buttons then act on; each overlay action hides the overlay when done.
 */
package com.pelnozo.edit.diy.fragment;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.pelnozo.edit.diy.App;
import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.adapter.MediaAdapter;
import com.pelnozo.edit.diy.base.BaseFragment;
import com.pelnozo.edit.diy.entity.MediaModel;
import com.pelnozo.edit.diy.resources.ImageSaver;
import com.pelnozo.edit.diy.resources.ImageShare;
import com.pelnozo.edit.diy.resources.MediaPicker;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MineFragment extends BaseFragment {
    private HashMap viewCache;
    /**
     * Created with the field, before any view exists, and filled only through requestMedia's
     * callback; it is attached to the grid in initViews.
     */
    private MediaAdapter adapter = new MediaAdapter(new ArrayList<>());
    /**
     * Path of the image opened in the preview; set on grid taps and read by delete, save and
     * share.
     */
    private String currentPath = "";
    /**
     * Replaced as a whole on each load so that its order matches the adapter's rows; item clicks
     * index it by adapter position.
     */
    private ArrayList<MediaModel> mediaList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) this.getCachedView(R.id.topbar)).setTitle("我的作品");
        RecyclerView recyclerView = (RecyclerView) this.getCachedView(R.id.recycler_mine);
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // The overlay is made visible before the image load starts, so it is already
                // showing while Glide fetches the file.
                ConstraintLayout viewShow = (ConstraintLayout) MineFragment.this.getCachedView(R.id.viewshow);
                viewShow.setVisibility(View.VISIBLE);
                MineFragment.this.setCurrentPath(MineFragment.this.getMediaList().get(position).getPath());
                // Glide.with(this) ties the request to the fragment's lifecycle, so it is paused
                // and cleared along with the fragment.
                Glide.with(MineFragment.this).load(MineFragment.this.getCurrentPath()).into((ImageView) MineFragment.this.getCachedView(R.id.iv_show));
            }
        });
        XXPermissions permissions = XXPermissions.with(this);
        permissions.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        permissions.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // all is true only when every requested permission was granted; a partial grant
                // shows the same denial message as a refusal.
                if (all) {
                    MineFragment.this.requestMedia();
                } else {
                    MineFragment.this.showPermissionDenied();
                }

            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                MineFragment.this.showPermissionDenied();
            }
        });
        ((QMUIAlphaImageButton) this.getCachedView(R.id.qib_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The file at currentPath is deleted first, so the reload that follows no longer
                // finds it.
                MediaPicker.deleteImage(MineFragment.this.mActivity, MineFragment.this.getCurrentPath());
                // Reloading removes the deleted file from both the grid and mediaList.
                MineFragment.this.requestMedia();
                ConstraintLayout viewShow = (ConstraintLayout) MineFragment.this.getCachedView(R.id.viewshow);
                viewShow.setVisibility(View.GONE);
            }
        });
        ((QMUIAlphaImageButton) this.getCachedView(R.id.qib_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ConstraintLayout viewShow = (ConstraintLayout) MineFragment.this.getCachedView(R.id.viewshow);
                viewShow.setVisibility(View.GONE);
            }
        });
        ((QMUIAlphaImageButton) this.getCachedView(R.id.qib_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageSaver.saveToAlbum(MineFragment.this.mActivity, MineFragment.this.getCurrentPath());
                Toast.makeText(MineFragment.this.mActivity, "保存成功！", Toast.LENGTH_LONG).show();
                ConstraintLayout viewShow = (ConstraintLayout) MineFragment.this.getCachedView(R.id.viewshow);
                viewShow.setVisibility(View.GONE);
            }
        });
        ((QMUIAlphaImageButton) this.getCachedView(R.id.qib_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageShare.shareImage(MineFragment.this.mActivity, MineFragment.this.getCurrentPath());
                ConstraintLayout viewShow = (ConstraintLayout) MineFragment.this.getCachedView(R.id.viewshow);
                viewShow.setVisibility(View.GONE);
            }
        });
    }

    private final void updateEmptyState() {
        // Must run after the adapter has its new list, since it decides on the adapter's item
        // count: zero rows shows the no-images message, and one or more hides the empty view.
        if (this.adapter.getItemCount() > 0) {
            ((QMUIEmptyView) this.getCachedView(R.id.empty_view)).hide();
        } else {
            ((QMUIEmptyView) this.getCachedView(R.id.empty_view)).show(false, "暂无图片", null, null, null);
        }

    }

    public final MediaAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<MediaModel> getMediaList() {
        return this.mediaList;
    }

    public final String getCurrentPath() {
        return this.currentPath;
    }

    public final void setMediaList(ArrayList<MediaModel> list) {
        this.mediaList = list;
    }

    public final void setCurrentPath(String path) {
        this.currentPath = path;
    }

    private final void requestMedia() {
        // The callback sets the adapter's rows, records the list for click lookups and only then
        // refreshes the empty view, which reads the new item count.
        MediaPicker.loadImages(this.mActivity, App.getContext().getImageDir(), false, new MediaPicker.OnLoadListener() {
            @Override
            public final void onLoaded(ArrayList<MediaModel> list) {
                MineFragment.this.getAdapter().setList(list);
                MineFragment.this.setMediaList(list);
                MineFragment.this.updateEmptyState();
            }
        });
    }

    private final void showPermissionDenied() {
        ((QMUIEmptyView) this.getCachedView(R.id.empty_view)).show(false, "未授予访问存储权限，无法访问本地图片！", "", "去授权", new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                XXPermissions.startPermissionActivity(MineFragment.this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Images are loaded again on every resume once both permissions are granted. This way they
        // appear after the user grants access in settings and comes back. A denial is not asked
        // again here, as closing the permission dialog resumes the fragment.
        if (ContextCompat.checkSelfPermission(this.mActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.mActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Both permissions are held at this point, so this request goes through the same callbacks
        // as in initViews, and a full grant reloads the images.
        XXPermissions permissions = XXPermissions.with(this);
        permissions.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        permissions.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    MineFragment.this.requestMedia();
                } else {
                    MineFragment.this.showPermissionDenied();
                }

            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                MineFragment.this.showPermissionDenied();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views point into the destroyed view, and clearing them makes the next
        // getCachedView search the new root.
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
        // A miss and a previously cached null both lead to a fresh findViewById.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Without a root view nothing can be found, and nothing is cached.
                return null;
            }

            view = root.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }
}
