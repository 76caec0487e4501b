package com.obteto.rules;

/**
 * Marker interface.
 */
interface RuleMarker {
}
