/*
 * Activity listener with no state: the constructor ignores its context, dispose does nothing, and
 * every inherited hook stays empty.
 */
package com.elsarix.extension.ironsource.adcolony.controller;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;

public class AdColonyController extends ActivityStateListener
{
    public AdColonyController( IExtensionContext extContext )
    {
    }


    public void dispose()
    {
    }
}
