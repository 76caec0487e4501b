package com.obteto.internal.spi;

/**
 * Interface for representing the enabled and visible settings of page elements.
 *
 * <p>
 * Defines getter methods for retrieving current states of toggleable elements.
 */
public interface ToggleState {
    /**
     * Returns whether this element is enabled.
     *
     * @return true if the element is enabled, false otherwise
     */
    boolean isEnabled();

    /**
     * Returns whether this element is visible.
     *
     * @return true if the element is visible, false otherwise
     */
    boolean isVisible();
}
