package com.obteto.internal.spi;

/**
 * Package-private with no methods, so only this package can refer to it.
 */
interface Sentinel {
	// Just a marker
}
