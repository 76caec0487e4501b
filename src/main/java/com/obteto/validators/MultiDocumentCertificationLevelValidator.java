package com.obteto.validators;

import com.obteto.CertificationLevel;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentCertificationLevelValidator {

    private MultiDocumentValidator multiDocumentValidator;
    private Vector documentValidators;

    protected MultiDocumentCertificationLevelValidator(MultiDocumentValidator parentValidator) {
        multiDocumentValidator = parentValidator;
        documentValidators = parentValidator.getValdiatorCollection();
    }

    /**
     * Checks if the document is certified at all.
     *
     * @return MultiDocumentValidator
     */
    public MultiDocumentValidator isCertified() {
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            new CertificationLevelValidator(validator).isCertified();
        }
        return multiDocumentValidator;
    }

    /**
     * Checks if the document is certified for a defined level.
     *
     * @param aLevel the expected certification level
     * @return MultiDocumentValidator
     */
    @Guarded
    public MultiDocumentValidator isCertifiedFor(CertificationLevel aLevel) {
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            new CertificationLevelValidator(validator).isCertifiedFor(aLevel);
        }
        return multiDocumentValidator;
    }

}
