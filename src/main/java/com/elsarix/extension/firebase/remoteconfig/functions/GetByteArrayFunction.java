/*
 * Copies the controller's bytes for a key into a new ActionScript ByteArray.
 */
package com.elsarix.extension.firebase.remoteconfig.functions;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREObject;
import com.elsarix.extension.firebase.remoteconfig.controller.RemoteConfigController;

public class GetByteArrayFunction extends RemoteConfigFunction
{
    @Override
    protected FREObject call( RemoteConfigController controller, FREObject[] args ) throws Exception
    {
        byte[] bytes = controller.getByteArray( args[ 0 ].getAsString() );
        FREByteArray result = FREByteArray.newByteArray();
        // Setting length before acquire sizes the buffer to hold every byte; getBytes is only
        // valid between acquire and release.
        result.setProperty( "length", FREObject.newObject( bytes.length ) );
        result.acquire();
        result.getBytes().put( bytes );
        result.release();
        return result;
    }
}
