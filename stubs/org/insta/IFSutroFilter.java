// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Dark, with purple shadows. */
public class IFSutroFilter extends InstaFilter {
    public IFSutroFilter(Context context) {
        super(0.8f, 0.05f, 0.05f,
                0f, 0.7f, 0.05f,
                0.05f, 0.05f, 0.8f);
    }
}
