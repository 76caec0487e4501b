package com.obteto.internal;

/**
 * Package-private with no methods, so only this package can refer to it.
 */
interface Marker {
    // Empty marker interface
}
