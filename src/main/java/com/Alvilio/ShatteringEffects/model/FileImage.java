/*
 * Model for one media or app item. Several constructors each fill the fields for one kind, marked
 * by the TYPE_ constants, and pass the rest to the nine-argument constructor. An item can be
 * passed in a Parcel. Its getters turn byte counts and a duration into display strings through
 * Utils, and compute a transfer percentage from two byte counters.
 */
package com.Alvilio.ShatteringEffects.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.Alvilio.ShatteringEffects.utility.Utils;

public class FileImage implements Parcelable {

    public static final String TYPE_VIDEO = "TYPE_VIDEO";
    public static final String TYPE_APP = "TYPE_APP";
    public static final String TYPE_PHOTO = "TYPE_PHOTO";
    public static final String TYPE_MUSIC = "TYPE_MUSIC";


    public String fileType, name, folderName;
    public long id, createdDate, duration, size;
    public String path, albumArt, titleTrack, artist, fileNameToSave;
    public Drawable appIcon;
    /**
     * isSelected and transferedFileBytes are never set in this class; callers assign them
     * directly.
     */
    public boolean isSelected;
    public long totalFileBytes, transferedFileBytes;
    public int width, height;
    /**
     * Set by every constructor, including the Parcel one, because the duration and size getters
     * call it.
     */
    private Utils utils;

    public FileImage(String fileType, long id, String name, long createdDate, String path, String folderName, long duration, long size, int imageType) {
        super();
        utils = Utils.getInstance();
        this.id = id;
        this.name = name;
        this.createdDate = createdDate;
        this.path = path;
        this.folderName = folderName;
        this.duration = duration;
        this.size = size;
        this.fileType = fileType;
    }

    /**
     * Same as the nine-argument constructor, plus pixel width and height.
     */
    public FileImage(String fileType, long id, String name, long createdDate, String path, String folderName, long duration, long size, int width, int height, int imageType) {
        super();
        utils = Utils.getInstance();
        this.id = id;
        this.name = name;
        this.createdDate = createdDate;
        this.path = path;
        this.folderName = folderName;
        this.duration = duration;
        this.size = size;
        this.fileType = fileType;
        this.width = width;
        this.height = height;
    }

    public FileImage(String fileType, long id, String name, long createdDate, String path, String titleTrack, String albumArt, String artist, long fileSize) {
        // Audio item: folder name is null, duration is 0, and the file size goes to size.
        this(fileType, id, name, createdDate, path, null, 0, fileSize, 0);

        this.titleTrack = titleTrack;
        this.albumArt = albumArt;
        this.artist = artist;
    }

    public FileImage(String fileType, String name, Drawable appIcon, String path, long fileSize) {
        this(fileType, 0, name, 0, path, null, 0, fileSize, 0);
        this.appIcon = appIcon;
    }

    public FileImage(String fileType, String name, String filePath, long fileSize) {
        this(fileType, 0, name, 0, filePath, null, 0, fileSize, 0);
    }

    public FileImage(String fileType, String name, long totalFileBytes, String fileNameToSave, String titleTrack, String artist) {
        // Transfer entry built through the audio constructor, so path, album art, size and
        // duration start as null or 0.
        this(fileType, 0, name, 0, null, titleTrack, null, artist, 0);
        this.totalFileBytes = totalFileBytes;
        this.fileNameToSave = fileNameToSave;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.createdDate);
        dest.writeString(this.path);
        dest.writeString(this.folderName);
        dest.writeLong(this.size);
        dest.writeString(this.fileType);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    private FileImage(Parcel in) {
        // Reads must follow the exact order of writeToParcel, or fields receive each other's
        // values.
        utils = Utils.getInstance();
        this.id = in.readLong();
        this.name = in.readString();
        this.createdDate = in.readLong();
        this.path = in.readString();
        this.folderName = in.readString();
        this.size = in.readLong();
        this.fileType = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Parcelable.Creator<FileImage> CREATOR = new Parcelable.Creator<FileImage>() {
        @Override
        public FileImage createFromParcel(Parcel source) {
            return new FileImage(source);
        }

        @Override
        public FileImage[] newArray(int size) {
            return new FileImage[size];
        }
    };

    public String getDuration() {
        return utils.convertMillisecondsToHours(duration);
    }

    public String getSize() {
        return convertData(this.size);
    }

    public String getTotalFileBytes() {
        return convertData(totalFileBytes);
    }

    public String getTransferedFileBytes() {
        return convertData(transferedFileBytes);
    }

    public int getPercentage() {
        // Whole percentage rounded down, and 0 when the total is 0. For example, 512 of 2048 bytes
        // gives 51200 / 2048 = 25.
        return totalFileBytes == 0 ? 0 : (int) ((transferedFileBytes * 100) / totalFileBytes);
    }

    private String convertData(long readableSize) {
        return utils.getHumanReadableSize(readableSize);
    }

}
