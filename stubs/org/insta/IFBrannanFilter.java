// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Low saturation, high contrast. */
public class IFBrannanFilter extends InstaFilter {
    public IFBrannanFilter(Context context) {
        super(1.1f, 0.1f, -0.1f,
                0.05f, 1.05f, -0.05f,
                0f, 0.1f, 0.9f);
    }
}
