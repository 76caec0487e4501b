package com.obteto.validators;

import com.obteto.DocumentFormat;

import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.PageFormat;
import obfuscated.PageNumberSetter;

@Generated
public final class FormatValidator extends AbstractPageValidator {

    protected FormatValidator(DocumentValidator parentValidator) {
        super(parentValidator);
    }

    protected FormatValidator(PageValidator parentValidator) {
        super(parentValidator);
    }

    /**
     * Checks if effected pages have a specific format. The <code>format</code>
     * argument must be of type {@link DocumentFormat}.
     */
    @Guarded
    public FormatValidator hasFormat(DocumentFormat format) {
        PageNumberSetter assertion =
                new PageFormat(document, format, pageScanFlag);
        applyToPages(assertion);
        assertion.verify(document);
        return this;
    }

    private void applyToPages(PageNumberSetter assertion) {
        assertion.setPageNumbers(effectedPages);
        for (int i = 0; i < effectedPages.size(); i++) {
            assertion.setPageNumber(effectedPages.get(i));

        }
    }

}
