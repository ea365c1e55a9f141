/*
 * Checks that an AIRError made from "timeout" and 3 gives "[3] timeout" from both getMessage and
 * getLocalizedMessage.
 */
package com.elsarix.extension.firebase.crashlytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AIRErrorTest
{
    @Test
    public void bothMessagesCarryTheId()
    {
        AIRError error = new AIRError( "timeout", 3 );
        assertEquals( "[3] timeout", error.getMessage() );
        assertEquals( "[3] timeout", error.getLocalizedMessage() );
    }
}
