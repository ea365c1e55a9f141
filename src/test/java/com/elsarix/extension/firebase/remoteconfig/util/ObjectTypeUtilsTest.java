/*
 * Checks how the typed-value converter turns tagged ActionScript values into Java ones, and that a
 * bad tag at any depth throws "Invalid Type".
 */
package com.elsarix.extension.firebase.remoteconfig.util;

import static com.elsarix.extension.firebase.remoteconfig.TypedValues.*;
import static com.elsarix.extension.firebase.remoteconfig.util.ObjectTypeUtils.valueFromValueWithProperties;
import static org.junit.Assert.*;

import com.adobe.fre.FREObject;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class ObjectTypeUtilsTest
{
    @Test
    public void numbersBecomeDoublesArraysDropNullsAndObjectsPairKeysByIndexAndNest() throws Exception
    {
        FREObject numbers = list( "Array", typed( "int", FREObject.newObject( 7 ) ), typed( "uint", FREObject.newObject( 8 ) ), null,
                                  typed( "Number", FREObject.newObject( 2.5 ) ), typed( "Boolean", FREObject.newObject( true ) ) );
        // int 7 and uint 8 come back as the doubles 7.0 and 8.0, and the null element is left out.
        assertEquals( List.of( 7.0, 8.0, 2.5, true ), valueFromValueWithProperties( numbers ) );
        Object map = valueFromValueWithProperties( list( "Object", "name", "tags", text( "n" ), list( "Array", text( "x" ) ) ) );
        assertEquals( Map.of( "name", "n", "tags", List.of( "x" ) ), map );
    }


    @Test
    public void unknownTypeOrMissingPartsThrowInvalidType()
    {
        FREObject noKeys = list( "Array", text( "a" ) );
        // An Array relabelled as Object has a null keys property, so it lacks a part an Object
        // needs.
        noKeys.setProperty( "type", FREObject.newObject( "Object" ) );
        // An Array wrapping a String lacks a values list, and a Date inside an Object shows that
        // nested errors reach the caller.
        for ( FREObject bad : new FREObject[]{ typed( "Date", FREObject.newObject( 1 ) ), noKeys, typed( "Array", text( "a" ) ),
                                             list( "Object", "k", typed( "Date", FREObject.newObject( 1 ) ) ) } )
        {
            assertEquals( "Invalid Type", assertThrows( Exception.class, () -> valueFromValueWithProperties( bad ) ).getMessage() );
        }
    }
}
