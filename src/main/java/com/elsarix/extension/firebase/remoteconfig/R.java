package com.elsarix.extension.firebase.remoteconfig;

// Inner class containing the constant references
public final class R
{
    private R()
    {
    } // cannot be instantiated

    public static final class string
    {
        public static final int remoteconfig_extensionid = 2131689670;

        private string()
        {
        } // cannot be instantiated
    }
}
