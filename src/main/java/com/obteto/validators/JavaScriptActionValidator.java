package com.obteto.validators;

import com.obteto.WhitespaceProcessing;
import com.obteto.util.IOHelper;

import java.io.InputStream;
import java.io.Reader;
import java.util.List;

import obfuscated.FlaggedElementWrapper;
import obfuscated.Generated;
import obfuscated.JavaScriptActionAvailable;
import obfuscated.JavaScriptActionContaining;
import obfuscated.JavaScriptActionEquals;
import obfuscated.JavaScriptActionRegex;
import obfuscated.ResolvableCheck;

@Generated
public final class JavaScriptActionValidator extends AbstractValidator {

    private List javaScriptActions;

    protected JavaScriptActionValidator(DocumentValidator parentValidator) {
        super(parentValidator);

    }

    /**
     * Asserts that the document contains a JavaScript action.
     */
    public JavaScriptActionValidator hasJavaScriptAction() {
        javaScriptActions =
                FlaggedElementWrapper
                        .wrapFlaggedElements(document.getActions());
        ResolvableCheck hasJavaScriptAction =
                new JavaScriptActionAvailable(javaScriptActions);
        hasJavaScriptAction.resolvePages();
        hasJavaScriptAction.verify(document);
        return this;
    }

    /**
     * Assert that any JavaScript action contains the same content as specified
     * by JavaScript-source supplied by a {@link Reader}.
     *
     * @return JavaScriptActionValidator
     */
    public JavaScriptActionValidator containingSource(Reader scriptReader) {
        return containing(IOHelper.getContentAsString(scriptReader),
                WhitespaceProcessing.IGNORE);
    }

    /**
     * Assert that any JavaScript action contains the same content as specified
     * by JavaScript-source supplied by a {@link Reader}. The whitespace will be
     * handled as specified by <code>whiteSpaceProcessing</code>.
     *
     * @return JavaScriptActionValidator
     */
    public JavaScriptActionValidator containingSource(
            Reader scriptReader, WhitespaceProcessing whiteSpaceProcessing) {
        return containing(IOHelper.getContentAsString(scriptReader),
                whiteSpaceProcessing);
    }

    /**
     * Assert that any JavaScript action contains the same content as specified
     * by JavaScript-source supplied by an {@link InputStream}.
     *
     * @return JavaScriptActionValidator
     */
    public JavaScriptActionValidator containingSource(
            InputStream scriptInputStream) {
        return containing(IOHelper.getContentAsString(scriptInputStream),
                WhitespaceProcessing.IGNORE);
    }

    /**
     * Assert that any JavaScript action contains the same content as specified
     * by JavaScript-source supplied by a {@link InputStream}. The whitespace
     * will be handled as specified by <code>whiteSpaceProcessing</code>.
     *
     * @return JavaScriptActionValidator
     */
    public JavaScriptActionValidator containingSource(
            InputStream scriptInputStream,
            WhitespaceProcessing whiteSpaceProcessing) {
        return containing(IOHelper.getContentAsString(scriptInputStream),
                whiteSpaceProcessing);
    }

    /**
     * Asserts that the JavaScript contains the specified string.
     */
    public JavaScriptActionValidator containing(String snippet) {
        return containing(snippet, WhitespaceProcessing.IGNORE);
    }

    /**
     * Asserts that the JavaScript contains the specified snippet. The
     * whitespace will be handled as specified by
     * <code>whiteSpaceProcessing</code>.
     */
    public JavaScriptActionValidator containing(String scriptString,
                                                WhitespaceProcessing whiteSpaceProcessing) {
        ResolvableCheck containingJavaScript =
                new JavaScriptActionContaining(javaScriptActions, scriptString,
                        whiteSpaceProcessing);
        containingJavaScript.resolvePages();
        containingJavaScript.verify(document);
        return this;
    }

    /**
     * Checks if the JavaScript exactly matches the JavaScript-source supplied
     * by an {@link InputStream}.
     *
     * @return JavaScriptActionValidator
     */
    public JavaScriptActionValidator equalsToSource(
            InputStream scriptInputStream) {
        return equalsTo(IOHelper.getContentAsString(scriptInputStream),
                WhitespaceProcessing.IGNORE);
    }

    /**
     * Checks if the JavaScript exactly matches the JavaScript-source supplied
     * by an {@link InputStream}. The whitespace will be handled as specified by
     * <code>whiteSpaceProcessing</code>.
     *
     * @return JavaScriptActionValidator
     */
    public JavaScriptActionValidator equalsToSource(
            InputStream scriptInputStream,
            WhitespaceProcessing whiteSpaceProcessing) {
        return equalsTo(IOHelper.getContentAsString(scriptInputStream),
                whiteSpaceProcessing);
    }

    /**
     * Checks if the JavaScript exactly matches the JavaScript-source supplied
     * by a {@link Reader}.
     *
     * @return JavaScriptActionValidator
     */
    public JavaScriptActionValidator equalsToSource(Reader scriptReader) {
        return equalsTo(IOHelper.getContentAsString(scriptReader),
                WhitespaceProcessing.IGNORE);
    }

    /**
     * Checks if the JavaScript equals the JavaScript-source supplied by a
     * {@link Reader}. The whitespace will be handled as specified by
     * <code>whiteSpaceProcessing</code>.
     *
     * @return JavaScriptActionValidator
     */
    public JavaScriptActionValidator equalsToSource(Reader scriptReader,
                                                    WhitespaceProcessing whiteSpaceProcessing) {
        return equalsTo(IOHelper.getContentAsString(scriptReader), whiteSpaceProcessing);
    }

    /**
     * Checks if the JavaScript exactly matches the specified snippet.
     *
     * @param snippet
     *            JavaScript-snippet to be matched
     */
    public JavaScriptActionValidator equalsTo(String snippet) {
        return equalsTo(snippet, WhitespaceProcessing.IGNORE);
    }

    /**
     * Checks if the JavaScript exactly matches the specified snippet. The
     * whitespace will be handled as specified by
     * <code>whiteSpaceProcessing</code>.
     *
     * @param snippet
     *            JavaScript-snippet to be matched
     * @param whiteSpaceProcessing
     *            specifies how white-space within the JavaScript will be
     *            processed
     */
    public JavaScriptActionValidator equalsTo(String snippet,
                                              WhitespaceProcessing whiteSpaceProcessing) {
        ResolvableCheck equalsJavaScript =
                new JavaScriptActionEquals(javaScriptActions, snippet,
                        whiteSpaceProcessing);
        equalsJavaScript.resolvePages();
        equalsJavaScript.verify(document);
        return this;
    }

    /**
     * Checks if a JavaScript matches the regular expression specified as
     * argument regularExpression.
     */
    public JavaScriptActionValidator matchingRegex(String regularExpression) {
        ResolvableCheck equalsJavaScript =
                new JavaScriptActionRegex(javaScriptActions, regularExpression);
        equalsJavaScript.resolvePages();
        equalsJavaScript.verify(document);
        return this;
    }

}
