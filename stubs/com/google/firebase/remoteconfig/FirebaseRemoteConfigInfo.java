// Stand-in for Firebase Remote Config's info: the last successful fetch time, the last fetch status and the settings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo
{
    long                         fetchTimeMillis = -1;
    // 0: no fetch yet, -1: success, 1: failure
    int                          lastFetchStatus = 0;
    FirebaseRemoteConfigSettings settings        = new FirebaseRemoteConfigSettings();

    public long getFetchTimeMillis() { return fetchTimeMillis; }

    public int getLastFetchStatus() { return lastFetchStatus; }

    public FirebaseRemoteConfigSettings getConfigSettings() { return settings; }
}
