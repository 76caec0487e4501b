package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentTagValueValidator {

    private Vector<TaggingValidator> taggingValidators;
    private Vector<TagValueValidator> tagValueValidators;

    protected MultiDocumentTagValueValidator(MultiDocumentTaggingValidator taggingValidator) {
        this.taggingValidators = taggingValidator.getTaggingValidators();
    }

    @Guarded
    public MultiDocumentTagValueValidator with(String tag) {

        this.tagValueValidators = new Vector<TagValueValidator>();

        for (TaggingValidator validator : this.taggingValidators) {
            TagValueValidator tagValueValidator = validator.with(tag);
            this.tagValueValidators.add(tagValueValidator);
        }

        return this;
    }

    @Guarded
    public MultiDocumentTagValueValidator andValue(String expectedValue) {

        for (TagValueValidator tagValueValidator : this.tagValueValidators) {
            tagValueValidator.andValue(expectedValue);
        }

        return this;
    }
}
