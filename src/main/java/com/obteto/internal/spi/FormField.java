package com.obteto.internal.spi;

import com.obteto.filter.field.FieldType;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.List;

/**
 * Generic interface for form fields in PDF documents.
 *
 * <p>Provides methods to access form field properties.
 *
 * @see Rectangle2D
 */
public interface FormField {
    /**
     * Returns the name of the form field.
     *
     * @return the name of the form field
     */
    String getName();

    /**
     * Returns whether the form field is editable or not.
     *
     * @return true if the form field is editable, false otherwise
     */
    boolean isEditable();

    /**
     * Returns whether the form field is signed or not.
     *
     * @return true if the form field is signed, false otherwise
     */
    boolean isSigned();

    /**
     * Returns whether the form field is read-only or not.
     *
     * @return true if the form field is read-only, false otherwise
     */
    boolean isReadOnly();

    /**
     * Returns whether the form field is checked or not.
     *
     * @return true if the form field is checked, false otherwise
     */
    boolean isChecked();

    /**
     * Returns whether the form field is required or not.
     *
     * @return true if the form field is required, false otherwise
     */
    boolean isRequired();

    /**
     * Returns the value of the form field.
     *
     * @return the value of the form field
     */
    String getValue();

    /**
     * Returns whether the form field is a multi-line text field or not.
     *
     * @return true if the form field is a multi-line text field, false otherwise
     */
    boolean isMultiline();

    /**
     * Returns whether the form field is a choice field that allows several selections or not.
     *
     * @return true if the form field allows several selections, false otherwise
     */
    boolean isMultiSelect();

    /**
     * Returns the page number where the form field is located.
     *
     * @return the page number where the form field is located
     */
    int getPageNumber();

    /**
     * Returns the rectangle that defines the boundaries of the form field in points, based on
     * the upper-left corner of the page.
     *
     * @return the rectangle that defines the boundaries of the form field
     */
    Rectangle2D getRectangleUpperLeftBasedPoints();

    /**
     * Returns the rectangle that defines the boundaries of the form field, based on the lower-left
     * corner of the page.
     *
     * @return the rectangle that defines the boundaries of the form field
     */
    Rectangle2D getRectangleLowerLeftBased();

    /**
     * Returns the text value of the form field.
     *
     * @return the text value of the form field
     * @throws IOException if an I/O error occurs
     */
    String getTextValue() throws IOException;

    /**
     * Returns whether the form field is exportable or not.
     *
     * @return true if the form field is exportable, false otherwise
     */
    boolean isExportable();

    /**
     * Returns whether the form field is a password field or not.
     *
     * @return true if the form field is a password field, false otherwise
     */
    boolean isPassword();

    /**
     * Flattens the form field.
     *
     * @throws IOException if an I/O error occurs
     */
    void flatten() throws IOException;

    /**
     * Returns whether the form field is a text field or not.
     *
     * @return true if the form field is a text field, false otherwise
     */
    boolean isTextField();

    /**
     * Returns whether the form field is visible on screen or not.
     *
     * @return true if the form field is visible on screen, false otherwise
     */
    boolean isVisibleOnScreen();

    /**
     * Returns whether the form field is visible in print or not.
     *
     * @return true if the form field is visible in print, false otherwise
     */
    boolean isVisibleInPrint();

    /**
     * Returns the width of the form field in points.
     *
     * @return the width of the form field in points
     */
    int getWidthInPoints();

    /**
     * Returns the height of the form field in points.
     *
     * @return the height of the form field in points
     */
    int getHeightInPoints();

    /**
     * Returns the type of the form field.
     *
     * @return the type of the form field
     */
    FieldType getFieldType();

    /**
     * Returns the JavaScript texts of the additional actions of the form field.
     *
     * @return a list of the JavaScript texts, empty when the field has no actions
     */
    List getJavaScripts();
}
