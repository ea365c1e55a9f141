/*
 * Drives the Remote Config context through defaults, a fetch and three reads, then asks the
 * AdColony context for its version and implementation, disposing each context after use.
 */
package com.elsarix.extension;

import static com.elsarix.extension.firebase.remoteconfig.TypedValues.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adobe.fre.*;
import com.elsarix.extension.firebase.remoteconfig.RemoteConfigExtension;
import com.elsarix.extension.ironsource.adcolony.AdColonyExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Plays the AIR runtime: loads both extensions and calls their functions, printing each result; events print themselves.
 */
@RunWith( RobolectricTestRunner.class )
public class AirHostExample
{
    private static void call( FREContext context, String name, FREObject... args )
    {
        // Finds the function by name as the runtime would; a name missing from the map gives null
        // and a NullPointerException here.
        FREObject result = context.getFunctions().get( name ).call( context, args );
        System.out.println( name + " " + Arrays.toString( args ) + " -> " + result );
    }


    @Test
    public void run()
    {
        FREExtension remoteConfig = new RemoteConfigExtension();
        remoteConfig.initialize();
        FREContext config = remoteConfig.createContext( null );
        // The three String arguments become keys, paired in order with the three typed values, so
        // max_level defaults to 3.
        call( config, "setDefaults", list( "Object", "welcome_message", "max_level", "sound",
                text( "Welcome" ), typed( "int", FREObject.newObject( 3 ) ), typed( "Boolean", FREObject.newObject( false ) ) ) );
        call( config, "fetchAndActivate" );
        // Runs what the fetch queued on the main looper; with no firebase.remoteconfig.url
        // property the stub fetch fails, so the reads give the defaults Welcome and 3.
        shadowOf( Looper.getMainLooper() ).idle();
        call( config, "getString", FREObject.newObject( "welcome_message" ) );
        call( config, "getInt", FREObject.newObject( "max_level" ) );
        call( config, "getInfo" );
        config.dispose();

        FREExtension adColony = new AdColonyExtension();
        adColony.initialize();
        FREContext ads = adColony.createContext( null );
        call( ads, "version" );
        call( ads, "implementation" );
        ads.dispose();
    }
}
