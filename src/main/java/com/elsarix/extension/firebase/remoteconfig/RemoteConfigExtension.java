/*
 * Entry point the AIR runtime loads; createContext gives a new RemoteConfigContext for any type,
 * and initialize and dispose do nothing.
 */
package com.elsarix.extension.firebase.remoteconfig;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class RemoteConfigExtension implements FREExtension
{
    public static final String ID = "com.elsarix.extension.firebase.remoteconfig";


    @Override
    public FREContext createContext( String type )
    {
        return new RemoteConfigContext();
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
