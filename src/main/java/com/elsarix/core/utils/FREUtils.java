/*
 * Converts an ActionScript Array of strings into a Java String array of the same length and order,
 * reading each element with getAsString.
 */
package com.elsarix.core.utils;

import com.adobe.fre.FREArray;

public class FREUtils
{
    /**
     * Each element's string, or null for a null array.
     */
    public static String[] GetObjectAsArrayOfStrings( FREArray array ) throws Exception
    {
        if ( array == null )
        {
            return null;
        }
        String[] result = new String[ (int) array.getLength() ];
        for ( int i = 0 ; i < result.length ; i++ )
        {
            result[ i ] = array.getObjectAt( i ).getAsString();
        }
        return result;
    }
}
