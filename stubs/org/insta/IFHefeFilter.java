// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Rich, deep warmth. */
public class IFHefeFilter extends InstaFilter {
    public IFHefeFilter(Context context) {
        super(1.2f, -0.05f, -0.05f,
                -0.05f, 1.1f, -0.05f,
                -0.05f, -0.05f, 0.9f);
    }
}
