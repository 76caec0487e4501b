package com.obteto.validators;

import com.obteto.Standard;
import com.obteto.ZugferdVersion;
import com.obteto.rules.PDFValidationConstraints;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentCompliesWithValidator {

    private Vector documentValidators;

    protected MultiDocumentCompliesWithValidator(MultiDocumentValidator parentValidator) {
        documentValidators = parentValidator.getValdiatorCollection();
    }

    /**
     * Checks if all documents complies with the specified zugferd
     * specification
     *
     * @param aZugferdSpecification the expected Zugferd version
     * @return MultiDocumentCompliesWithValidator
     */
    @Guarded
    public MultiDocumentCompliesWithValidator zugferdSpecification(
            ZugferdVersion aZugferdSpecification) {
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            validator.compliesWith().zugferdSpecification(
                    aZugferdSpecification);
        }
        return this;
    }

    /**
     * Checks if all documents comply with the provided set of Validation
     * Constraints
     *
     * @return MultiDocumentCompliesWithValidator
     */
    @Guarded
    public MultiDocumentCompliesWithValidator constraints(
            PDFValidationConstraints validationConstraints) {
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            validator.compliesWith().constraints(validationConstraints);
        }
        return this;
    }

    /**
     * Checks if all documents complies with the German DIN 5008 Form A
     * standard
     *
     * @return MultiDocumentCompliesWithValidator
     */
    public MultiDocumentCompliesWithValidator din5008FormA() {
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            validator.compliesWith().din5008FormA();
        }
        return this;
    }

    /**
     * Checks if document comply with the German DIN 5008 Form B standard
     *
     * @return MultiDocumentCompliesWithValidator
     */
    public MultiDocumentCompliesWithValidator din5008FormB() {
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            validator.compliesWith().din5008FormB();
        }
        return this;
    }

    /**
     * Checks if documents comply with the specified pdf standard.
     *
     * @param standard the expected standard
     * @return MultiDocumentCompliesWithValidator
     */
    @Guarded
    public MultiDocumentCompliesWithValidator pdfStandard(Standard standard) {
        for (DocumentValidator validator : (Vector<DocumentValidator>) documentValidators) {
            validator.compliesWith().pdfStandard(standard);
        }
        return this;
    }

}
