// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Warm, sepia-like. */
public class IFEarlybirdFilter extends InstaFilter {
    public IFEarlybirdFilter(Context context) {
        super(0.9f, 0.15f, 0.05f,
                0.1f, 0.8f, 0.05f,
                0.05f, 0.1f, 0.6f);
    }
}
