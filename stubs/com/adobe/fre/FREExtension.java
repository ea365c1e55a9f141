// Stand-in for the Adobe AIR runtime's FREExtension: the class the runtime creates to load an extension.
package com.adobe.fre;

public interface FREExtension
{
    FREContext createContext( String type );

    void initialize();

    void dispose();
}
