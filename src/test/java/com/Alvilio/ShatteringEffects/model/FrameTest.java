/*
 * Tests Frame's mask loading, its copy constructor and its Java serialization. A mask path made
 * only of digits is treated as a drawable resource id, and any other path is decoded as a file and
 * turned by its EXIF orientation, with null returned for a file that cannot be decoded. The copy
 * constructor makes one copy of the bitmap and stores it in both the bitmap and bitmapTemp fields,
 * and it gives null when the source bitmap is recycled. Serialization must keep the masking point
 * and the mask path, and a Frame without a point must read back with null.
 */
package com.Alvilio.ShatteringEffects.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ExifInterface;

import com.Alvilio.ShatteringEffects.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void digitsOnlyMaskPathIsADrawable() {
        // The digits string is parsed as the id of sample_photo, which is expected to decode at
        // 160×120.
        Bitmap mask = new Frame(0, 0, 10, 10, false, String.valueOf(R.drawable.sample_photo)).getMaskBitmap(resources);
        assertEquals(160, mask.getWidth());
        assertEquals(120, mask.getHeight());
    }

    @Test
    public void maskFileIsTurnedByItsExifOrientation() throws Exception {
        File file = folder.newFile("mask.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 40×20 JPEG so that a 90-degree turn is visible in the result.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        Bitmap mask = new Frame(0, 0, 10, 10, false, file.getPath()).getMaskBitmap(resources);
        // A 90-degree orientation swaps width and height: 40×20 becomes 20×40.
        assertEquals(20, mask.getWidth());
        assertEquals(40, mask.getHeight());
        // An empty file cannot be decoded, so getMaskBitmap returns null instead of throwing.
        assertNull(new Frame(0, 0, 10, 10, false, folder.newFile("empty.jpg").getPath()).getMaskBitmap(resources));
    }

    @Test
    public void copyHoldsACopyOfTheBitmapInBothFields() {
        Frame frame = new Frame(1, 2, 3, 4, true, "mask.png");
        frame.bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // The copy must hold its own bitmap, with the same object in bitmapTemp and the other
        // fields carried over, for example height 4.
        Frame copy = new Frame(frame);
        assertNotSame(frame.bitmap, copy.bitmap);
        assertSame(copy.bitmap, copy.bitmapTemp);
        assertEquals(8, copy.bitmap.getWidth());
        assertEquals(Float.valueOf(4), copy.height);
        assertEquals("mask.png", copy.maskImagePath);

        frame.bitmap.recycle();
        // A recycled source bitmap is not copied, so the new frame's bitmap is null.
        assertNull(new Frame(frame).bitmap);
    }

    @Test
    public void savedFrameKeepsItsMaskingPoint() throws Exception {
        Frame frame = new Frame(1, 2, 3, 4, true, "mask.png");
        frame.maskingPoint = new Point(5, 7);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Checks that the point and the mask path survive Java serialization.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(frame);
            // A second frame with no point is written after the first; reading it back checks the
            // null case and that the first object's data ended where the stream expected.
            out.writeObject(new Frame());
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            Frame saved = (Frame) in.readObject();
            assertEquals(new Point(5, 7), saved.maskingPoint);
            assertEquals("mask.png", saved.maskImagePath);
            assertNull(((Frame) in.readObject()).maskingPoint);
        }
    }
}
