// Stand-in for the filter library that no registry serves: see InstaFilter.
package org.insta;

import android.content.Context;

/** Faded warm tones. */
public class IFValenciaFilter extends InstaFilter {
    public IFValenciaFilter(Context context) {
        super(1f, 0.1f, 0.05f,
                0.05f, 0.95f, 0.05f,
                0.05f, 0.05f, 0.85f);
    }
}
