/*
 * Checks the AdColony context's three simple functions, called with null arguments, and that
 * building the controller and then disposing twice throws nothing.
 */
package com.elsarix.extension.ironsource.adcolony;

import static org.junit.Assert.*;

import com.adobe.fre.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith( RobolectricTestRunner.class )
public class AdColonyExtensionTest
{
    @Test
    public void functionsAnswerAndDisposeTwiceDoesNoHarm()
    {
        AdColonyContext context = (AdColonyContext) new AdColonyExtension().createContext( null );
        Map<String, FREFunction> functions = context.getFunctions();
        // Null arguments are fine because these functions never read them.
        assertTrue( functions.get( "isSupported" ).call( context, null ).getAsBool() );
        assertEquals( "1.0", functions.get( "version" ).call( context, null ).getAsString() );
        assertEquals( "Android", functions.get( "implementation" ).call( context, null ).getAsString() );

        context.controller();
        context.dispose();
        context.dispose();
    }
}
