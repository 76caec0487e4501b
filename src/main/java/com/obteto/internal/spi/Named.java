package com.obteto.internal.spi;

/**
 * Interface for objects that have a name.
 *
 * <p>
 * Defines a method to retrieve the name of the object.
 */
public interface Named {
    /**
     * Returns the name of the object.
     *
     * @return the name of the object
     */
    String getName();
}
