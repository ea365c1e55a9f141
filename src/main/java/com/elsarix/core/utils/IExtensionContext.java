package com.elsarix.core.utils;

/**
 * An extension context that sends events to the ActionScript side.
 */
public interface IExtensionContext
{
    void dispatchEvent( String type, String event );
}
