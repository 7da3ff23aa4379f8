/*
 * Robolectric tests of the crop editor opened on background type 3. They drive the ratio list and
 * the ok and cancel buttons through real clicks. Then they check the saved file in the app's image
 * folder, whether the activity is finishing, and which icon each ratio row shows. Every click is
 * followed by idling the main looper, so work posted by the click has run before the asserts.
 */
package com.pelnozo.edit.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnozo.edit.diy.activity.HbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HbActivityTest {
    private final HbActivity activity = Robolectric.buildActivity(HbActivity.class,
            new Intent().putExtra("type", 3)).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapRatio(int position) {
        RecyclerView ratios = activity.findViewById(R.id.rv);
        ratios.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int ratioIcon(int position) {
        RecyclerView ratios = activity.findViewById(R.id.rv);
        ImageView icon = ratios.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv);
        // Reads back the resource id the shown drawable was created from, so it can be compared
        // with mipmap ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void confirmSavesThePictureCroppedToTheChosenRatio() {
        // The assertion below requires a width to height of 4:3, e.g. 400 by 300 gives 1200 on
        // both sides.
        tapRatio(1);
        click(R.id.qib_crop_ok);

        File[] saved = App.getContext().getImageDir().listFiles();
        // Exactly one file is expected, the one this confirm wrote, and its name must end in .png.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(picture.getWidth() * 3, picture.getHeight() * 4);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelSavesNothing() {
        click(R.id.qib_crop_cancel);
        assertEquals(0, App.getContext().getImageDir().listFiles().length);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheTappedRatioIsHighlighted() {
        // Before any tap, position 0 shows select_1s and position 1 its plain select_2. After
        // tapping 2, only position 2 shows its s icon and position 0 falls back to select_1.
        assertEquals(R.mipmap.select_1s, ratioIcon(0));
        assertEquals(R.mipmap.select_2, ratioIcon(1));
        tapRatio(2);
        assertEquals(R.mipmap.select_1, ratioIcon(0));
        assertEquals(R.mipmap.select_2, ratioIcon(1));
        assertEquals(R.mipmap.select_3s, ratioIcon(2));
    }
}
