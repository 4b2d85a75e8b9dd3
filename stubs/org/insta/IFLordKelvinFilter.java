// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Strong orange glow. */
public class IFLordKelvinFilter extends InstaFilter {
    public IFLordKelvinFilter(Context context) {
        super(1.3f, 0.1f, 0f,
                0.1f, 0.95f, 0f,
                0f, 0f, 0.6f);
    }
}
