package com.elsarix.extension.firebase.remoteconfig.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.firebase.remoteconfig.controller.RemoteConfigController;
import com.elsarix.extension.firebase.remoteconfig.util.ObjectTypeUtils;

import java.util.Map;

public class SetDefaultsFunction extends RemoteConfigFunction
{
    @Override
    protected FREObject call( RemoteConfigController controller, FREObject[] args ) throws Exception
    {
        // The argument is a typed Object, so it converts to a map of key to value.
        @SuppressWarnings( "unchecked" )
        Map<String,Object> values = (Map<String,Object>) ObjectTypeUtils.valueFromValueWithProperties( args[ 0 ] );
        return FREObject.newObject( controller.setDefaults( values ) );
    }
}
