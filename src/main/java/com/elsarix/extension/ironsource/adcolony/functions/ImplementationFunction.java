/*
 * Hands ActionScript the AdColonyContext.IMPLEMENTATION string, ignoring context and arguments;
 * the test expects Android, and an exception gives null instead.
 */
package com.elsarix.extension.ironsource.adcolony.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.ironsource.adcolony.AdColonyContext;

public class ImplementationFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            return FREObject.newObject( AdColonyContext.IMPLEMENTATION );
        }
        catch ( Exception e )
        {
        }
        return null;
    }
}
