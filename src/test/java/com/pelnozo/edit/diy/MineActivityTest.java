/*
 * Robolectric tests of the My works screen. Each opens MineActivity with or without storage
 * permissions granted and with some generated PNGs in the image folder. They then check the grid
 * or empty view, the permission flow through the settings page, and the overlay's close, delete,
 * save-to-album and share buttons. Pausing and resuming the controller stands for returning to the
 * screen, which is when the grid is expected to reload.
 */
package com.pelnozo.edit.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnozo.edit.diy.activity.MineActivity;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    private ActivityController<MineActivity> controller;
    private MineActivity activity;

    /**
     * Permissions and pictures are set up before the activity is built, so the first load, which
     * tests assert right after open, sees them; the final idle lets posted work finish.
     */
    private void open(boolean granted, int pictures) throws IOException {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        addPictures(pictures);
        controller = Robolectric.buildActivity(MineActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void addPictures(int count) throws IOException {
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(App.getContext().getImageDir(), "work" + i + ".png"))) {
                // Each file is a 40 by 30 blank bitmap named work0.png, work1.png and so on, so a
                // second call with the same count overwrites the same names.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.recycler_mine);
    }

    private QMUIEmptyView emptyView() {
        return activity.findViewById(R.id.empty_view);
    }

    private String emptyTitle() {
        return ((TextView) emptyView().findViewById(com.qmuiteam.qmui.R.id.empty_view_title)).getText().toString();
    }

    private void tapFirstPicture() {
        grid().findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    @Test
    public void grantedShowsTheSavedPicturesOrTheEmptyText() throws IOException {
        open(true, 0);
        assertTrue(emptyView().isShowing());
        assertEquals("暂无图片", emptyTitle());

        // Pictures added after opening show only after pause and resume, which proves the grid
        // reloads on resume.
        addPictures(2);
        controller.pause().resume();
        idle();
        assertEquals(2, grid().getAdapter().getItemCount());
        assertFalse(emptyView().isShowing());
    }

    @Test
    public void deniedShowsTheMessageWithoutAskingAgainAndLoadsOnceGrantedInSettings() throws IOException {
        open(false, 1);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Answers the recorded request with the same request code and both permissions denied, as
        // if the user refused the dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(0, grid().getAdapter().getItemCount());
        assertEquals("未授予访问存储权限，无法访问本地图片！", emptyTitle());
        // Closing the permission dialog resumes the screen, which must not ask again
        controller.pause().resume();
        idle();
        // Identity rather than equality: any new request would replace the recorded object.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        // The empty view's button must open this app's details page in the system settings, with a
        // package uri of the app.
        click(com.qmuiteam.qmui.R.id.empty_view_button);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.pelnozo.edit.diy", intent.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Granting and then resuming stands for coming back from settings; the one picture written
        // at open now loads.
        controller.pause().resume();
        idle();
        assertEquals(1, grid().getAdapter().getItemCount());
    }

    @Test
    public void tappedPictureShowsInTheOverlayUntilClosed() throws Exception {
        open(true, 2);
        tapFirstPicture();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewshow).getVisibility());
        ImageView shown = activity.findViewById(R.id.iv_show);
        // Glide loads the file off the main thread, so this polls up to 250 times at 20 ms, about
        // five seconds, idling the looper each time so the result can be delivered.
        for (int i = 0; i < 250 && shown.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(shown.getDrawable());
        click(R.id.qib_close);
        assertEquals(View.GONE, activity.findViewById(R.id.viewshow).getVisibility());
    }

    @Test
    public void deleteRemovesTheFileAndReloadsTheGrid() throws IOException {
        open(true, 2);
        tapFirstPicture();
        click(R.id.qib_delete);
        // Two pictures were written; after the tapped one is deleted, one file remains, the grid
        // reloads to one item and the overlay closes.
        assertEquals(1, App.getContext().getImageDir().listFiles().length);
        assertEquals(1, grid().getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.viewshow).getVisibility());
    }

    @Test
    public void saveCopiesThePictureIntoTheAlbum() throws IOException {
        open(true, 1);
        tapFirstPicture();
        click(R.id.qib_save);
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The album copy keeps the source's file name; with one picture that is work0.png.
        File copy = new File(album, "work0.png");
        assertTrue(copy.isFile());
        // The copy's path must also have been passed to the media scanner, not only written to
        // disk.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getPath()));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheFileAsAContentUri() throws IOException {
        open(true, 1);
        tapFirstPicture();
        click(R.id.qib_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and its stream must be a
        // content uri.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
