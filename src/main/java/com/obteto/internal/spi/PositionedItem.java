package com.obteto.internal.spi;

import java.awt.geom.Rectangle2D;

/**
 * A positioned item is an element on a page that has a position.
 */
public interface PositionedItem {
    /**
     * The height of the item in points.
     *
     * @return The height of the item in points.
     */
    int getHeightInPoints();

    /**
     * The left x position of the item in points.
     *
     * @return The left x position of the item in points.
     */
    int getLeftXInPoints();

    /**
     * The name of the item.
     *
     * @return The name of the item.
     */
    String getName();

    /**
     * The rectangle of the item based on the lower left corner of the page.
     *
     * @return the rectangle of the item based on the lower left corner of the
     *         page.
     */
    Rectangle2D getRectangle2DLowerLeftBased();

    /**
     * The rectangle of the item in points and based on the upper left corner of the
     * page.
     *
     * @return The rectangle of the item in points and based on the upper left
     *         corner of the page.
     */
    Rectangle2D getRectangleUpperLeftBasedPoints();

    /**
     * The upper y position of the item in points.
     *
     * @return The upper y position of the item in points.
     */
    int getUpperYInPoints();

    /**
     * The width of the item in points.
     *
     * @return The width of the item in points.
     */
    int getWidthInPoints();

    /**
     * Sets the name of the item.
     *
     * @param name The name of the item.
     */
    void setName(String name);

    /**
     * Sets the page height.
     *
     * @param pageHeight The page height.
     */
    void setPageHeightInPoints(int pageHeight);
}
