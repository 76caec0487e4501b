package com.obteto.internal.spi;

/**
 * Interface for telling the kind of action a page element holds.
 *
 * <p>
 * Defines one check for each kind of action the validators look for.
 */
public interface ToggleState {
    /**
     * Returns whether this element holds a GoTo action.
     *
     * @return true if the element holds a GoTo action, false otherwise
     */
    boolean isGoToAction();

    /**
     * Returns whether this element holds a JavaScript action.
     *
     * @return true if the element holds a JavaScript action, false otherwise
     */
    boolean isJavaScriptAction();
}
