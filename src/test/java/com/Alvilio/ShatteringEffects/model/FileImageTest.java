/*
 * Tests FileImage's parcel round trip, its transfer figures and its formatting of sizes and
 * durations. The constructors vary by file type, and these tests use only the formatted getters
 * and the public fields. Sizes step by 1024 from B through KB and MB to GB with one decimal place,
 * and durations print as HH:MM:SS.
 */
package com.Alvilio.ShatteringEffects.model;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class FileImageTest {

    @Test
    public void parcelKeepsOnlyTheWrittenFields() {
        // 1536 bytes reads back as "1.5 KB", since 1536 / 1024 = 1.5.
        FileImage image = new FileImage(FileImage.TYPE_PHOTO, 7, "a.jpg", 100, "/sd/a.jpg", "Camera", 5000, 1536, 640, 480, 0);
        image.albumArt = "art";
        image.isSelected = true;
        image.totalFileBytes = 10;
        Parcel parcel = Parcel.obtain();
        image.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FileImage copy = FileImage.CREATOR.createFromParcel(parcel);

        assertEquals(7, copy.id);
        assertEquals("a.jpg", copy.name);
        assertEquals(100, copy.createdDate);
        assertEquals("/sd/a.jpg", copy.path);
        assertEquals("Camera", copy.folderName);
        assertEquals(FileImage.TYPE_PHOTO, copy.fileType);
        assertEquals(640, copy.width);
        assertEquals(480, copy.height);
        assertEquals("1.5 KB", copy.getSize());
        // Duration, total bytes, album art and the selected flag are not written to the parcel, so
        // they come back as their defaults even though they were set before writing.
        assertEquals(0, copy.duration);
        assertEquals(0, copy.totalFileBytes);
        assertNull(copy.albumArt);
        assertFalse(copy.isSelected);
    }

    @Test
    public void transferIsShownAsSizesAndPercentage() {
        FileImage song = new FileImage(FileImage.TYPE_MUSIC, "song", 2048, "song.mp3", "Title", "Artist");
        song.transferedFileBytes = 512;
        assertEquals("2.0 KB", song.getTotalFileBytes());
        assertEquals("512 B", song.getTransferedFileBytes());
        // 512 transferred of 2048 total gives 512 * 100 / 2048 = 25.
        assertEquals(25, song.getPercentage());
        song.totalFileBytes = 0;
        // A zero total must give 0 rather than failing on a division.
        assertEquals(0, song.getPercentage());
    }

    @Test
    public void sizesAndDurationsAreFormatted() {
        // 3723000 ms is 3723 s, which is 1 h, 2 min and 3 s.
        assertEquals("01:02:03", new FileImage(FileImage.TYPE_VIDEO, 1, "v", 0, "v.mp4", "Movies", 3723000, 0, 0).getDuration());
        assertEquals("1023 B", size(1023));
        assertEquals("1.0 KB", size(1024));
        assertEquals("1.0 MB", size(1024 * 1024));
        // 3 << 29 is 1610612736 bytes, which equals 1.5 × 1024³, so the result is 1.5 GB.
        assertEquals("1.5 GB", size(3L << 29));
        // GB is the largest unit, so 2⁴¹ bytes stops at 2048 GB instead of moving on to a larger
        // unit.
        assertEquals("2048.0 GB", size(1L << 41));
    }

    private static String size(long bytes) {
        return new FileImage(FileImage.TYPE_APP, "app", "app.apk", bytes).getSize();
    }
}
