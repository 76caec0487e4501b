package com.obteto.validators;

import com.obteto.filter.font.FontType;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates of fonts in a PDF document
 * 
 */
@Generated
public final class MultiDocumentFontValidator {

    private Vector                 documentValidators;
    private Vector                 allFontsValidators;

    protected MultiDocumentFontValidator(
            MultiDocumentValidator validator ) {

        documentValidators = validator.getValdiatorCollection();
    }

    /**
     * Checks for a Font
     * 
     * @return MultiDocumentFontNameValidator
     */
    public MultiDocumentFontNameValidator hasFont() {

        Vector fontNameValidators = new Vector();

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) (documentValidators) ) {
            {
                FontNameValidator fontNameValidator = documentValidator.hasFont();
                fontNameValidators.add( fontNameValidator );
            }
        }

        return new MultiDocumentFontNameValidator( fontNameValidators, this );

    }

    /**
     * Checks the fonts of each document
     * 
     * @return MultiDocumentFontValidator
     */
    public MultiDocumentFontValidator hasFonts() {

        allFontsValidators = new Vector();

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            {
                AllFontsValidator allFontsValidator =
                        documentValidator.hasFonts();
                allFontsValidators.add( allFontsValidator );
            }
        }

        return this;

    }

    /**
     * Checks for a FontType in this multi Document Validation
     * 
     * @param type
     *            the Expected FontType
     * @return MultiDocumentFontValidator
     */
    @Guarded
	public MultiDocumentFontValidator ofThisTypeOnly(
            FontType type ) {

        for ( AllFontsValidator fontValidator : (Vector<AllFontsValidator>) allFontsValidators ) {
            fontValidator.ofThisTypeOnly( type );
        }

        return this;

    }

}
