/*
 * Maps an index from 0 to 17 to a new instance of one of the InstaFilter effects. The latest
 * instance for each index is kept in a static array shared by all callers. getFilter fills the
 * slot and returns it; destroyFilters destroys every stored filter and clears the slots, leaving
 * the array in place for reuse.
 */
package com.Alvilio.ShatteringEffects.model;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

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

public class FilterHelper  extends GPUImageFilter {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private FilterHelper() {
    }

    /**
     * Created on the first getFilter call, with one slot per index holding the last filter made
     * for it.
     */
    private static InstaFilter[] filters;

    private static final int FILTER_NUM = 18;

    public static InstaFilter getFilter(Context context, int type){
        if(filters == null){
            filters = new InstaFilter[FILTER_NUM];
        }

        // Each call builds a fresh filter and stores it in the slot, replacing any earlier one.
        try {
        switch (type) {
            case 0:
                filters[type] = new IFNormalFilter(context);
                break;

            case 1:
                filters[type] = new IFAmaroFilter(context);
                break;

            case 2:
                filters[type] = new IFRiseFilter(context);
                break;

            case 3:
                filters[type] = new IFHudsonFilter(context);
                break;

            case 4:
                filters[type] = new IFXproIIFilter(context);
                break;

            case 5:
                filters[type] = new IFSierraFilter(context);
                break;

            case 6:
                filters[type] = new IFLomofiFilter(context);
                break;

            case 7:
                filters[type] = new IFEarlybirdFilter(context);
                break;

            case 8:
                filters[type] = new IFSutroFilter(context);
                break;

            case 9:
                filters[type] = new IFToasterFilter(context);
                break;

            case 10:
                filters[type] = new IFBrannanFilter(context);
                break;

            case 11:
                filters[type] = new IFInkwellFilter(context);
                break;

            case 12:
                filters[type] = new IFWaldenFilter(context);
                break;

            case 13:
                filters[type] = new IFHefeFilter(context);
                break;

            case 14:
                filters[type] = new IFValenciaFilter(context);
                break;

            case 15:
                filters[type] = new IFNashvilleFilter(context);
                break;

            case 16:
                filters[type] = new IF1977Filter(context);
                break;

            case 17:
                filters[type] = new IFLordKelvinFilter(context);
                break;

            default:
                break;
        }
        } catch (Throwable x) {

        }

        // If construction threw, the error is dropped and this returns the slot's earlier filter,
        // or null if none was made. An index outside 0 to 17 skips the switch and throws
        // ArrayIndexOutOfBoundsException here, outside the try.
        return filters[type];
    }

    public static void destroyFilters(){
        if(filters != null){
            // A destroy that throws is ignored and leaves that slot holding its filter; the loop
            // goes on to the next one.
            for(int i=0;i<filters.length;i++){
                try{
                if(filters[i] != null){
                    filters[i].destroy();
                    filters[i] = null;
                }
                } catch (Throwable t) {

                }
            }
        }
    }
}
