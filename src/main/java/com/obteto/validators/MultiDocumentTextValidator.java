package com.obteto.validators;

import com.obteto.WhitespaceProcessing;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class MultiDocumentTextValidator {

    private Vector<PageValidator> pageValidators;
    private Vector<TextValidator> textValidators;

    protected MultiDocumentTextValidator(MultiDocumentValidator multiDocumentValidator) {
        pageValidators = new Vector<PageValidator>();
        for (DocumentValidator documentValidator : multiDocumentValidator.getValdiatorCollection()) {
            PageValidator pageValidator = new PageValidator(documentValidator);
            this.pageValidators.add(pageValidator);
        }
    }

    @Guarded
    public MultiDocumentTextValidator containing(String string) {

        return containing(new String[] { string });
    }

    @Guarded
    public MultiDocumentTextValidator containing(String... expectedSubstrings) {
        for (String string : expectedSubstrings) {
            addContaining(string, WhitespaceProcessing.NORMALIZE);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator containing(String[] expectedSubstring,
            WhitespaceProcessing whitespaceProcessing) {
        for (String string : expectedSubstring) {
            addContaining(string, whitespaceProcessing);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator endingWith(String suffix) {

        for (TextValidator textValidator : this.textValidators) {
            textValidator.endingWith(suffix);
        }
        return this;
    }

    public void hasNoText() {
        for (PageValidator pageValidator : this.pageValidators) {
            pageValidator.hasNoText();
        }
    }

    public MultiDocumentTextValidator hasText() {
        this.textValidators = new Vector<TextValidator>();

        for (PageValidator pageValidator : this.pageValidators) {
            TextValidator textValidator = pageValidator.hasText();
            this.textValidators.add(textValidator);
        }

        return this;
    }

    @Guarded
    public MultiDocumentTextValidator equalsTo(String string) {
        return this.equalsTo(string, WhitespaceProcessing.NORMALIZE);
    }

    @Guarded
    public MultiDocumentTextValidator equalsTo(String string, WhitespaceProcessing whitespaceProcessing) {
        for (TextValidator validator : this.textValidators) {
            validator.equalsTo(string, whitespaceProcessing);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator matchingRegex(String regex) {
        for (TextValidator validator : this.textValidators) {
            validator.matchingRegex(regex);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator notContaining(String string) {

        return notContaining(new String[] { string });
    }

    @Guarded
    public MultiDocumentTextValidator notContaining(String... string) {
        for (String substring : string) {
            addNotContaining(substring, WhitespaceProcessing.NORMALIZE);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator notEndingWith(String suffix) {

        for (TextValidator validator : this.textValidators) {
            validator.notEndingWith(suffix);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator notMatchingRegex(String regex) {
        for (TextValidator validator : this.textValidators) {
            validator.notMatchingRegex(regex);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator notStartingWith(String prefix) {
        for (TextValidator validator : this.textValidators) {
            validator.notStartingWith(prefix);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator notContaining(String[] string, WhitespaceProcessing whitespaceProcessing) {
        for (String substring : string) {
            addNotContaining(substring, whitespaceProcessing);
        }
        return this;
    }

    @Guarded
    public MultiDocumentTextValidator startingWith(String prefix) {

        for (TextValidator validator : this.textValidators) {
            validator.startingWith(prefix);
        }
        return this;
    }

    private MultiDocumentTextValidator addContaining(String value, WhitespaceProcessing whitespaceProcessing) {
        for (TextValidator textValidator : textValidators) {
            textValidator.containing(value, whitespaceProcessing);
        }
        return this;
    }

    private MultiDocumentTextValidator addNotContaining(String value, WhitespaceProcessing whitespaceProcessing) {
        for (TextValidator textValidator : textValidators) {
            textValidator.notContaining(value, whitespaceProcessing);
        }
        return this;
    }
}
