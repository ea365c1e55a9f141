/*
 * Parses the first argument as JSON and returns the controller's result; text that is not JSON
 * throws, so the base class gives null.
 */
package com.elsarix.extension.firebase.remoteconfig.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.firebase.remoteconfig.controller.RemoteConfigController;
import org.json.JSONObject;

public class SetConfigSettingsFunction extends RemoteConfigFunction
{
    @Override
    protected FREObject call( RemoteConfigController controller, FREObject[] args ) throws Exception
    {
        return FREObject.newObject( controller.setConfigSettings( new JSONObject( args[ 0 ].getAsString() ) ) );
    }
}
