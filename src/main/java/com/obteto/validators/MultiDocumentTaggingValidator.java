package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentTaggingValidator {

    private Vector<DocumentValidator> validators;
    private Vector<TaggingValidator> taggingValidators;

    protected MultiDocumentTaggingValidator(MultiDocumentValidator multiDocumentValidator) {
        this.validators = multiDocumentValidator.getValdiatorCollection();
    }

    public MultiDocumentTaggingValidator isTagged() {

        this.taggingValidators = new Vector<TaggingValidator>();

        for (DocumentValidator documentValidator : this.validators) {
            TaggingValidator taggingValidator = documentValidator.isTagged();
            this.taggingValidators.add(taggingValidator);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTagValueValidator with(String string) {

        return new MultiDocumentTagValueValidator(this).with(string);
    }

    public Vector<TaggingValidator> getTaggingValidators() {
        return taggingValidators;
    }
}
