/*
 * Serves as the native context for the extension. On construction it registers with the AIR
 * activity wrapper for activity results and lifecycle state changes, and it forwards each one to
 * an AdColonyController once that controller has been created through controller(). The runtime
 * gets three callable functions from getFunctions, and native code sends events back to
 * ActionScript through dispatchEvent. dispose unregisters both listeners and disposes the
 * controller.
 */
package com.elsarix.extension.ironsource.adcolony;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.ironsource.adcolony.controller.AdColonyController;
import com.elsarix.extension.ironsource.adcolony.functions.ImplementationFunction;
import com.elsarix.extension.ironsource.adcolony.functions.IsSupportedFunction;
import com.elsarix.extension.ironsource.adcolony.functions.VersionFunction;

import java.util.HashMap;
import java.util.Map;

public class AdColonyContext extends FREContext implements ActivityResultCallback, StateChangeCallback, IExtensionContext
{
    public static final String TAG                = "AdColonyContext";


    public static final String IMPLEMENTATION = "Android";
    public static final String VERSION        = "1.0";


    ///////////////////////////////////////////////////////////
    //  VARIABLES
    //


    ///////////////////////////////////////////////////////////
    //  CONSTRUCTOR
    //

    private AndroidActivityWrapper _aaw;

    public AdColonyContext()
    {
        super();
        // These registrations tie the context to the activity wrapper until dispose removes both
        // listeners.
        _aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
        _aaw.addActivityResultListener( this );
        _aaw.addActivityStateChangeListner( this );
    }


    @Override
    public void dispatchEvent( String type, String event )
    {
        try
        {
            // Events are queued for the ActionScript side; any exception from dispatching is
            // dropped, so callers are not interrupted.
            dispatchStatusEventAsync( type, event  );
        }
        catch ( Exception e )
        {
        }
    }


    /**
     * Stays null until controller() is first called, and every callback below checks for null, so
     * activity events before that point are ignored.
     */
    private AdColonyController _controller = null;

    public AdColonyController controller()
    {
        if ( _controller == null )
        {
            // Created on first use and given this context.
            _controller = new AdColonyController( this );
        }
        return _controller;
    }


    @Override
    public void dispose()
    {
        // The listeners are removed before _aaw is cleared; the null check stops a second dispose
        // call from failing.
        if ( _aaw != null )
        {
            _aaw.removeActivityResultListener( this );
            _aaw.removeActivityStateChangeListner( this );
            _aaw = null;
        }

        if ( _controller != null )
        {
            // Once this is cleared, a later controller() call builds a new controller.
            _controller.dispose();
            _controller = null;
        }
    }


    ///////////////////////////////////////////////////////////
    //  FUNCTIONS
    //

    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // A new map is built on each call; its keys are the names the ActionScript side uses to
        // call these functions.
        Map<String, FREFunction> functions = new HashMap<>();
        functions.put( "isSupported", new IsSupportedFunction() );
        functions.put( "version", new VersionFunction() );
        functions.put( "implementation", new ImplementationFunction() );

        return functions;
    }


    ///////////////////////////////////////////////////////////
    //  ACTIVITY RESULT CALLBACKS
    //

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        if ( _controller != null )
        {
            _controller.onActivityResult( requestCode, resultCode, data );
        }
    }


    ///////////////////////////////////////////////////////////
    //  ACTIVITY STATE CALLBACKS
    //

    @Override
    public void onActivityStateChanged( AndroidActivityWrapper.ActivityState state )
    {
        if ( _controller != null )
        {
            // Any state other than the six handled here falls through the switch without effect.
            switch ( state )
            {
                case PAUSED:
                {
                    _controller.onPause();
                }
                break;

                case RESUMED:
                {
                    _controller.onResume();
                }
                break;

                case DESTROYED:
                {
                    _controller.onDestroy();
                }
                break;

                case STOPPED:
                {
                    _controller.onStop();
                }
                break;

                case RESTARTED:
                {
                    _controller.onRestart();
                }
                break;

                case STARTED:
                {
                    _controller.onStart();
                }
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig )
    {
        if ( _controller != null )
        {
            _controller.onConfigurationChanged( newConfig );
        }
    }

}
