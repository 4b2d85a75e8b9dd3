package com.Alvilio.ShatteringEffects.utility;

/**
 * Tells the screen which card of a row was tapped.
 */
public interface ICCallBack {
    void onClick(int position);
}
