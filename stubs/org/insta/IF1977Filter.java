// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Rosy, faded red. */
public class IF1977Filter extends InstaFilter {
    public IF1977Filter(Context context) {
        super(1.15f, 0.1f, 0.1f,
                0.05f, 0.85f, 0.05f,
                0.05f, 0.05f, 0.9f);
    }
}
