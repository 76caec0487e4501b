package com.obteto.validators;

import com.obteto.PDFVersion;

import java.util.Iterator;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

/**
 * A validator for the version of a range of PDF documents. Entry: hasVersion().
 * 
 * @see PDFVersion
 */
@Generated
public final class MultiDocumentVersionValidator {

    private Vector validators;

    protected MultiDocumentVersionValidator(MultiDocumentValidator documentValidator) {
        validators = documentValidator.getValdiatorCollection();
    }

    public MultiDocumentVersionValidator hasVersion() {
        return this;
    }

    /**
     * Test for a particular PDF version.
     * 
     * @param version
     *            A PDF version
     */
    @Guarded
    public void matching(PDFVersion version) {
        GuardAspect.getInstance().checkValidatorArgument(version);
        for (Iterator iter = validators.iterator(); iter.hasNext();) {
            DocumentValidator validator = (DocumentValidator) iter.next();
            validator.hasVersion().matching(version);
        }
    }

}
