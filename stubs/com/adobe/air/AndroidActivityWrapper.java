// Stand-in for the Adobe AIR runtime's AndroidActivityWrapper: with no activity here, it sends no callbacks.
package com.adobe.air;

public class AndroidActivityWrapper
{
    public enum ActivityState { STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

    private static final AndroidActivityWrapper wrapper = new AndroidActivityWrapper();

    public static AndroidActivityWrapper GetAndroidActivityWrapper() { return wrapper; }

    public void addActivityResultListener( ActivityResultCallback listener ) {}

    public void removeActivityResultListener( ActivityResultCallback listener ) {}

    public void addActivityStateChangeListner( StateChangeCallback listener ) {}

    public void removeActivityStateChangeListner( StateChangeCallback listener ) {}
}
