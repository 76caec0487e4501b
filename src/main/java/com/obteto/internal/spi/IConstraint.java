package com.obteto.internal.spi;

import java.util.Vector;

import obfuscated.Generated;

/**
 * Service Provider Interface for constraint validation in ObteTo.
 *
 * <p>
 * Defines the contract for custom constraint implementations.
 */
@Generated
public interface IConstraint {
    /**
     * Gets the message associated with this constraint.
     *
     * @return the constraint message.
     */
    String getMessage();

    /**
     * Gets the ID of this constraint.
     *
     * @return the constraint ID.
     */
    String getId();

    /**
     * Indicates pages where this constraint is checked.
     *
     * @return a string indicating the pages to be checked.
     */
    String getDefinedPages();

    /**
     * Gets the region name where this constraint is checked.
     *
     * @return the region name.
     */
    String getRegionName();

    /**
     * Gets the type of this constraint.
     *
     * @return the constraint type.
     */
    String getConstraintType();

    /**
     * Validates the type of this constraint.
     *
     * @param failedMessages a collection to store any validation messages.
     */
    void validateConstraintType(Vector failedMessages);

    /**
     * Validates this constraint against a PDF document.
     *
     * @param document the PDF document to validate against.
     */
    void validatePDF(IDocument document);

    /**
     * Validates this constraint for correct parameters.
     *
     * @param failedMessages a collection to store any validation messages.
     */
    void validateSelf(Vector failedMessages);
}
