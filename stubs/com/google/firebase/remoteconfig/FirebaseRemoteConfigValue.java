// Stand-in for Firebase Remote Config's value: a parameter's text.
package com.google.firebase.remoteconfig;

import java.nio.charset.StandardCharsets;

public class FirebaseRemoteConfigValue
{
    private final String text;

    FirebaseRemoteConfigValue( String text )
    {
        this.text = text;
    }

    public byte[] asByteArray()
    {
        return text.getBytes( StandardCharsets.UTF_8 );
    }
}
