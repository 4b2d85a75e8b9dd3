// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Soft golden glow. */
public class IFRiseFilter extends InstaFilter {
    public IFRiseFilter(Context context) {
        super(1.1f, 0.05f, 0f,
                0.03f, 1f, 0.03f,
                0f, 0.05f, 0.85f);
    }
}
