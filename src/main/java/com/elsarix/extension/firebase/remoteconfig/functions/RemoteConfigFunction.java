/*
 * Base of the Remote Config functions: the runtime's call casts the context to
 * RemoteConfigContext, takes its lazily built controller and hands it the arguments for the
 * subclass's call.
 */
package com.elsarix.extension.firebase.remoteconfig.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.firebase.remoteconfig.RemoteConfigContext;
import com.elsarix.extension.firebase.remoteconfig.controller.RemoteConfigController;
import com.elsarix.extension.firebase.remoteconfig.util.Errors;

/**
 * Calls the context's controller; on an exception it returns null.
 */
public abstract class RemoteConfigFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            return call( ( (RemoteConfigContext) context ).controller(), args );
        }
        catch ( Exception e )
        {
            // A bad argument, a context of another type or a controller failure all end here: the
            // exception is logged, then null goes back to ActionScript.
            Errors.handleException( null, e );
        }
        return null;
    }


    protected abstract FREObject call( RemoteConfigController controller, FREObject[] args ) throws Exception;
}
