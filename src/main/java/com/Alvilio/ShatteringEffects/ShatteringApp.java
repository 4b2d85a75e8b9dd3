/*
 * Start-up work for the application: it stores the file names found under seven asset folders in
 * public lists, sets Calligraphy's default font, and empties Glide's caches. onCreate runs these
 * steps in order: asset listing, font setup, clearing the memory cache on the calling thread, then
 * clearing the disk cache on a new thread through the runnable field.
 */
package com.Alvilio.ShatteringEffects;

import android.app.Application;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ShatteringApp extends Application {

    /**
     * Runs on the thread started at the end of onCreate and passes the application to Glide as its
     * context.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Glide.get(ShatteringApp.this).clearDiskCache();
        }
    };

    public ArrayList<String> list3d, listbranch, listsmoke, listpixel, listmask, listshape, listflare;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            String[] fileNames3d = getAssets().list("threed");
            String[] filebranch = getAssets().list("branch");
            String[] filesmoke = getAssets().list("smoke");
            String[] filepixel = getAssets().list("pixel");
            String[] filemask = getAssets().list("mask");
            String[] fileshape = getAssets().list("shape");
            String[] filesflare = getAssets().list("flare");
            // The lists are built only after all seven listings return, so an IOException from any
            // folder leaves every list null.
            list3d = new ArrayList<String>(Arrays.asList(fileNames3d));
            listbranch = new ArrayList<String>(Arrays.asList(filebranch));
            listsmoke = new ArrayList<String>(Arrays.asList(filesmoke));
            listpixel = new ArrayList<String>(Arrays.asList(filepixel));
            listmask = new ArrayList<String>(Arrays.asList(filemask));
            listshape = new ArrayList<String>(Arrays.asList(fileshape));
            listflare = new ArrayList<String>(Arrays.asList(filesflare));
        } catch (IOException e) {
            e.printStackTrace();
        }

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/HelveticaNeueLTStd-Lt.otf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        Glide.get(this).clearMemory();

        // Disk cache must be cleared off the main thread
        new Thread(runnable).start();

    }
}
