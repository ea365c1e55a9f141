/*
 * Calls the Remote Config functions by name through a fresh context per test and checks their
 * results and status events against the stub Firebase. Since the stub context prints each event,
 * System.out is pointed at a buffer; fetch() clears it, runs fetchAndActivate, idles the main
 * looper and returns what was printed.
 */
package com.elsarix.extension.firebase.remoteconfig;

import static com.elsarix.extension.firebase.remoteconfig.TypedValues.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adobe.fre.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;

@RunWith( RobolectricTestRunner.class )
public class RemoteConfigExtensionTest
{
    private final ByteArrayOutputStream events = new ByteArrayOutputStream();
    private final PrintStream out = System.out;
    /**
     * JUnit builds a new instance for each test method, so each test gets its own context and
     * function map.
     */
    private final FREContext context = new RemoteConfigExtension().createContext( null );
    private final Map<String, FREFunction> functions = context.getFunctions();


    @Before
    public void start()
    {
        System.setOut( new PrintStream( events, true ) );
    }


    @After
    public void stop()
    {
        System.setOut( out );
        context.dispose();
    }


    private FREObject call( String name, FREObject... args )
    {
        return functions.get( name ).call( context, args );
    }


    private FREObject call( String name, String arg )
    {
        return call( name, FREObject.newObject( arg ) );
    }


    /** The status event that a fetch sends. */
    private String fetch()
    {
        events.reset();
        assertTrue( call( "fetchAndActivate" ).getAsBool() );
        // Posted callbacks run when the main looper is idled, so the status event is printed
        // before the buffer is read.
        shadowOf( Looper.getMainLooper() ).idle();
        return events.toString().trim();
    }


    private JSONObject info() throws Exception
    {
        return new JSONObject( call( "getInfo" ).getAsString() );
    }


    @Test
    public void defaultsComeBackFromEachTypedRead()
    {
        assertTrue( call( "setDefaults", list( "Object", "d_text", "d_number", "d_flag", "d_list", text( "hi" ),
                typed( "Number", FREObject.newObject( 42.0 ) ), typed( "Boolean", FREObject.newObject( true ) ),
                list( "Array", text( "x" ), typed( "int", FREObject.newObject( 1 ) ) ) ) ).getAsBool() );

        assertEquals( "hi", call( "getString", "d_text" ).getAsString() );
        assertEquals( 42.0, call( "getDouble", "d_number" ).getAsDouble(), 0 );
        assertEquals( 42, call( "getInt", "d_number" ).getAsInt() );
        assertTrue( call( "getBoolean", "d_flag" ).getAsBool() );
        // The Array default becomes the list [x, 1.0], with its int turned into a double, and is
        // kept as that text.
        assertEquals( "[x, 1.0]", call( "getString", "d_list" ).getAsString() );

        FREByteArray bytes = (FREByteArray) call( "getByteArray", "d_text" );
        bytes.acquire();
        assertEquals( "hi", new String( bytes.getBytes().array() ) );
    }


    @Test
    public void fetchedValuesWinAndRefetchIsNotModified() throws Exception
    {
        // System properties outlive a test, so clearing this one makes the first fetch fail for
        // want of a URL.
        System.clearProperty( "firebase.remoteconfig.url" );
        assertEquals( "firebaseconfig:fetch:error {\"status\":0}", fetch() );

        File parameters = File.createTempFile( "parameters", ".json" );
        Files.writeString( parameters.toPath(), "{\"f_greeting\":\"hello\",\"f_count\":7}" );
        System.setProperty( "firebase.remoteconfig.url", parameters.toURI().toString() );
        call( "setDefaults", list( "Object", "f_greeting", "f_local", text( "default" ), text( "local" ) ) );

        // Active values start empty, so the two fetched ones differ and the test expects status 1;
        // the next fetch reads the same two and expects 2.
        assertEquals( "firebaseconfig:fetch:complete {\"status\":1}", fetch() );
        assertEquals( "firebaseconfig:fetch:complete {\"status\":2}", fetch() );
        assertEquals( "hello", call( "getString", "f_greeting" ).getAsString() );
        assertEquals( 7, call( "getInt", "f_count" ).getAsInt() );
        FREArray keys = (FREArray) call( "getKeysByPrefix", "f_" );
        // Defaults f_greeting and f_local merge with fetched f_greeting and f_count into three
        // sorted keys: f_count, f_greeting and f_local.
        assertEquals( 3, keys.getLength() );
        assertEquals( "f_local", keys.getObjectAt( 2 ).getAsString() );

        long fetchTime = info().getLong( "fetchTimeMillis" );
        assertTrue( parameters.delete() );
        // With the file gone the fetch fails: the fetch time stays, the last status reads 1, and
        // the fetched values stay active.
        assertEquals( "firebaseconfig:fetch:error {\"status\":0}", fetch() );
        assertEquals( fetchTime, info().getLong( "fetchTimeMillis" ) );
        assertEquals( 1, info().getInt( "lastFetchStatus" ) );
        assertEquals( "hello", call( "getString", "f_greeting" ).getAsString() );
    }


    @Test
    public void configSettingsShowInInfoAndANonNumberChangesNothing() throws Exception
    {
        // The key minimumFetchInterval shows in info as minimumFetchIntervalInSeconds; a
        // non-number timeout returns false and leaves both settings as they were.
        assertTrue( call( "setConfigSettings", "{\"fetchTimeoutInSeconds\":5,\"minimumFetchInterval\":30}" ).getAsBool() );
        assertFalse( call( "setConfigSettings", "{\"fetchTimeoutInSeconds\":\"soon\",\"minimumFetchInterval\":0}" ).getAsBool() );
        assertEquals( 5, info().getLong( "fetchTimeoutInSeconds" ) );
        assertEquals( 30, info().getLong( "minimumFetchIntervalInSeconds" ) );
    }


    @Test
    public void unreadableNumberReadsMinusOneAndBadDefaultsReturnNull()
    {
        call( "setDefaults", list( "Object", "n_word", text( "abc" ) ) );
        assertEquals( -1, call( "getInt", "n_word" ).getAsInt() );
        // A lone String is not an Object of keys, so setDefaults fails and the base function
        // returns null.
        assertNull( call( "setDefaults", text( "abc" ) ) );
    }
}
