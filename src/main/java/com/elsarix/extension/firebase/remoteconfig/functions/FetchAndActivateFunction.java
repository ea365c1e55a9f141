/*
 * Returns the controller's boolean from fetchAndActivate; in the tests it comes back true before
 * the fetch outcome arrives as a status event.
 */
package com.elsarix.extension.firebase.remoteconfig.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.firebase.remoteconfig.controller.RemoteConfigController;

public class FetchAndActivateFunction extends RemoteConfigFunction
{
    @Override
    protected FREObject call( RemoteConfigController controller, FREObject[] args )
    {
        return FREObject.newObject( controller.fetchAndActivate() );
    }
}
