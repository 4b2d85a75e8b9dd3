/*
 * Runs MainActivity under Robolectric and checks its behaviour through the real views. Each test
 * declares GPU support, builds a fully started activity, and takes the application and the effects
 * row from it. The tests cover folder lists matching the asset folders, the selection marker and
 * the shown effect, closing of asset streams by the adapter, spinner-driven folder changes, adding
 * and removing through the adapter, item backgrounds, and filter cards. The helpers at the end
 * read the state of views and bitmaps out of laid-out RecyclerView holders.
 */
package com.Alvilio.ShatteringEffects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.Alvilio.ShatteringEffects.adapter.CategoryListAdapter;

import org.insta.IFRiseFilter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics decode real pixels, which sameAs needs in order to compare the shown effect with
 * the asset.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private MainActivity activity;
    private ShatteringApp app;
    private RecyclerView effects;

    @Before
    public void startApp() {
        // Must run before the activity is built, because GPUImage needs the device to report
        // OpenGL ES 2.0.
        Start.declareGpu();
        // setup takes the activity through create, start, resume and visible, so layout has run
        // and the spinner's initial selection has already filled the effects row.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = (ShatteringApp) activity.getApplication();
        effects = activity.findViewById(R.id.effects);
    }

    @Test
    public void appStartListsEachEffectFolder() throws Exception {
        // Asset folder names in spinner order, paired by index with the application's lists.
        List<String> folders = Arrays.asList("threed", "branch", "smoke", "pixel", "mask", "shape", "flare");
        List<List<String>> lists = Arrays.asList(app.list3d, app.listbranch, app.listsmoke, app.listpixel,
                app.listmask, app.listshape, app.listflare);
        for (int i = 0; i < folders.size(); i++) {
            // Each app list must equal the asset listing in both content and order.
            assertEquals(Arrays.asList(app.getAssets().list(folders.get(i))), lists.get(i));
        }
    }

    @Test
    public void tapMovesTheMarkerAndShowsThatEffect() throws Exception {
        // Right after start, the first effect carries the marker and is the one shown.
        assertEquals(View.VISIBLE, item(effects, 0).findViewById(R.id.done).getVisibility());
        assertTrue(shownEffect().sameAs(asset("threed/" + app.list3d.get(0))));

        // A click with the activity's listener set moves the marker from item 0 to item 2 and
        // shows that file.
        item(effects, 2).performClick();
        assertEquals(View.GONE, item(effects, 0).findViewById(R.id.done).getVisibility());
        assertEquals(View.VISIBLE, item(effects, 2).findViewById(R.id.done).getVisibility());
        assertTrue(shownEffect().sameAs(asset("threed/" + app.list3d.get(2))));

        ((CategoryListAdapter) effects.getAdapter()).setOnItemClickListener(null);
        // With no listener the click changes nothing: item 1 stays unmarked and item 2 stays
        // marked, so the marker moves only when a listener is set.
        item(effects, 1).performClick();
        assertEquals(View.GONE, item(effects, 1).findViewById(R.id.done).getVisibility());
        assertEquals(View.VISIBLE, item(effects, 2).findViewById(R.id.done).getVisibility());
    }

    @Test
    public void bindClosesTheAssetItDecoded() throws Exception {
        // Reads the holder's private stream field by name, so renaming the field breaks this test.
        Field stream = CategoryListAdapter.ItemHolder.class.getDeclaredField("inputstream");
        stream.setAccessible(true);
        InputStream opened = (InputStream) stream.get(effects.findViewHolderForAdapterPosition(0));
        // The stream opened during binding must already be closed, and the test expects a read on
        // it to fail with IllegalStateException.
        assertThrows(IllegalStateException.class, opened::read);
    }

    @Test
    public void choosingAFolderListsItsEffects() throws Exception {
        ((Spinner) activity.findViewById(R.id.folders)).setSelection(2);
        // Runs the selection callback that setSelection posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the smoke folder, so the row now holds listsmoke's entries.
        assertEquals(app.listsmoke.size(), effects.getAdapter().getItemCount());
        assertTrue(shownEffect().sameAs(asset("smoke/" + app.listsmoke.get(0))));
    }

    @Test
    public void addAndRemoveChangeTheListAndTheAdapter() {
        CategoryListAdapter adapter = (CategoryListAdapter) effects.getAdapter();
        int size = app.list3d.size();
        // Inserts into app.list3d itself, because the adapter holds the application's list.
        adapter.add(1, "added.png");
        assertEquals("added.png", app.list3d.get(1));
        assertEquals(size + 1, adapter.getItemCount());

        // The list now has size + 1 entries, so index size + 1 is one past the end; the count is
        // expected to stay unchanged.
        adapter.remove(size + 1);
        assertEquals(size + 1, adapter.getItemCount());
        // Removes the entry inserted at index 1, bringing both the list and the count back to
        // their starting values.
        adapter.remove(1);
        assertEquals(size, adapter.getItemCount());
        assertFalse(app.list3d.contains("added.png"));
    }

    @Test
    public void itemBackgroundIsWhiteOnlyWhenAsked() {
        // The activity's adapter is built with false, which gives a black background.
        assertEquals(Color.BLACK, background(item(effects, 0)));
        // onCreateViewHolder builds the view without binding it, which is enough to check the
        // background chosen by true.
        View item = new CategoryListAdapter(activity, app.list3d, "threed", true)
                .onCreateViewHolder(effects, 0).itemView;
        assertEquals(Color.WHITE, background(item));
    }

    @Test
    public void tapOnAFilterCardHighlightsItAndAppliesItsFilter() {
        RecyclerView filters = activity.findViewById(R.id.filters);
        // Card 2 is Rise in FILTER_TITLES order, which is why an IFRiseFilter is expected.
        item(filters, 2).performClick();
        // Lets posted click and redraw work run before the card colours are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The tapped card turns the accent colour while the others, such as card 0, stay white.
        assertEquals(activity.getColor(R.color.colorAccent), card(filters, 2));
        assertEquals(activity.getColor(R.color.white), card(filters, 0));
        assertTrue(((GPUImageView) activity.findViewById(R.id.photo)).getFilter() instanceof IFRiseFilter);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so tests
     * use only the first few positions.
     */
    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int card(RecyclerView filters, int position) {
        return ((CardView) item(filters, position)).getCardBackgroundColor().getDefaultColor();
    }

    private static int background(View item) {
        // The name view's background is expected to be a plain ColorDrawable; any other drawable
        // type makes this cast throw.
        return ((ColorDrawable) item.findViewById(R.id.item_name).getBackground()).getColor();
    }

    private Bitmap shownEffect() {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.effect)).getDrawable()).getBitmap();
    }

    /**
     * Decodes the asset the same way the screen shows it, so sameAs compares pixel against pixel.
     */
    private Bitmap asset(String path) throws Exception {
        return BitmapFactory.decodeStream(activity.getAssets().open(path));
    }
}
