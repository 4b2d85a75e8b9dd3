/*
 * Checks FilterHelper's mapping from a position number to a filter class and its release of
 * filters. The first test asks for each number from 0 to 17, checks the class it gets and checks
 * that a second call returns a different object, and confirms that numbers just outside that range
 * throw. The second test fills every slot, calls destroyFilters, then reads FilterHelper's static
 * filters array by reflection and expects every entry to be null. Both tests use the application
 * context that Robolectric provides.
 */
package com.Alvilio.ShatteringEffects.model;

import android.content.Context;

import org.insta.IF1977Filter;
import org.insta.IFAmaroFilter;
import org.insta.IFBrannanFilter;
import org.insta.IFEarlybirdFilter;
import org.insta.IFHefeFilter;
import org.insta.IFHudsonFilter;
import org.insta.IFInkwellFilter;
import org.insta.IFLomofiFilter;
import org.insta.IFLordKelvinFilter;
import org.insta.IFNashvilleFilter;
import org.insta.IFNormalFilter;
import org.insta.IFRiseFilter;
import org.insta.IFSierraFilter;
import org.insta.IFSutroFilter;
import org.insta.IFToasterFilter;
import org.insta.IFValenciaFilter;
import org.insta.IFWaldenFilter;
import org.insta.IFXproIIFilter;
import org.insta.InstaFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class FilterHelperTest {

    /**
     * Same order as FILTER_TITLES in MainActivity, so index 2 is Rise and index 17 is Lord Kelvin.
     */
    private static final Class<?>[] FILTERS = {IFNormalFilter.class, IFAmaroFilter.class,
            IFRiseFilter.class, IFHudsonFilter.class, IFXproIIFilter.class, IFSierraFilter.class,
            IFLomofiFilter.class, IFEarlybirdFilter.class, IFSutroFilter.class, IFToasterFilter.class,
            IFBrannanFilter.class, IFInkwellFilter.class, IFWaldenFilter.class, IFHefeFilter.class,
            IFValenciaFilter.class, IFNashvilleFilter.class, IF1977Filter.class, IFLordKelvinFilter.class};

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachNumberGivesAFreshFilterOfItsOwn() {
        for (int type = 0; type < FILTERS.length; type++) {
            InstaFilter filter = FilterHelper.getFilter(context, type);
            assertEquals(FILTERS[type], filter.getClass());
            // A repeated call must return a new instance, even though FilterHelper keeps an array
            // of filters.
            assertNotSame(filter, FilterHelper.getFilter(context, type));
        }
        // 18 is FILTERS.length, the first number past the end, and -1 is the first number before
        // the start; both are expected to throw ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> FilterHelper.getFilter(context, 18));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> FilterHelper.getFilter(context, -1));
    }

    @Test
    public void destroyFiltersEmptiesEverySlot() throws Exception {
        for (int type = 0; type < FILTERS.length; type++) {
            FilterHelper.getFilter(context, type);
        }
        FilterHelper.destroyFilters();
        // Reaches the private static field by name; get(null) works only because the field is
        // static.
        Field filters = FilterHelper.class.getDeclaredField("filters");
        filters.setAccessible(true);
        for (Object filter : (Object[]) filters.get(null)) {
            assertNull(filter);
        }
    }
}
