/*
 * Holds one cell of a layout: its position and size as boxed Floats, the image and mask paths, the
 * blur and edit flags, and the runtime bitmaps, view and load task tied to it. Constructors cover
 * geometry with a mask, geometry with a separate path size, and a capture cell, and a copy
 * constructor duplicates a cell. Custom serialization keeps the masking point, and getMaskBitmap
 * loads the mask once and caches it.
 */
package com.Alvilio.ShatteringEffects.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Region;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.Alvilio.ShatteringEffects.utility.ImageUtility;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable layout cell. Bitmaps, the view, the region and the task are transient and come back
 * null after deserialization. maskingPoint, which is not Serializable, is written as its x and y.
 */
public class Frame implements Serializable{

    public Float x;
    public Float y;
    public Float width;
    public Float height;
    public String imagePath;
    transient public Bitmap bitmap;
    transient public Bitmap bitmapTemp;
    public boolean isEdited;
    public int reqWidth;
    public int reqHeight;
    public transient Region region;
    transient public ImageView imageView;
    public Float widthPath;
    public Float heightPath;
    public Boolean isBlur;
    public String maskImagePath;
    transient public Bitmap maskImageBitmap;
    public String path;
    transient public Point maskingPoint;
    public int preImageForCapture;
    transient public AsyncTask<String, Void, Bitmap> asyncTask;
    transient public Bitmap bitmapFilterApplied;
    transient public Bitmap bitmapWithoutMask;

    /**
     * Copies geometry, flags, requested sizes and image path, but not path, widthPath, heightPath,
     * maskingPoint, preImageForCapture or the other bitmaps. bitmapTemp refers to the same object
     * as the new bitmap, and both stay null when the source bitmap is null or recycled.
     */
    public Frame(Frame frame){
        this.x = frame.x;
        this.y = frame.y;
        this.width = frame.width;
        this.height = frame.height;
        this.isBlur = frame.isBlur;
        this.maskImagePath = frame.maskImagePath;
        this.isEdited = frame.isEdited;
        this.reqWidth = frame.reqWidth;
        this.reqHeight = frame.reqHeight;
        this.imagePath = frame.imagePath;
        if(frame.bitmap != null && !frame.bitmap.isRecycled()) {
            this.bitmap = Bitmap.createBitmap(frame.bitmap);
            this.bitmapTemp = this.bitmap;
        }
    }

    public Frame(float x, float y, float width, float height, boolean isBlur, String maskImagePath){
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.isBlur = isBlur;
        this.maskImagePath = maskImagePath;
    }

    public Frame(float x, float y, float width, float height, boolean isBlur, String maskImagePath, String path){
        // The path size defaults to the cell size.
        this(x, y, width, height, width, height, isBlur, maskImagePath, path);
    }

    public Frame(float x, float y, float width, float height, float widthPath, float heightPath, boolean isBlur, String maskImagePath, String path) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.widthPath= widthPath;
        this.heightPath = heightPath;
        this.isBlur = isBlur;
        this.maskImagePath = maskImagePath;
        this.path = path;
    }

    public Frame(float x, float y, float width, float height, int preImageForCapture) {
        // A capture cell has no blur, no mask path and no path.
        this(x, y, width, height, false, null, null);
        this.preImageForCapture = preImageForCapture;
    }

    /**
     * Leaves every boxed field null, so callers must set x, y, width, height and isBlur before
     * unboxing them.
     */
    public Frame() {

    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Written after the default fields, so readObject must read it at the same point.
        out.writeObject(maskingPoint == null ? null : new int[]{maskingPoint.x, maskingPoint.y});
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int[] point = (int[]) in.readObject();
        // A stored null means no masking point was set.
        maskingPoint = point == null ? null : new Point(point[0], point[1]);
    }

    public void setDetails(String imagePath, ImageView imageView){
        this.imagePath = imagePath;
        this.imageView = imageView;
    }

    public Bitmap getMaskBitmap(Resources resources){
        // The bitmap is cached, so a later change to maskImagePath has no effect until
        // maskImageBitmap is set back to null.
        if(maskImageBitmap == null){
            // A digits-only path is a drawable resource id
            if(TextUtils.isDigitsOnly(maskImagePath)){
                int imageRes = Integer.parseInt(maskImagePath);
                maskImageBitmap = BitmapFactory.decodeResource(resources, imageRes);
            }else {
                maskImageBitmap = ImageUtility.getInstance().checkExifAndManageRotation(maskImagePath);
            }
        }
        return maskImageBitmap;
    }
}
