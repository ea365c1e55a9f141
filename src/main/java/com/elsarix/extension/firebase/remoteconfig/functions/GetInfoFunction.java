/*
 * Packs the controller's fetch info (time, last status and both config settings) into a JSON
 * string for ActionScript to parse.
 */
package com.elsarix.extension.firebase.remoteconfig.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.firebase.remoteconfig.controller.RemoteConfigController;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import org.json.JSONObject;

public class GetInfoFunction extends RemoteConfigFunction
{
    @Override
    protected FREObject call( RemoteConfigController controller, FREObject[] args ) throws Exception
    {
        FirebaseRemoteConfigInfo info = controller.getInfo();
        JSONObject json = new JSONObject();
        json.put( "fetchTimeMillis", info.getFetchTimeMillis() );
        json.put( "lastFetchStatus", info.getLastFetchStatus() );
        // Both settings come from the info's settings object, so they show what setConfigSettings
        // last applied; after 5 and 30 the test reads back 5 and 30.
        json.put( "fetchTimeoutInSeconds", info.getConfigSettings().getFetchTimeoutInSeconds() );
        json.put( "minimumFetchIntervalInSeconds", info.getConfigSettings().getMinimumFetchIntervalInSeconds() );
        return FREObject.newObject( json.toString() );
    }
}
