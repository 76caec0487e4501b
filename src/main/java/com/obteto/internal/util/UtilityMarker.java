/*
 * Declares an empty, package-private marker interface with no members.
 */
package com.obteto.internal.util;

interface UtilityMarker {
}
