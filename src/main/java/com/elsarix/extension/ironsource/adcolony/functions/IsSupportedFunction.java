/*
 * Answers true whatever the context or arguments; null comes back only if building the value
 * throws.
 */
package com.elsarix.extension.ironsource.adcolony.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class IsSupportedFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try
        {
            return FREObject.newObject( true );
        }
        catch ( Exception e )
        {
        }
        return null;
    }
}
