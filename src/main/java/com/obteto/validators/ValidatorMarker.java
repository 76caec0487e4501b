package com.obteto.validators;

/**
 * Empty marker interface.
 */
interface ValidatorMarker {
// empty
}
