package com.obteto.validators;

import com.obteto.FormatUnit;
import com.obteto.filter.field.FieldType;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentSingleFieldValidator {

    private Vector<DocumentValidator> validators;
    private Vector<SingleFieldValidator> singleFieldValidators;
    private Vector<FieldPropertyValidator> fieldPropertyValidators;

    protected MultiDocumentSingleFieldValidator(MultiDocumentValidator multiDocumentValidator) {
        this.validators = multiDocumentValidator.getValdiatorCollection();
    }

    @Guarded
    public MultiDocumentSingleFieldValidator containing(String expectedContent) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.containing(expectedContent);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator endingWith(String expectedSuffix) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.endingWith(expectedSuffix);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator hasField(String fieldname) {

        this.singleFieldValidators = new Vector<SingleFieldValidator>();

        for (DocumentValidator validator : this.validators) {
            SingleFieldValidator singleFieldValidator = validator.hasField(fieldname);
            this.singleFieldValidators.add(singleFieldValidator);
        }

        return this;

    }

    public MultiDocumentSingleFieldJavaScriptValidator withJavaScript() {

        return new MultiDocumentSingleFieldJavaScriptValidator(this, this.singleFieldValidators)
                .withJavaScript();

    }

    @Guarded
    public MultiDocumentSingleFieldValidator equalsTo(String expectedContent) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.equalsTo(expectedContent);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator matchingRegex(String expectedRegex) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.matchingRegex(expectedRegex);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator notContaining(String expectedContent) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.notContaining(expectedContent);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator notMatchingRegex(String expectedRegex) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.notMatchingRegex(expectedRegex);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator ofType(FieldType expectedFieldType) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.ofType(expectedFieldType);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator startingWith(String expectedPrefix) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.startingWith(expectedPrefix);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator withHeight(int expectedPt) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.withHeight(expectedPt);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator withHeight(int expectedSize, FormatUnit formatUnit,
            int accuracy) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.withHeight(expectedSize, formatUnit, accuracy);
        }

        return this;
    }

    public MultiDocumentSingleFieldValidator withoutTextOverflow() {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.withoutTextOverflow();
        }

        return this;
    }

    public MultiDocumentFieldPropertyValidator withProperty() {

        this.fieldPropertyValidators = new Vector<FieldPropertyValidator>();

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            FieldPropertyValidator validator = singleFieldValidator.withProperty();

            this.fieldPropertyValidators.add(validator);
        }

        return new MultiDocumentFieldPropertyValidator(this.fieldPropertyValidators);
    }

    public MultiDocumentSingleFieldValidator withText() {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.withText();
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator withWidth(int expectedPt) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.withWidth(expectedPt);
        }

        return this;
    }

    @Guarded
    public MultiDocumentSingleFieldValidator withWidth(int expectedSize, FormatUnit formatUnit,
            int accuracy) {

        for (SingleFieldValidator singleFieldValidator : this.singleFieldValidators) {
            singleFieldValidator.withWidth(expectedSize, formatUnit, accuracy);
        }

        return this;
    }

}
