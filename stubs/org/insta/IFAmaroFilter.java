// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Brighter, slightly warm. */
public class IFAmaroFilter extends InstaFilter {
    public IFAmaroFilter(Context context) {
        super(1.1f, 0f, 0f,
                0f, 1.05f, 0f,
                0f, 0f, 0.95f);
    }
}
