package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentEncryptionValidator {

    private Vector documentValidators;
    private MultiDocumentValidator multiDocumentValidator;

    protected MultiDocumentEncryptionValidator(MultiDocumentValidator parentValidator) {
        multiDocumentValidator = parentValidator;
        documentValidators = parentValidator.getValdiatorCollection();
    }

    /**
     * Checks if documents have the specified encryption key length.
     *
     * @param encryptionLength encryption key-length in bits
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator hasEncryptionLength(int encryptionLength) {
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            validator.hasEncryptionLength(encryptionLength);
        }
        return multiDocumentValidator;
    }

}
