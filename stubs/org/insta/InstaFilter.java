// Stand-in for the Instagram-like filter library, which no registry serves. Written from
// FilterHelper's calls: each filter is a colour matrix that GPUImage's own
// GPUImageColorMatrixFilter applies to the photo.
package org.insta;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

public class InstaFilter extends GPUImageColorMatrixFilter {

    /**
     * rgb holds three rows of red, green and blue weights, one row for each output channel;
     * alpha is kept.
     */
    protected InstaFilter(float... rgb) {
        super(1.0f, new float[]{
                rgb[0], rgb[1], rgb[2], 0f,
                rgb[3], rgb[4], rgb[5], 0f,
                rgb[6], rgb[7], rgb[8], 0f,
                0f, 0f, 0f, 1f});
    }
}
