// Stand-in for the Adobe AIR runtime's FREContext: status events are printed as "code level" on standard output.
package com.adobe.fre;

import java.util.Map;

public abstract class FREContext
{
    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public void dispatchStatusEventAsync( String code, String level )
    {
        System.out.println( code + " " + level );
    }
}
