package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates a string property from the Metadata
 */
@Generated
public class MultiDocumentPropertyValidator {

    protected Vector     documentValidators;
    protected MultiDocumentValidator multiDocumentValidator;
    private Vector       propertyValidators;

    protected MultiDocumentPropertyValidator(
            MultiDocumentValidator multiDocumentValidator ) {

        this.multiDocumentValidator = multiDocumentValidator;
        documentValidators = multiDocumentValidator.getValdiatorCollection();
    }

    /**
     * Checks for a Document Property
     * 
     * @param property
     *            the property
     * @return MultiDocumentPropertyValidator
     */
    @Guarded
	public MultiDocumentPropertyValidator hasProperty(
            String property ) {

        propertyValidators = new Vector();

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) (documentValidators) ) {
            PropertyValidator propertyValidator =
                    documentValidator.hasProperty( property );
            propertyValidators.add( propertyValidator );
        }

        return this;
    }

    /**
     * Checks that property is not available in document
     * 
     * @param property
     *            the property
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator hasNoProperty(
            String property ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) (documentValidators) ) {
            documentValidator.hasNoProperty( property );
        }

        return multiDocumentValidator;
    }

    /**
     * Checks that this Metadata equals the given <em>string</em>
     * 
     * @param targetText
     *            the full text for comparison
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator equalsTo(
            String targetText ) {

        for ( PropertyValidator propertyValidator : (Vector<PropertyValidator>) propertyValidators ) {
            propertyValidator.equalsTo( targetText );
        }

        return multiDocumentValidator;
    }

    /**
     * Checks that this Metadata contains the given <em>string</em>
     * 
     * @param targetText
     *            the piece of text
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator containing(
            String targetText ) {

        for ( PropertyValidator propertyValidator : (Vector<PropertyValidator>) propertyValidators ) {
            propertyValidator.containing( targetText );
        }

        return multiDocumentValidator;
    }

    /**
     * Checks that this Metadata has no property that contains the given
     * <em>string</em>
     * 
     * @param targetText
     *            the piece of text
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator notContaining(
            String targetText ) {

        for ( PropertyValidator propertyValidator : (Vector<PropertyValidator>) propertyValidators ) {
            propertyValidator.notContaining( targetText );
        }

        return multiDocumentValidator;
    }

    /**
     * Checks that this Metadata starts with the given <em>string</em>
     * 
     * @param targetText
     *            the piece of text
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator startingWith(
            String targetText ) {

        for ( PropertyValidator propertyValidator : (Vector<PropertyValidator>) propertyValidators ) {
            propertyValidator.startingWith( targetText );
        }

        return multiDocumentValidator;
    }

    /**
     * Checks that this Metadata ends with the given <em>string</em>
     * 
     * @param targetText
     *            the piece of text
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator endingWith(
            String targetText ) {

        for ( PropertyValidator propertyValidator : (Vector<PropertyValidator>) propertyValidators ) {
            propertyValidator.endingWith( targetText );
        }

        return multiDocumentValidator;
    }

    /**
     * Checks whether metadata matches the given regular expression.
     * 
     * @param targetRegex
     *            the regular expression
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator matchingRegex(
            String targetRegex ) {

        for ( PropertyValidator propertyValidator : (Vector<PropertyValidator>) propertyValidators ) {
            propertyValidator.matchingRegex( targetRegex );
        }

        return multiDocumentValidator;
    }

    /**
     * Checks whether metadata does not match the given regular expression.
     * 
     * @param targetRegex
     *            the regular expression
     * 
     * @return MultiDocumentValidator
     */
    @Guarded
	public MultiDocumentValidator notMatchingRegex(
            String targetRegex ) {

        for ( PropertyValidator propertyValidator : (Vector<PropertyValidator>) propertyValidators ) {
            propertyValidator.notMatchingRegex( targetRegex );
        }

        return multiDocumentValidator;
    }

}
