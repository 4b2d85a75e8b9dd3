// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Burnt orange. */
public class IFToasterFilter extends InstaFilter {
    public IFToasterFilter(Context context) {
        super(1.2f, 0.1f, 0f,
                0.05f, 0.9f, 0f,
                0f, 0f, 0.7f);
    }
}
