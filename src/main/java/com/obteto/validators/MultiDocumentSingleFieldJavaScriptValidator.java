package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentSingleFieldJavaScriptValidator {

    private Vector<SingleFieldJavaScriptValidator> javaScriptValidators;
    private MultiDocumentSingleFieldValidator fieldValidator;
    private Vector<SingleFieldValidator> singleFieldValidators;

    protected MultiDocumentSingleFieldJavaScriptValidator(
            MultiDocumentSingleFieldValidator multiDocumentSingleFieldValidator,
            Vector<SingleFieldValidator> singleFieldValidators) {
        this.fieldValidator = multiDocumentSingleFieldValidator;
        this.singleFieldValidators = singleFieldValidators;
    }

    @Guarded
    public MultiDocumentSingleFieldJavaScriptValidator containing(
            String expectedContent) {

        for (SingleFieldJavaScriptValidator validator : this.javaScriptValidators) {
            validator.containing(expectedContent);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator hasField(String fieldname) {

        return fieldValidator.hasField(fieldname);

    }

    public MultiDocumentSingleFieldJavaScriptValidator withJavaScript() {

        this.javaScriptValidators = new Vector<SingleFieldJavaScriptValidator>();

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            SingleFieldJavaScriptValidator validator = singleFieldValidator
                    .withJavaScript();
            this.javaScriptValidators.add(validator);
        }

        return this;
    }

}
