// Stand-in for the Adobe AIR runtime's FREArray: an ActionScript Array, which grows as elements are set.
package com.adobe.fre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FREArray extends FREObject
{
    private final List<FREObject> elements = new ArrayList<>();

    private FREArray()
    {
        super( "Array" );
    }

    public static FREArray newArray( int numElements )
    {
        FREArray array = new FREArray();
        array.elements.addAll( Collections.nCopies( numElements, null ) );
        return array;
    }

    public long getLength() { return elements.size(); }

    public FREObject getObjectAt( long index ) { return elements.get( (int) index ); }

    public void setObjectAt( long index, FREObject value )
    {
        while ( elements.size() <= index )
        {
            elements.add( null );
        }
        elements.set( (int) index, value );
    }
}
