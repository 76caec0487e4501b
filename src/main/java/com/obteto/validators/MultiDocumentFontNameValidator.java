package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates the names of fonts of a PDF document
 */
@Generated
public final class MultiDocumentFontNameValidator {

    private Vector                      fontNameValidators;
    private MultiDocumentFontValidator fontValidator;

    protected MultiDocumentFontNameValidator(
                                                           Vector fontValidators,
                                                           MultiDocumentFontValidator fontValidator ) {
        this.fontNameValidators = fontValidators;
        this.fontValidator = fontValidator;
    }

    /**
     * Checks whether font name contains the given <em>string</em>
     * 
     * @param fontNamePart
     *            a String
     * @return MultiDocumentFontValidator
     */
    @Guarded
	public MultiDocumentFontValidator withNameContaining(
            String fontNamePart ) {

        for ( FontNameValidator fontNameValidator : (Vector<FontNameValidator>) fontNameValidators ) {
            fontNameValidator.withNameContaining( fontNamePart );
        }
        return fontValidator;

    }

    /**
     * Checks whether font name does not contain the given <em>string</em>
     * 
     * @param fontNamePart
     *            a String
     * @return MultiDocumentFontValidator
     */
    @Guarded
	public MultiDocumentFontValidator withNameNotContaining(
            String fontNamePart ) {

        for ( FontNameValidator fontNameValidator : (Vector<FontNameValidator>) fontNameValidators ) {
            fontNameValidator.withNameNotContaining( fontNamePart );
        }
        return fontValidator;

    }

}
