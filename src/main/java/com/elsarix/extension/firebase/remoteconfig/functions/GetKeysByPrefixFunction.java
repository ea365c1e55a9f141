/*
 * Returns the controller's keys for a prefix as an ActionScript Array, in the order the
 * controller's set iterates them.
 */
package com.elsarix.extension.firebase.remoteconfig.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;
import com.elsarix.extension.firebase.remoteconfig.controller.RemoteConfigController;

public class GetKeysByPrefixFunction extends RemoteConfigFunction
{
    @Override
    protected FREObject call( RemoteConfigController controller, FREObject[] args ) throws Exception
    {
        // Starts empty and each setObjectAt at the next index appends one element.
        FREArray result = FREArray.newArray( 0 );
        int i = 0;
        for ( String key : controller.getKeysByPrefix( args[ 0 ].getAsString() ) )
        {
            result.setObjectAt( i++, FREObject.newObject( key ) );
        }
        return result;
    }
}
