package com.elsarix.extension.firebase.remoteconfig.util;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.FREUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Converts typed values into native objects.
 * Supported type strings: uint, int, Number, String, Boolean, Object and Array.
 * "uint", "int" and "Number" are all treated as Number.
 */
public class ObjectTypeUtils
{

    public static final String TAG = ObjectTypeUtils.class.getSimpleName();


    /**
     * Shortcut for scalar types; Array and Object need keys and values, so they throw "Invalid
     * Type" here.
     */
    public static Object getObjectByType( FREObject value, String type ) throws Exception
    {
        return getObjectByType( value, type, null, null );
    }


    /**
     * Number, int and uint all become a Double. Array needs values; Object needs keys and values.
     * Any other type, or a missing array, throws.
     */
    public static Object getObjectByType( FREObject value, String type, String[] keys, FREArray values ) throws Exception
    {
        if ( null == value )
        {
            return null;
        }
        Object result = null;

        // int and uint are read as double as well, so callers get a Double, never an Integer.
        if ( "Number".equals( type ) || "int".equals( type ) || "uint".equals( type ) )
        {
            result = value.getAsDouble();
        }
        else if ( "Boolean".equals( type ) )
        {
            result =value.getAsBool();
        }
        else if ( "String".equals( type ) )
        {
            result = value.getAsString();
        }
        else if ( "Array".equals( type ) && null != values )
        {
            ArrayList<Object> resultArray = new ArrayList<Object>();
            result = resultArray;

            for ( int i = 0 ; i < values.getLength() ; i++ )
            {
                Object resultValue = valueFromValueWithProperties( values.getObjectAt( i ) );
                // Null elements are dropped, so the result can be shorter than the source array.
                if ( resultValue != null )
                {
                    resultArray.add( resultValue );
                }
            }
        }
        else if ( "Object".equals( type ) && null != keys && null != values )
        {
            HashMap<String,Object> resultMap = new HashMap<String,Object>();
            result = resultMap;

            // Keys are matched to values by index; values is assumed to have at least keys.length
            // entries.
            for ( int i = 0 ; i < keys.length ; i++ )
            {
                Object resultValue = valueFromValueWithProperties( values.getObjectAt( i ) );
                if ( resultValue != null )
                {
                    resultMap.put( keys[ i ], resultValue );
                }
            }
        }
        else
        {
            throw new Exception( "Invalid Type" );
        }
        return result;
    }


    /**
     * Called to retrieve the value of an object
     * which includes type information and has a "value" property
     * <p/>
     * This is used for processing dictionaries and arrays
     * where we need to include the type information
     */
    public static Object valueFromValueWithProperties( FREObject vwp ) throws Exception
    {
        Object result = null;
        if ( null != vwp )
        {
            String type              = vwp.getProperty( "type" ).getAsString();
            String[]  keys           = FREUtils.GetObjectAsArrayOfStrings((FREArray) vwp.getProperty( "keys" ));
            FREArray values = (FREArray) vwp.getProperty( "values" );
            // Recurses, so nested arrays and objects are converted depth first.
            result = ObjectTypeUtils.getObjectByType( vwp.getProperty( "value" ), type, keys, values );
        }
        return result;
    }


}
