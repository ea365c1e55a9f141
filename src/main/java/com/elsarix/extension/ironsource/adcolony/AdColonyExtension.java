/*
 * Entry point the AIR runtime loads; createContext gives a new AdColonyContext for any type, and
 * initialize and dispose do nothing.
 */
package com.elsarix.extension.ironsource.adcolony;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AdColonyExtension implements FREExtension
{
    @Override
    public FREContext createContext( String type )
    {
        return new AdColonyContext();
    }


    @Override
    public void initialize()
    {
    }


    @Override
    public void dispose()
    {
    }
}
