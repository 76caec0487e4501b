package com.obteto.filter.page;

/*
 * Marker Interface.
 */
public interface AnyPageMarker {
}
