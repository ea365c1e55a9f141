// Stand-in for the Adobe AIR runtime's FREByteArray: acquire() sizes the bytes by the "length" property.
package com.adobe.fre;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FREByteArray extends FREObject
{
    private byte[] bytes = new byte[ 0 ];

    private FREByteArray()
    {
        super( "ByteArray" );
    }

    public static FREByteArray newByteArray() { return new FREByteArray(); }

    public void acquire()
    {
        FREObject length = getProperty( "length" );
        bytes = Arrays.copyOf( bytes, length == null ? bytes.length : length.getAsInt() );
    }

    public ByteBuffer getBytes() { return ByteBuffer.wrap( bytes ); }

    public long getLength() { return bytes.length; }

    public void release() {}
}
