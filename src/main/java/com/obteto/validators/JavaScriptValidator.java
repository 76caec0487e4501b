package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralIOExceptionReadFileMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Reader;

import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.JavaScriptAvailable;
import obfuscated.JavaScriptContaining;
import obfuscated.JavaScriptEquals;
import obfuscated.JavaScriptEqualsReader;
import obfuscated.JavaScriptEqualsStream;
import obfuscated.ResolvableCheck;

@Generated
public final class JavaScriptValidator extends AbstractValidator {

    private String javaScript;

    protected JavaScriptValidator(DocumentValidator parentValidator) {
        super(parentValidator);

    }

    /**
     * Asserts that the JavaScript contains the specified string.
     */
    @Guarded
    public JavaScriptValidator containing(String snippet) {
        ResolvableCheck containingJavaScript =
                new JavaScriptContaining(javaScript, snippet);
        containingJavaScript.resolvePages();
        containingJavaScript.verify(document);
        return this;
    }

    /**
     * Checks if the JavaScript equals the JavaScript-source supplied by a
     * {@link File}.
     *
     * @param filePath
     *            file with JavaScript-source
     */
    @Guarded
    public JavaScriptValidator equalsToSource(String filePath) {
        try {
            return equalsToSource(new FileInputStream(filePath));
        } catch (FileNotFoundException e) {
            GeneralIOExceptionReadFileMessage message =
                    new GeneralIOExceptionReadFileMessage(e);
            throw new ObteToValidationException(message);
        }
    }

    /**
     * Checks if the JavaScript equals the JavaScript-source supplied by a
     * {@link File}.
     *
     * @param file
     *            file with JavaScript-source
     * @return JavaScriptValidator
     */
    @Guarded
    public JavaScriptValidator equalsToSource(File file) {
        try {
            return equalsToSource(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            GeneralIOExceptionReadFileMessage message =
                    new GeneralIOExceptionReadFileMessage(e);
            throw new ObteToValidationException(message);
        }
    }

    /**
     * Checks if the JavaScript equals the JavaScript-source supplied by a
     * {@link Reader}.
     */
    @Guarded
    public JavaScriptValidator equalsToSource(Reader scriptReader) {
        ResolvableCheck equalsJavaScriptReader =
                new JavaScriptEqualsReader(javaScript, scriptReader);
        equalsJavaScriptReader.resolvePages();
        equalsJavaScriptReader.verify(document);
        return this;
    }

    /**
     * Checks if the JavaScript equals the JavaScript-source supplied by an
     * {@link InputStream}.
     */
    @Guarded
    public JavaScriptValidator equalsToSource(InputStream scriptInputStream) {
        ResolvableCheck javaScriptEqualsStream =
                new JavaScriptEqualsStream(javaScript, scriptInputStream);
        javaScriptEqualsStream.resolvePages();
        javaScriptEqualsStream.verify(document);
        return this;
    }

    /**
     * Asserts that the document contains a JavaScript.
     *
     * @return this
     */
    public JavaScriptValidator hasJavaScript() {
        javaScript = document.getJavaScript();
        ResolvableCheck hasJavaScript = new JavaScriptAvailable(javaScript);
        hasJavaScript.resolvePages();
        hasJavaScript.verify(document);
        return this;
    }

    /**
     * Checks if the JavaScript exactly matches the specified snippet.
     *
     * @param snippet
     *            JavaScript-snippet to be matched
     * @return this
     */
    @Guarded
    public JavaScriptValidator equalsTo(String snippet) {
        ResolvableCheck equalsJavaScript =
                new JavaScriptEquals(javaScript, snippet);
        equalsJavaScript.resolvePages();
        equalsJavaScript.verify(document);
        return this;
    }

}
