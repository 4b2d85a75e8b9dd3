/*
 * Groups gallery files under one folder name with a preview path; the constructor leaves files
 * null and countItem 0.
 */
package com.Alvilio.ShatteringEffects.model;

import java.util.ArrayList;

public class GalleryBucket {
    public ArrayList<FileImage> files;
    public String folderName;
    public String previewPath;
    public int countItem;

    public GalleryBucket(String folderName, String previewPath) {
        this.folderName = folderName;
        this.previewPath = previewPath;
    }
}
