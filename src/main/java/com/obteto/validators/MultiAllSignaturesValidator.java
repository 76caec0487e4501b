package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;

@Generated
public final class MultiAllSignaturesValidator {

    private Vector validators;

    protected MultiAllSignaturesValidator(Vector aValidators) {
        validators = aValidators;
    }

    /**
     * Asserts that all signatures for the documents are all digitally signed.
     */
    public MultiAllSignaturesValidator allSigned() {
        for (AllSignaturesValidator validator : (Vector<AllSignaturesValidator>) validators) {
            validator.allSigned();
        }
        return this;
    }

    /**
     * Asserts that all signatures for the documents are all unsigned.
     */
    public MultiAllSignaturesValidator allUnsigned() {
        for (AllSignaturesValidator validator : (Vector<AllSignaturesValidator>) validators) {
            validator.allUnsigned();
        }
        return this;
    }

}
