package com.obteto.internal.spi;

import java.util.List;

/**
 * Service Provider Interface for bookmarks in ObteTo.
 *
 * <p>
 * Defines the contract for bookmark implementations within ObteTo.
 */
public interface Bookmark {
    /**
     * Adds a child bookmark to this bookmark.
     *
     * @param child the child bookmark to add
     */
    void addChild(Bookmark child);

    /**
     * Returns whether this bookmark should by default be expanded.
     *
     * @return true if this bookmark should by default be expanded, false
     *         otherwise
     */
    boolean isOpen();

    /**
     * Returns whether this bookmark carries a destination of its own.
     *
     * @return true if this bookmark has a destination, false if it works through an action alone
     */
    boolean hasDestination();

    /**
     * Returns a list of all children of this bookmark.
     *
     * @return a list of all children of this bookmark
     */
    List getChildren();

    /**
     * Returns the target of this bookmark.
     *
     * @return the target of this bookmark
     */
    String getActionTarget();

    /**
     * Returns this bookmark's "label".
     *
     * @return this bookmark's "label"
     */
    String getLabel();

    /**
     * Returns the internal name of the target.
     *
     * @return the internal name of the target
     */
    String getLinkName();

    /**
     * Returns the target page number.
     *
     * @return the target page number
     */
    int getPageNumber();

    /**
     * Returns the level of this bookmark.
     *
     * @return the level of this bookmark
     */
    int getLevel();

    /**
     * Returns the number of bookmarks below this bookmark, at every depth.
     *
     * @return the number of bookmarks below this bookmark
     */
    int getNumberOfBookmarks();
}
