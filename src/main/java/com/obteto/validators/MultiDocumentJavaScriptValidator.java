package com.obteto.validators;

import com.obteto.util.IOHelper;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates JavaScript in a PDF document
 */
@Generated
public final class MultiDocumentJavaScriptValidator {

    private Vector                  javaScriptValidators;
    private Vector                  documentValidators;

    protected MultiDocumentJavaScriptValidator(
            MultiDocumentValidator validator ) {

        documentValidators = validator.getValdiatorCollection();
    }

    /**
     * Checks for any JavaScript.
     * 
     * @return MultiDocumentJavaScriptValidator
     */
    public MultiDocumentJavaScriptValidator hasJavaScript() {

        javaScriptValidators = new Vector();

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            {
                JavaScriptValidator javaScriptValidator =
                        documentValidator
                                .hasJavaScript();
                javaScriptValidators.add( javaScriptValidator );
            }
        }
        return this;

    }

    /**
     * Checks JavaScript source to equal the given <em>script file</em>, ignoring
     * whitespace
     * 
     * @param scriptFile
     *            the full text for comparison
     * 
     * @return MultiDocumentJavaScriptValidator
     */
    @Guarded
	public MultiDocumentJavaScriptValidator equalsToSource(
            String scriptFile ) {

        for ( JavaScriptValidator javaScriptValidator : (Vector<JavaScriptValidator>) javaScriptValidators ) {
            javaScriptValidator.equalsToSource( scriptFile );
        }

        return this;
    }

    /**
     * Checks JavaScript source to equal the given <em>file</em>, ignoring
     * whitespace
     * 
     * @param scriptFile
     *            the full text for comparison
     * 
     * @return MultiDocumentJavaScriptValidator
     */
    @Guarded
	public MultiDocumentJavaScriptValidator equalsToSource(
            File scriptFile ) {

        for ( JavaScriptValidator javaScriptValidator : (Vector<JavaScriptValidator>) javaScriptValidators ) {
            javaScriptValidator.equalsToSource( scriptFile );
        }

        return this;
    }

    /**
     * Checks JavaScript source to equal the given <em>Reader</em>, ignoring
     * whitespace
     * 
     * @param scriptFileReader
     *            from a file with JavaScript code for comparison
     * 
     * @return MultiDocumentJavaScriptValidator
     */
    @Guarded
	public MultiDocumentJavaScriptValidator equalsToSource(
            Reader scriptFileReader ) {

        String script = IOHelper.getContentAsString(
                scriptFileReader  );

        for ( JavaScriptValidator javaScriptValidator : (Vector<JavaScriptValidator>) javaScriptValidators ) {
            javaScriptValidator.equalsTo( script );
        }

        return this;
    }

    /**
     * Checks JavaScript source to equal the given <em>Inputstream</em>,
     * ignoring whitespace
     * 
     * @param scriptFileInputStream
     *            from a file with JavaScript code for comparison
     * 
     * @return MultiDocumentJavaScriptValidator
     */
    @Guarded
	public MultiDocumentJavaScriptValidator equalsToSource(
            InputStream scriptFileInputStream ) {

        String script = IOHelper.getContentAsString(
                scriptFileInputStream  );

        for ( JavaScriptValidator javaScriptValidator : (Vector<JavaScriptValidator>) javaScriptValidators ) {
            javaScriptValidator.equalsTo( script );
        }

        return this;
    }

    /**
     * Checks that some JavaScript <em>string</em> is contained in the script
     * 
     * @param scriptPart
     *            the piece of text
     * 
     * @return MultiDocumentJavaScriptValidator
     */
    @Guarded
	public MultiDocumentJavaScriptValidator containing(
            String scriptPart ) {

        for ( JavaScriptValidator javaScriptValidator : (Vector<JavaScriptValidator>) javaScriptValidators ) {
            javaScriptValidator.containing( scriptPart );
        }
        return this;
    }

    /**
     * Checks that JavaScript equals <em>string</em>
     * 
     * @param scriptPart
     *            the piece of text
     * 
     * @return MultiDocumentJavaScriptValidator
     */
    @Guarded
	public MultiDocumentJavaScriptValidator equalsTo(
            String scriptPart ) {

        for ( JavaScriptValidator javaScriptValidator : (Vector<JavaScriptValidator>) javaScriptValidators ) {
            javaScriptValidator.equalsTo( scriptPart );
        }
        return this;
    }

}
