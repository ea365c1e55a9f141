// Stand-in for the Adobe AIR runtime's FREObject: an ActionScript value and its properties, held in Java.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject
{
    private final Object                 value;
    private final Map<String, FREObject> properties = new HashMap<>();

    protected FREObject( Object value )
    {
        this.value = value;
    }

    public static FREObject newObject( int value ) { return new FREObject( value ); }

    public static FREObject newObject( double value ) { return new FREObject( value ); }

    public static FREObject newObject( boolean value ) { return new FREObject( value ); }

    public static FREObject newObject( String value ) { return new FREObject( value ); }

    /**
     * Ignores args and stores the class name as the value; the AIR runtime instead constructs a
     * new instance of that class.
     */
    public static FREObject newObject( String className, FREObject[] args ) { return new FREObject( className ); }

    public int getAsInt() { return ( (Number) value ).intValue(); }

    public double getAsDouble() { return ( (Number) value ).doubleValue(); }

    public boolean getAsBool() { return (Boolean) value; }

    public String getAsString() { return (String) value; }

    public FREObject getProperty( String name ) { return properties.get( name ); }

    public void setProperty( String name, FREObject value ) { properties.put( name, value ); }

    @Override
    public String toString() { return String.valueOf( value ); }
}
