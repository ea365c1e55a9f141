package com.elsarix.core.utils;

import android.util.Log;

public class LogUtil
{
    /**
     * Logs at debug level under the extension's id, the message formatted with its args.
     */
    public static void d( String extensionId, String tag, String format, Object... args )
    {
        Log.d( extensionId, tag + ": " + String.format( format, args ) );
    }
}
