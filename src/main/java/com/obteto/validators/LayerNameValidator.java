package com.obteto.validators;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.LayerNameContainingRule;
import obfuscated.LayerNameEqualsRule;
import obfuscated.LayerNameStartingWithRule;
import obfuscated.ResolvableCheck;

@Generated
public final class LayerNameValidator extends AbstractValidator {

    private AllLayersValidator allLayersValidator;

    protected LayerNameValidator(IDocument document,
                                 AllLayersValidator allLayersValidator) {
        super(document);
        this.allLayersValidator = allLayersValidator;
    }

    /**
     * Checks if the layer name contains the specified string.
     */
    @Guarded
    public AllLayersValidator containing(String fragment) {
        ResolvableCheck layerNameContaining =
                new LayerNameContainingRule(document, fragment);
        layerNameContaining.resolvePages();
        layerNameContaining.verify(document);
        return allLayersValidator;
    }

    /**
     * Checks if the layer name matches the the specified string.
     */
    @Guarded
    public AllLayersValidator equalsTo(String wholeName) {
        ResolvableCheck layerNameEquals =
                new LayerNameEqualsRule(document, wholeName);
        layerNameEquals.resolvePages();
        layerNameEquals.verify(document);
        return allLayersValidator;
    }

    /**
     * Checks if the layer name begins with the specified string.
     */
    @Guarded
    public AllLayersValidator startingWith(String fragment) {
        ResolvableCheck layerNameStartingWith =
                new LayerNameStartingWithRule(document, fragment);
        layerNameStartingWith.resolvePages();
        layerNameStartingWith.verify(document);
        return allLayersValidator;
    }

    public LayerNameValidator withName() {
        return this;
    }
}
