/*
 * Wraps Firebase Remote Config for the extension. It works through one Remote Config instance
 * obtained at construction. Each getter logs the call and reads a key; on any exception it reports
 * through Errors and returns a fallback such as false, null, -1 or an empty set. Fetching is
 * asynchronous: fetchAndActivate returns once its listener is attached, and the outcome arrives
 * later as a fetch complete or fetch error event sent through the extension context.
 * setConfigSettings and setDefaults feed settings and default values to that same instance, so the
 * getters read whatever these calls established.
 */
package com.elsarix.extension.firebase.remoteconfig.controller;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.core.utils.LogUtil;
import com.elsarix.extension.firebase.remoteconfig.RemoteConfigExtension;
import com.elsarix.extension.firebase.remoteconfig.events.FirebaseRemoteConfigEvent;
import com.elsarix.extension.firebase.remoteconfig.util.Errors;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class RemoteConfigController extends ActivityStateListener
{
    private static final String TAG = RemoteConfigController.class.getSimpleName();


    ///////////////////////////////////////////////////////////
    //  VARIABLES
    //

    private IExtensionContext    _extContext;
    /**
     * Assigned once in the constructor; every API method reads or writes through this one
     * instance, so settings and defaults given here are what later getters see.
     */
    private FirebaseRemoteConfig _remoteConfig;


    ///////////////////////////////////////////////////////////
    //  CONSTRUCTOR
    //

    public RemoteConfigController( IExtensionContext extContext )
    {
        _extContext = extContext;
        // Binds to the Remote Config instance of the default Firebase app, so the default app has
        // to be initialized before this controller is created.
        _remoteConfig = FirebaseRemoteConfig.getInstance();
    }


    /**
     * Nothing is released here; _remoteConfig and _extContext keep their references.
     */
    public void dispose()
    {
    }


    ///////////////////////////////////////////////////////////
    //  API
    //

    /**
     * Fetches parameter values and activates the fetched values so that
     * they can be used by the application.
     */
    public boolean fetchAndActivate()
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "fetchAndActivate()" );

        try
        {
            // The true returned below only means the request was started; the outcome arrives in
            // onComplete, which runs after this method has returned.
            _remoteConfig.fetchAndActivate()
                         .addOnCompleteListener( new OnCompleteListener<Boolean>()
                         {
                             @Override
                             public void onComplete( Task<Boolean> task )
                             {
                                 LogUtil.d( RemoteConfigExtension.ID, TAG, "fetch: onComplete()" );
                                 if ( task.isSuccessful() )
                                 {
                                     // The result is mapped to a status code for listeners:
                                     // updated=true gives status 1 and updated=false gives status
                                     // 2.
                                     boolean updated = task.getResult();
                                     // 1: updated, 2: not modified
                                     int status = updated ? 1 : 2;
                                     LogUtil.d( RemoteConfigExtension.ID, TAG, "fetch: onComplete(): updated=%b", updated );
                                     _extContext.dispatchEvent( "firebaseconfig:fetch:complete", FirebaseRemoteConfigEvent.formatForEvent( status ) );
                                 }
                                 else
                                 {
                                     // A failed task is reported with status 0, so listeners can
                                     // tell failure apart from the 1 and 2 codes sent on success.
                                     _extContext.dispatchEvent( "firebaseconfig:fetch:error", FirebaseRemoteConfigEvent.formatForEvent( 0 ) );
                                 }
                             }
                         } );

            return true;
        }
        catch ( Exception e )
        {
            // Reached only if starting the request or attaching the listener throws; no event is
            // dispatched then, so the false return is the caller's only signal.
            Errors.handleException( null, e );
        }
        return false;
    }


    /**
     * Gets the value for the given key as a boolean.
     */
    public boolean getBoolean( String key )
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "getBoolean( %s )", key );

        try
        {
            return _remoteConfig.getBoolean( key );
        }
        catch ( Exception e )
        {
            Errors.handleException( null, e );
        }
        return false;
    }


    /**
     * Gets the value for the given key as a byte array.
     *
     * @param key The parameter key
     *
     * @return The byte array
     */
    public byte[] getByteArray( String key )
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "getByteArray( %s )", key );

        try
        {
            return _remoteConfig.getValue( key ).asByteArray();
        }
        catch ( Exception e )
        {
            Errors.handleException( e );
        }
        // Null is returned on failure, so callers check for null before reading the array.
        return null;
    }


    /**
     * Gets the value for the given key as a double.
     */
    public double getDouble( String key )
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "getDouble( %s )", key );

        try
        {
            return _remoteConfig.getDouble( key );
        }
        catch ( Exception e )
        {
            Errors.handleException( null, e );
        }
        // On failure the exception has already been reported to Errors and -1 is returned in place
        // of a value.
        return -1;
    }


    /**
     * Gets the settings associated with the current Remote Config instance.
     */
    public FirebaseRemoteConfigInfo getInfo()
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "getInfo()" );

        try
        {
            // Only keys starting with "elsarix" are listed, and only for logging; they do not
            // affect the returned info.
            Set<String> keys = _remoteConfig.getKeysByPrefix( "elsarix" );
            for( String k : keys )
            {
                LogUtil.d( RemoteConfigExtension.ID, TAG, "key: %s", k );
            }

            return _remoteConfig.getInfo();
        }
        catch ( Exception e )
        {
        }
        // Any exception while listing keys or reading the info ends here and yields null without a
        // call to Errors.
        return null;
    }


    /**
     * Gets the value for the given key as an int.
     */
    public int getInt( String key )
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "getInt( %s )", key );

        try
        {
            // The long is narrowed to int, which keeps only the low 32 bits: a stored 4294967297
            // (2^32 + 1) comes back as 1.
            return (int) _remoteConfig.getLong( key );
        }
        catch ( Exception e )
        {
            Errors.handleException( null, e );
        }
        return -1;
    }


    /**
     * Gets the set of keys that start with the given prefix.
     *
     * @param prefix The prefix
     *
     * @return The set of keys that match the prefix
     */
    public Set<String> getKeysByPrefix( String prefix )
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "getKeysByPrefix( %s )", prefix );

        try
        {
            return _remoteConfig.getKeysByPrefix( prefix );
        }
        catch ( Exception e )
        {
            Errors.handleException( null, e );
        }
        // A new empty set is returned on failure rather than null, so callers can iterate the
        // result without a null check.
        return new HashSet<String>();
    }


    /**
     * Gets the value for the given key as a String.
     *
     * @param key The parameter key
     *
     * @return The String value
     */
    public String getString( String key )
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "getString( %s )", key );

        try
        {
            return _remoteConfig.getString( key );
        }
        catch ( Exception e )
        {
            Errors.handleException( null, e );
        }
        return null;
    }


    /**
     * Defines the config settings for the object.
     *
     * @param conf The properties
     */
    public boolean setConfigSettings( JSONObject conf )
    {
        try
        {
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();

            // Each setting is optional; an absent key leaves the builder's default for that
            // setting in place.
            if ( conf.has( "fetchTimeoutInSeconds" ) )
            {
                // getInt throws if the value cannot be read as an int; that lands in the catch,
                // which returns false before any setting is applied.
                int fetchTimeoutInSeconds = conf.getInt( "fetchTimeoutInSeconds" );
                // Negative values are skipped without error, so minimumFetchInterval -1 keeps the
                // default interval; 0 is passed through.
                if ( fetchTimeoutInSeconds >= 0 )
                {
                    builder.setFetchTimeoutInSeconds( fetchTimeoutInSeconds );
                }
            }

            if ( conf.has( "minimumFetchInterval" ) )
            {
                int minimumFetchInterval = conf.getInt( "minimumFetchInterval" );
                if ( minimumFetchInterval >= 0 )
                {
                    builder.setMinimumFetchIntervalInSeconds( minimumFetchInterval );
                }
            }

            // The settings are applied asynchronously and this call does not wait, so true only
            // means they were handed to Remote Config.
            _remoteConfig.setConfigSettingsAsync( builder.build() );
            return true;
        }
        catch ( Exception e )
        {
            Errors.handleException( null, e );
        }
        return false;
    }


    /**
     * Sets defaults from the given map of values.
     */
    public boolean setDefaults( Map<String,Object> values )
    {
        LogUtil.d( RemoteConfigExtension.ID, TAG, "setDefaults()" );

        try
        {
            // The loop only logs key names; a null map throws here, so the method returns false
            // before any defaults are set.
            for( String k : values.keySet() )
            {
                LogUtil.d( RemoteConfigExtension.ID, TAG, "setDefaults(): key: %s", k );
            }

            // As with the settings, the defaults are applied asynchronously and true does not wait
            // for that to finish; the getters return these values for keys that have no activated
            // fetched value.
            _remoteConfig.setDefaultsAsync( values );
            return true;
        }
        catch ( Exception e )
        {
            Errors.handleException( null, e );
        }
        return false;
    }


}
