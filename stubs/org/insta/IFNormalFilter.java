// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Leaves the photo as it is. */
public class IFNormalFilter extends InstaFilter {
    public IFNormalFilter(Context context) {
        super(1f, 0f, 0f,
                0f, 1f, 0f,
                0f, 0f, 1f);
    }
}
