package com.elsarix.extension.firebase.remoteconfig.util;

import android.util.Log;

import com.elsarix.extension.firebase.remoteconfig.RemoteConfigExtension;

public class Errors
{
    public static void handleException( Exception e )
    {
        handleException( null, e );
    }


    /**
     * Logs the exception with its stack trace at error level.
     */
    public static void handleException( String message, Exception e )
    {
        Log.e( RemoteConfigExtension.ID, message, e );
    }
}
