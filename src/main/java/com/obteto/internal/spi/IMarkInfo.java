package com.obteto.internal.spi;

import java.util.List;

import obfuscated.Generated;

/**
 * Service Provider Interface for Tagged PDF support in ObteTo.
 *
 * <p>
 * Defines the contract for implementations that handle Mark Info Dictionaries.
 */
@Generated
public interface IMarkInfo {
    /**
     * Checks if the document is tagged.
     *
     * @return true if the document is tagged, false otherwise.
     */
    boolean isTagged();

    /**
     * Checks if the specified key exists in the Mark Info Dictionary.
     *
     * @param key the key to check.
     * @return true if the key exists, false otherwise.
     */
    boolean contains(String key);

    /**
     * Gets the value associated with the specified key.
     *
     * @param key the key whose value is to be retrieved.
     * @return the value associated with the key.
     */
    String getValue(String key);

    /**
     * Returns a list of all keys in the Mark Info Dictionary.
     *
     * @return a List of keys.
     */
    List keys();
}
