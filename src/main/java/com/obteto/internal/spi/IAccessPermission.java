package com.obteto.internal.spi;

/**
 * The access permissions of a PDF document.
 */
public interface IAccessPermission {

    /**
     * @return the raw permission bits.
     */
    int getValue();

    boolean canExtractForAccessibility();

    boolean canAssembleDocument();

    boolean canExtractContent();

    boolean canFillInForm();

    boolean canModifyAnnotations();

    boolean canModifyContent();

    boolean canPrintDegradedOnly();

    boolean canPrintInHighQuality();

    boolean isOwnerPermission();
}
