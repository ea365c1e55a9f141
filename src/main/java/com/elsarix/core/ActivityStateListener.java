package com.elsarix.core;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Receives the activity's results and lifecycle changes; each hook does nothing until a subclass
 * overrides it.
 */
public class ActivityStateListener
{
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {}

    public void onPause() {}

    public void onResume() {}

    public void onDestroy() {}

    public void onStop() {}

    public void onRestart() {}

    public void onStart() {}

    public void onConfigurationChanged( Configuration newConfig ) {}
}
