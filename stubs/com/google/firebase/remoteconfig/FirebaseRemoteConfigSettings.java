// Stand-in for Firebase Remote Config's settings: the fetch timeout and the minimum fetch interval, in seconds.
package com.google.firebase.remoteconfig;

/**
 * Holds fetch settings; build() returns the builder itself here, whereas Firebase's build() makes
 * a new settings object.
 */
public class FirebaseRemoteConfigSettings
{
    long fetchTimeoutInSeconds         = 60;
    long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    public long getFetchTimeoutInSeconds() { return fetchTimeoutInSeconds; }

    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static class Builder extends FirebaseRemoteConfigSettings
    {
        public Builder setFetchTimeoutInSeconds( long seconds )
        {
            fetchTimeoutInSeconds = seconds;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds( long seconds )
        {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() { return this; }
    }
}
