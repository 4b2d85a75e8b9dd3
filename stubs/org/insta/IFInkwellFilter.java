// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Grey: every channel gets the luminance. */
public class IFInkwellFilter extends InstaFilter {
    public IFInkwellFilter(Context context) {
        super(0.3f, 0.59f, 0.11f,
                0.3f, 0.59f, 0.11f,
                0.3f, 0.59f, 0.11f);
    }
}
