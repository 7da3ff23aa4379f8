/*
 * Robolectric tests of the launcher and of ResourceLists. They check the fragment swap in fl_main,
 * the home list's categories and picture counts, and the intents started by the settings, more and
 * canvas buttons. They also check the index rules of the resource lists. The tall h2000dp screen
 * keeps the row at adapter position 6 laid out, since findViewHolderForAdapterPosition finds only
 * bound rows.
 */
package com.pelnozo.edit.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnozo.edit.diy.activity.HbActivity;
import com.pelnozo.edit.diy.activity.MineActivity;
import com.pelnozo.edit.diy.activity.SuckActivity;
import com.pelnozo.edit.diy.fragment.HomeFragment;
import com.pelnozo.edit.diy.fragment.ModeSelectFragment;
import com.pelnozo.edit.diy.resources.ResourceLists;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next activity start recorded by the shadow and fails unless it targets the
     * expected class; the intent is returned so its extras can be checked.
     */
    private Intent nextStarted(Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String title(QMUITopBarLayout topBar) {
        return topBar.getTopBar().getTitle().toString();
    }

    @Test
    public void startsOnHomeAndBottomBarSwapsPages() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);
        click(R.id.btn_canvas);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof ModeSelectFragment);
        click(R.id.btn_home);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);
    }

    @Test
    public void homeListsEveryCategory() {
        assertEquals("LOGO MAKER SHOP", title(activity.findViewById(R.id.topbar)));
        RecyclerView list = activity.findViewById(R.id.recycler_mb);
        // Eleven categories are listed; row 6 holds eighteen pictures, the same count the category
        // page shows for it.
        assertEquals(11, list.getAdapter().getItemCount());
        RecyclerView pictures = list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.rv_images);
        assertEquals(18, pictures.getAdapter().getItemCount());
    }

    @Test
    public void settingsButtonOpensMyWorks() {
        click(R.id.top_bar_left_image);
        nextStarted(MineActivity.class);
    }

    @Test
    public void moreButtonOpensTheCategoryPage() {
        RecyclerView list = activity.findViewById(R.id.recycler_mb);
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_moresc).performClick();
        Intent intent = nextStarted(SuckActivity.class);
        // The more button passes the row's adapter position as "pos", which SuckActivity uses for
        // both title and pictures.
        assertEquals(6, intent.getIntExtra("pos", -1));

        // The captured intent is replayed into a real SuckActivity, to check that it shows the
        // same category as the home row.
        SuckActivity page = Robolectric.buildActivity(SuckActivity.class, intent).setup().get();
        assertEquals("自然", title(page.findViewById(R.id.topbar)));
        assertEquals(18, ((RecyclerView) page.findViewById(R.id.recycler_mb)).getAdapter().getItemCount());
    }

    @Test
    public void canvasPictureOpensTheEditorWithItsType() {
        click(R.id.btn_canvas);
        click(R.id.iv_type3);
        // iv_type3 must yield type 3, the index HbActivity passes to getBackgrounds().
        assertEquals(3, nextStarted(HbActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void resourceListsFollowTheirRules() {
        // The background list starts with bg_14 then bg_1, yet index 13 holds bg_13, so positions
        // only partly follow the resource numbers.
        assertEquals(Arrays.asList(R.mipmap.bg_14, R.mipmap.bg_1), ResourceLists.getBackgrounds().subList(0, 2));
        assertEquals(R.mipmap.bg_13, (int) ResourceLists.getBackgrounds().get(13));
        // For each index 0 to 10, getCategories() must agree with getCategoryNames() and
        // getImagesForCategory(), so a home row and its category page show the same content.
        for (int i = 0; i < 11; i++) {
            assertEquals(ResourceLists.getCategoryNames().get(i), ResourceLists.getCategories().get(i).getName());
            assertEquals(ResourceLists.getImagesForCategory(i), ResourceLists.getCategories().get(i).getImages());
        }
        // Index 10 holds the art images; indexes outside 0 to 10, such as 11 and -1, give an empty
        // list instead of throwing.
        assertEquals(ResourceLists.getArtImages(), ResourceLists.getImagesForCategory(10));
        assertTrue(ResourceLists.getImagesForCategory(11).isEmpty());
        assertTrue(ResourceLists.getImagesForCategory(-1).isEmpty());
    }
}
