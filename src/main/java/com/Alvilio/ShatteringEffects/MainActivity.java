/*
 * Builds the editing screen: a GPUImageView holding a bundled sample photo, an ImageView laid over
 * it that shows one effect picture read from the app's assets, a horizontal row of effect
 * thumbnails and a horizontal row of filter cards. Choosing a folder in the spinner passes that
 * folder's name list, taken from the application, to showFolder, which fills the effects row and
 * shows its first effect. Tapping an effect shows that asset, and tapping a filter card puts the
 * FilterHelper filter for that card's position on the photo. The filter arrays and the folder
 * lists are matched to other lists only by position, and onDestroy releases FilterHelper's
 * filters.
 */
package com.Alvilio.ShatteringEffects;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.Alvilio.ShatteringEffects.adapter.CategoryListAdapter;
import com.Alvilio.ShatteringEffects.adapter.RecyclerFilter;
import com.Alvilio.ShatteringEffects.model.FilterHelper;
import com.Alvilio.ShatteringEffects.utility.ICCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Lays the chosen effect of the chosen folder over the photo and applies the chosen filter.
 */
public class MainActivity extends Activity {

    /**
     * In FilterHelper's order.
     */
    private static final int[] FILTER_TITLES = {R.string.filter_normal, R.string.filter_amaro,
            R.string.filter_rise, R.string.filter_hudson, R.string.filter_xproii, R.string.filter_sierra,
            R.string.filter_lomofi, R.string.filter_earlybird, R.string.filter_sutro,
            R.string.filter_toaster, R.string.filter_brannan, R.string.filter_inkwell,
            R.string.filter_walden, R.string.filter_hefe, R.string.filter_valencia,
            R.string.filter_nashville, R.string.filter_1977, R.string.filter_lordkelvin};
    /**
     * Must keep the same length and order as FILTER_TITLES, because RecyclerFilter pairs the two
     * by index and the tapped card's index goes straight to FilterHelper.getFilter, which accepts
     * 0 to 17 only, so index 2 is Rise.
     */
    private static final int[] FILTER_IMAGES = {R.drawable.thumb_normal, R.drawable.thumb_amaro,
            R.drawable.thumb_rise, R.drawable.thumb_hudson, R.drawable.thumb_xproii, R.drawable.thumb_sierra,
            R.drawable.thumb_lomofi, R.drawable.thumb_earlybird, R.drawable.thumb_sutro,
            R.drawable.thumb_toaster, R.drawable.thumb_brannan, R.drawable.thumb_inkwell,
            R.drawable.thumb_walden, R.drawable.thumb_hefe, R.drawable.thumb_valencia,
            R.drawable.thumb_nashville, R.drawable.thumb_1977, R.drawable.thumb_lordkelvin};

    /**
     * Read by the filter-card callback, so it must be set before any card can be tapped.
     */
    GPUImageView photo;
    /**
     * Its drawable is replaced by each showEffect call and stays as it is when loading fails.
     */
    ImageView effect;
    /**
     * Receives a new adapter each time a folder is chosen.
     */
    RecyclerView effects;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to views inflated
        // by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        photo = findViewById(R.id.photo);
        // Filters chosen later are applied to this decoded bitmap, not to the effect overlay.
        photo.setImage(BitmapFactory.decodeResource(getResources(), R.drawable.sample_photo));
        effect = findViewById(R.id.effect);
        effects = findViewById(R.id.effects);
        // The row is horizontal and not reversed, so position 0 is at the start.
        effects.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // In the order of the effect_folders array that the spinner shows
        ShatteringApp app = (ShatteringApp) getApplication();
        // These are the application's own list objects, so an adapter's add or remove changes the
        // app's list too. The spinner position indexes this list directly, so the spinner must
        // offer exactly these seven folders in this order: position 2 gives listsmoke.
        final List<ArrayList<String>> lists = Arrays.asList(app.list3d, app.listbranch, app.listsmoke,
                app.listpixel, app.listmask, app.listshape, app.listflare);
        Spinner folders = findViewById(R.id.folders);
        // A spinner also reports its initial selection, so this listener is what fills the effects
        // row with position 0's folder at start.
        folders.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The entry text is used as the asset folder prefix, so it must equal the folder's
                // name under assets, for example "threed".
                showFolder((String) parent.getItemAtPosition(position), lists.get(position));
            }

            // With nothing selected, the current folder and the current effect stay as they are.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        RecyclerView filters = findViewById(R.id.filters);
        filters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filters.setAdapter(new RecyclerFilter(this, FILTER_TITLES, FILTER_IMAGES, new ICCallBack() {
            @Override
            public void onClick(int position) {
                // Each tap asks FilterHelper for a new filter for that position, which replaces
                // whatever filter the photo had before.
                photo.setFilter(FilterHelper.getFilter(MainActivity.this, position));
            }
        }));
    }

    /**
     * Lists the folder's effects and shows the one that is marked, the first at start.
     */
    private void showFolder(final String folder, final ArrayList<String> names) {
        // false gives items a black name background; passing true would make it white.
        CategoryListAdapter adapter = new CategoryListAdapter(this, names, folder, false);
        adapter.setOnItemClickListener(new CategoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryListAdapter.ItemHolder item, int position) {
                // names is the same list the adapter shows, so a tapped position maps to the right
                // file even after add or remove, for example "threed/" plus names.get(2).
                showEffect(folder + "/" + names.get(position));
            }
        });
        // Replacing the adapter drops the previous folder's items and listener.
        effects.setAdapter(adapter);
        // For an empty folder the row stays empty and the previous effect image remains shown.
        if (!names.isEmpty()) {
            showEffect(folder + "/" + names.get(0));
        }
    }

    /**
     * The path is relative to assets, for example "threed/<name>". try-with-resources closes the
     * stream whether or not decoding succeeds. An IOException is only printed.
     */
    private void showEffect(String assetPath) {
        try (InputStream in = getAssets().open(assetPath)) {
            effect.setImageDrawable(Drawable.createFromStream(in, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super so the filters are released while the activity is still being torn
        // down.
        FilterHelper.destroyFilters();
        super.onDestroy();
    }
}
