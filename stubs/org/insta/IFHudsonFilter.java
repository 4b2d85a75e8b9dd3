// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Cool, icy blue. */
public class IFHudsonFilter extends InstaFilter {
    public IFHudsonFilter(Context context) {
        super(0.9f, 0f, 0f,
                0f, 1f, 0.05f,
                0.05f, 0.05f, 1.15f);
    }
}
