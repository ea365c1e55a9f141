/*
 * Builds an event's JSON text, so status 2 gives {"status":2}.
 */
package com.elsarix.extension.firebase.remoteconfig.events;

public class FirebaseRemoteConfigEvent
{
    /**
     * The event's data: {"status":<status>}.
     */
    public static String formatForEvent( int status )
    {
        return "{\"status\":" + status + "}";
    }
}
