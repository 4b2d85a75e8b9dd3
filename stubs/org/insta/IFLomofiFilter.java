// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Saturated colours. */
public class IFLomofiFilter extends InstaFilter {
    public IFLomofiFilter(Context context) {
        super(1.3f, -0.15f, -0.15f,
                -0.15f, 1.3f, -0.15f,
                -0.15f, -0.15f, 1.3f);
    }
}
