/*
 * Serves the Remote Config functions to the AIR runtime: getFunctions maps each ActionScript name
 * to a RemoteConfigFunction, and every such function reaches the single controller through
 * controller(). The controller is built on first use with this context as its event sink, so its
 * events go out through dispatchEvent.
 */
package com.elsarix.extension.firebase.remoteconfig;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.firebase.remoteconfig.controller.RemoteConfigController;
import com.elsarix.extension.firebase.remoteconfig.functions.*;

import java.util.HashMap;
import java.util.Map;

/**
 * AIR extension context; its functions call the controller, created on first use.
 */
public class RemoteConfigContext extends FREContext implements IExtensionContext
{
    @Override
    public void dispatchEvent( String type, String event )
    {
        // Any exception from the runtime is swallowed, so the event is simply lost and the caller
        // carries on.
        try
        {
            dispatchStatusEventAsync( type, event );
        }
        catch ( Exception e )
        {
        }
    }


    /**
     * Null before first use and again after dispose.
     */
    private RemoteConfigController _controller = null;

    public RemoteConfigController controller()
    {
        if ( _controller == null )
        {
            _controller = new RemoteConfigController( this );
        }
        return _controller;
    }


    @Override
    public void dispose()
    {
        if ( _controller != null )
        {
            _controller.dispose();
            // Clearing it makes a second dispose do nothing and lets a later function call build a
            // new controller.
            _controller = null;
        }
    }


    @Override
    public Map<String, FREFunction> getFunctions()
    {
        Map<String, FREFunction> functions = new HashMap<>();
        functions.put( "fetchAndActivate", new FetchAndActivateFunction() );
        functions.put( "getBoolean", new GetBooleanFunction() );
        functions.put( "getByteArray", new GetByteArrayFunction() );
        functions.put( "getDouble", new GetDoubleFunction() );
        functions.put( "getInfo", new GetInfoFunction() );
        functions.put( "getInt", new GetIntFunction() );
        functions.put( "getKeysByPrefix", new GetKeysByPrefixFunction() );
        functions.put( "getString", new GetStringFunction() );
        functions.put( "setConfigSettings", new SetConfigSettingsFunction() );
        functions.put( "setDefaults", new SetDefaultsFunction() );

        return functions;
    }
}
