package com.obteto.validators;

import obfuscated.FontNameAvailable;
import obfuscated.FontNameNotAvailable;
import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;

@Generated
public final class FontNameValidator extends AbstractValidator {

    private DocumentValidator parentValidator;

    protected FontNameValidator(DocumentValidator parentValidator) {
        super(parentValidator);
        this.parentValidator = parentValidator;

    }

    /**
     * Asserts that the document contains any font with a name containing the
     * specified string.
     */
    @Guarded
    public DocumentValidator withNameContaining(String fontName) {
        ResolvableCheck fontNameAvailable = new FontNameAvailable(
                document, fontName);
        fontNameAvailable.resolvePages();
        fontNameAvailable.verify(document);
        return parentValidator;
    }

    /**
     * Asserts that the document contains no font with a name containing the
     * specified string.
     */
    @Guarded
    public DocumentValidator withNameNotContaining(String fontName) {
        ResolvableCheck fontNameNotAvailable = new FontNameNotAvailable(
                document, fontName);
        fontNameNotAvailable.resolvePages();
        fontNameNotAvailable.verify(document);
        return parentValidator;
    }

}
