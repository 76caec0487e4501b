package com.obteto.validators;

import com.obteto.DocumentFormat;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates the PDF format of a PDF document
 */
@Generated
public final class MultiDocumentFormatValidator {

    private Vector    documentValidators;

    protected MultiDocumentFormatValidator(
            MultiDocumentValidator validator ) {

        this.documentValidators = validator.getValdiatorCollection();
    }

    /**
     * Checks for a PDF Format
     * 
     * @param format
     *            the PDF format
     * @return MultiDocumentFormatValidator
     */
    @Guarded
	public MultiDocumentFormatValidator hasFormat(
            DocumentFormat format ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) (documentValidators) ) {
            documentValidator.hasFormat( format );
        }
        return this;

    }

}
