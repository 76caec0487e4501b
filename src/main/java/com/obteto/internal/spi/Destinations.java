package com.obteto.internal.spi;

import java.util.List;

/**
 * Interface for handling destinations in a PDF document.
 *
 * <p>
 * Provides methods to check the availability of destinations, retrieve their names
 * and associated page indices.
 */
public interface Destinations {
    /**
     * Returns whether destinations are available.
     *
     * @return true if destinations are available, false otherwise.
     */
    boolean available();

    /**
     * Returns whether a destination with the given name exists.
     *
     * @param name a destination name.
     * @return true if the destination exists, false otherwise.
     */
    boolean containsName(String name);

    /**
     * Gets the page index for a given destination name.
     *
     * @param name a destination name.
     * @return the page index.
     */
    int getPageIndexOf(String name);

    /**
     * Returns a list of all destination names.
     *
     * @return a list of destination names.
     */
    List getNames();

    /**
     * Returns the number of destinations.
     *
     * @return the number of destinations.
     */
    int size();
}
