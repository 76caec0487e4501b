package com.obteto.validators;

import java.util.Locale;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates the language info of a PDF document
 */
@Generated
public final class MultiDocumentLocaleValidator {

    private Vector                  documentValidators;
    private MultiDocumentValidator multiDocumentValidator;

    protected MultiDocumentLocaleValidator(
            MultiDocumentValidator multiDocumentValidator ) {
        this.multiDocumentValidator = multiDocumentValidator;
        documentValidators = multiDocumentValidator.getValdiatorCollection();
    }

    /**
     * Checks for Language String in document language. Format should be
     * language-country. For a German or a Dutch document you will probably use
     * <code>"de-DE"</code> or <code>"nl-NL"</code> respectively.
     * 
     * @param language
     *            the expected language
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator hasLanguageInfo(
            String language ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) (documentValidators) ) {
            documentValidator.hasLanguageInfo( language );
        }
        return multiDocumentValidator;

    }

    /**
     * Checks for Language Info in Document
     * 
     * @param locale
     *            the {@link Locale}
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator hasLanguageInfo(
            Locale locale ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) (documentValidators) ) {
            documentValidator.hasLanguageInfo( locale );
        }
        return multiDocumentValidator;

    }

    /**
     * Checks for no Language Info in Document
     * 
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator hasNoLanguageInfo() {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) (documentValidators) ) {
            documentValidator.hasNoLanguageInfo();
        }
        return multiDocumentValidator;

    }

}
