// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Pink, with a blue tint. */
public class IFNashvilleFilter extends InstaFilter {
    public IFNashvilleFilter(Context context) {
        super(1.1f, 0.05f, 0.05f,
                0f, 0.9f, 0.1f,
                0.05f, 0.1f, 1f);
    }
}
