package com.elsarix.extension.firebase.crashlytics;

import java.util.Locale;

/**
 * Error carrying a numeric ID; both message getters format it as "[id] message", e.g. errorID 3
 * and "timeout" give "[3] timeout".
 */
public class AIRError extends Throwable
{
    public final String TAG = "AIRError";
    public  int          errorID;
    public  String       message;
    public  String       stackTrace;

    /**
     * Create an error
     *
     * @param message The error message
     * @param errorID The ID of the error
     */
    public AIRError(String message, int errorID)
    {
        this.errorID = errorID;
        this.message = message;
    }

    @Override
    public String getLocalizedMessage()
    {
        // A fixed locale keeps the format the same on every device.
        return String.format(Locale.UK, "[%d] %s", errorID, message);
    }

    @Override
    public String getMessage()
    {
        return String.format(Locale.UK, "[%d] %s", errorID, message);
    }

}
