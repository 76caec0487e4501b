package com.obteto.internal.spi;

import java.util.Calendar;

/**
 * Service Provider Interface for Signature Fields.
 *
 * <p>
 * Defines the contract for signature field implementations within ObteTo.
 */
public interface SignatureField {
    /**
     * Returns the field name.
     *
     * @return the name of the pdf field.
     */
    String getFieldName();

    /**
     * Returns the reason.
     *
     * @return the reason for the signature.
     */
    String getReason();

    /**
     * Returns the signer name.
     *
     * @return the name of the signer.
     */
    String getSignerName();

    /**
     * Returns the signing date.
     *
     * @return the date when the document was signed.
     */
    Calendar getSigningDate();

    /**
     * Returns whether the field is signed or not.
     *
     * @return true if the field is signed, false otherwise.
     */
    boolean isSigned();

    /**
     * Returns whether the field is certified or not.
     *
     * @return true if the field is certified, false otherwise.
     */
    boolean isCertification();
}
