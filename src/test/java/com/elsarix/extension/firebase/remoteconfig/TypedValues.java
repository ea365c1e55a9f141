/*
 * Builds tagged values the way the ActionScript side sends them: an object whose type property
 * names the ActionScript type and whose value property holds the value.
 */
package com.elsarix.extension.firebase.remoteconfig;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;

/** Typed values, as the ActionScript side hands them to setDefaults. */
public class TypedValues
{
    public static FREObject typed( String type, FREObject value )
    {
        FREObject result = FREObject.newObject( "Object", null );
        result.setProperty( "type", FREObject.newObject( type ) );
        result.setProperty( "value", value );
        return result;
    }


    public static FREObject text( String value )
    {
        return typed( "String", FREObject.newObject( value ) );
    }


    /** An Array, or an Object whose keys are the String arguments. */
    public static FREObject list( String type, Object... values )
    {
        // The value property holds a fresh object of that class, while the contents go in the keys
        // and values properties.
        FREObject result = typed( type, FREObject.newObject( type, null ) );
        FREArray keys = FREArray.newArray( 0 );
        FREArray items = FREArray.newArray( 0 );
        for ( Object value : values )
        {
            // Strings become keys and anything else, null included, becomes a value, so keys pair
            // with values by position whatever the argument order.
            if ( value instanceof String )
            {
                keys.setObjectAt( keys.getLength(), FREObject.newObject( (String) value ) );
            }
            else
            {
                items.setObjectAt( items.getLength(), (FREObject) value );
            }
        }
        result.setProperty( "keys", type.equals( "Object" ) ? keys : null );
        result.setProperty( "values", items );
        return result;
    }
}
