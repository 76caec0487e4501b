package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;

@Generated
public final class MultiDocumentAllFieldsValidator {

    private Vector documentValidators;
    private Vector fieldValidators;

    protected MultiDocumentAllFieldsValidator(MultiDocumentValidator parentValidator) {
        documentValidators = parentValidator.getValdiatorCollection();

    }

    /**
     * Asserts that no document contains fields with duplicate names.
     *
     * @return this validator
     */
    public MultiDocumentAllFieldsValidator withoutDuplicateNames() {
        for (AllFieldsValidator validator : (Vector<AllFieldsValidator>) fieldValidators) {
            validator.withoutDuplicateNames();
        }
        return this;
    }

    /**
     * Asserts that the text of the given fields does not overflow the field's
     * boundaries.
     *
     * @return this validator
     */
    public MultiDocumentAllFieldsValidator allWithoutTextOverflow() {
        for (AllFieldsValidator validator : (Vector<AllFieldsValidator>) fieldValidators) {
            validator.allWithoutTextOverflow();
        }
        return this;

    }

    public MultiDocumentAllFieldsValidator hasFields() {
        fieldValidators = new Vector();
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            AllFieldsValidator fieldValidator = new AllFieldsValidator(validator);
            fieldValidator.hasFields();
            fieldValidators.add(fieldValidator);
        }
        return this;
    }

}
