// Stand-in for Firebase Remote Config, which no registry here serves. Values are kept as text; the server is
// replaced by a JSON object of parameters read from the URL in the system property firebase.remoteconfig.url.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig
{
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final FirebaseRemoteConfigInfo info     = new FirebaseRemoteConfigInfo();
    private Map<String, String>            defaults = new HashMap<>();
    private Map<String, String>            active   = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return instance; }

    /**
     * Reads the parameters before it returns, and activates them; the task's result tells whether they differ from
     * the active ones.
     */
    public Task<Boolean> fetchAndActivate()
    {
        // Reads the URL on every call before returning, whereas Firebase fetches in the background
        // and skips the network until the minimum fetch interval has passed, which this stub
        // ignores.
        try
        {
            URLConnection connection = new URL( System.getProperty( "firebase.remoteconfig.url" ) ).openConnection();
            connection.setConnectTimeout( (int) info.settings.getFetchTimeoutInSeconds() * 1000 );
            connection.setReadTimeout( (int) info.settings.getFetchTimeoutInSeconds() * 1000 );
            JSONObject parameters;
            try ( InputStream in = connection.getInputStream() )
            {
                parameters = new JSONObject( new String( in.readAllBytes(), StandardCharsets.UTF_8 ) );
            }
            Map<String, String> fetched = new HashMap<>();
            for ( String key : (Iterable<String>) parameters::keys )
            {
                fetched.put( key, parameters.get( key ).toString() );
            }
            info.fetchTimeMillis = System.currentTimeMillis();
            info.lastFetchStatus = -1;
            boolean updated = !fetched.equals( active );
            active = fetched;
            return Tasks.forResult( updated );
        }
        catch ( Exception e )
        {
            info.lastFetchStatus = 1;
            return Tasks.forException( e );
        }
    }

    public String getString( String key )
    {
        return active.getOrDefault( key, defaults.getOrDefault( key, "" ) );
    }

    /**
     * Only "true", ignoring case, reads as true here; Firebase also accepts values such as "1",
     * "yes" and "on".
     */
    public boolean getBoolean( String key ) { return Boolean.parseBoolean( getString( key ) ); }

    public double getDouble( String key )
    {
        String value = getString( key );
        return value.isEmpty() ? 0 : Double.parseDouble( value );
    }

    public long getLong( String key ) { return (long) getDouble( key ); }

    public FirebaseRemoteConfigValue getValue( String key ) { return new FirebaseRemoteConfigValue( getString( key ) ); }

    public Set<String> getKeysByPrefix( String prefix )
    {
        Set<String> keys = new TreeSet<>( defaults.keySet() );
        keys.addAll( active.keySet() );
        keys.removeIf( key -> !key.startsWith( prefix ) );
        return keys;
    }

    public FirebaseRemoteConfigInfo getInfo() { return info; }

    public Task<Void> setConfigSettingsAsync( FirebaseRemoteConfigSettings settings )
    {
        info.settings = settings;
        return Tasks.forResult( null );
    }

    /** Replaces the defaults, a byte[] as UTF-8 text and any other value by its toString(). */
    public Task<Void> setDefaultsAsync( Map<String, Object> values )
    {
        defaults = new HashMap<>();
        values.forEach( ( key, value ) -> defaults.put( key, value instanceof byte[] ? new String( (byte[]) value, StandardCharsets.UTF_8 ) : value.toString() ) );
        return Tasks.forResult( null );
    }
}
