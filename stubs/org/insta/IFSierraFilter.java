// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Faded and soft. */
public class IFSierraFilter extends InstaFilter {
    public IFSierraFilter(Context context) {
        super(0.85f, 0.1f, 0.05f,
                0.05f, 0.85f, 0.1f,
                0.05f, 0.1f, 0.8f);
    }
}
