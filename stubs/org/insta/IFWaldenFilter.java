// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Yellow, washed-out light. */
public class IFWaldenFilter extends InstaFilter {
    public IFWaldenFilter(Context context) {
        super(1.05f, 0.05f, 0f,
                0.05f, 1.05f, 0f,
                0f, 0f, 0.8f);
    }
}
