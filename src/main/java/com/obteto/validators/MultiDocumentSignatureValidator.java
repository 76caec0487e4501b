package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentSignatureValidator {

    private MultiDocumentValidator multiDocumentValidator;
    private Vector<DocumentValidator> validators;

    protected MultiDocumentSignatureValidator(
            MultiDocumentValidator multiDocumentValidator) {

        this.multiDocumentValidator = multiDocumentValidator;
        this.validators = multiDocumentValidator.getValdiatorCollection();

    }

    protected MultiDocumentValidator hasNumberOfSignatures(
            int expectedNumberOfSignatures) {

        for (DocumentValidator documentValidator : validators) {
            documentValidator.hasNumberOfSignatures(expectedNumberOfSignatures);
        }

        return multiDocumentValidator;
    }

    public MultiDocumentValidator isSigned() {

        for (DocumentValidator documentValidator : validators) {
            documentValidator.isSigned();
        }

        return multiDocumentValidator;
    }

    @Guarded
    public MultiDocumentValidator isSignedBy(String expectedSubjectName) {

        for (DocumentValidator documentValidator : validators) {
            documentValidator.isSignedBy(expectedSubjectName);
        }
        return multiDocumentValidator;
    }

}
