// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Cross-processed contrast. */
public class IFXproIIFilter extends InstaFilter {
    public IFXproIIFilter(Context context) {
        super(1.2f, 0f, -0.1f,
                0f, 1.1f, 0f,
                -0.1f, 0f, 0.8f);
    }
}
