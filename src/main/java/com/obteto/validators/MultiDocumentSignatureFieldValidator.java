package com.obteto.validators;

import java.util.Calendar;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates PDF Signature Fields
 */
@Generated
public final class MultiDocumentSignatureFieldValidator {

    private Vector                        signatureFieldValidators;

    protected MultiDocumentSignatureFieldValidator(
            Vector signatureFieldValidators ) {

        this.signatureFieldValidators = signatureFieldValidators;
    }

    /**
     * The Signature Field covers whole document
     * 
     * @return MultiDocumentSignatureFieldValidator
     */
    public MultiDocumentSignatureFieldValidator coveringWholeDocument() {

        for ( SignatureFieldValidator signatureFieldValidator : (Vector<SignatureFieldValidator>) signatureFieldValidators ) {
            signatureFieldValidator.coveringWholeDocument();
        }

        return this;
    }

    /**
     * The document has a Signature Field with the given name
     * 
     * @param name
     *            the name
     * @return MultiDocumentSignatureFieldValidator
     */
    @Guarded
	public MultiDocumentSignatureFieldValidator hasSignatureField(
            String name ) {

        for ( SignatureFieldValidator signatureFieldValidator : (Vector<SignatureFieldValidator>) signatureFieldValidators ) {
            signatureFieldValidator.hasSignatureField( name );
        }

        return this;
    }

    /**
     * The Signature Field corresponds with the signature with the given name
     * 
     * @param name
     *            the name of the signature
     * @return MultiDocumentSignatureFieldValidator
     */
    @Guarded
	public MultiDocumentSignatureFieldValidator signedBy(
            String name ) {

        for ( SignatureFieldValidator signatureFieldValidator : (Vector<SignatureFieldValidator>) signatureFieldValidators ) {
            signatureFieldValidator.signedBy( name );
        }

        return this;
    }

    /**
     * The Signature Field corresponds with the signature and has the given
     * {@link Calendar}
     * 
     * @param date
     *            the signing date
     * @return MultiDocumentSignatureFieldValidator
     */
    @Guarded
	public MultiDocumentSignatureFieldValidator signedOn(
            Calendar date ) {

        for ( SignatureFieldValidator signatureFieldValidator : (Vector<SignatureFieldValidator>) signatureFieldValidators ) {
            signatureFieldValidator.signedOn( date );
        }

        return this;
    }

    /**
     * The Signature-Field is signed
     * 
     * @return MultiDocumentSignatureFieldValidator
     */
    public MultiDocumentSignatureFieldValidator withSignature() {

        for ( SignatureFieldValidator signatureFieldValidator : (Vector<SignatureFieldValidator>) signatureFieldValidators ) {
            signatureFieldValidator.withSignature();
        }

        return this;
    }

    /**
     * The Signature-Field is not signed
     * 
     * @return MultiDocumentSignatureFieldValidator
     */
    public MultiDocumentSignatureFieldValidator withoutSignature() {

        for ( SignatureFieldValidator signatureFieldValidator : (Vector<SignatureFieldValidator>) signatureFieldValidators ) {
            signatureFieldValidator.withoutSignature();
        }

        return this;
    }

    /**
     * The Signature Field corresponds with the signature and has the given
     * reason
     * 
     * @param reason
     *            the reason for signing
     * @return MultiDocumentSignatureFieldValidator
     */
    @Guarded
	public MultiDocumentSignatureFieldValidator withReason(
            String reason ) {

        for ( SignatureFieldValidator signatureFieldValidator : (Vector<SignatureFieldValidator>) signatureFieldValidators ) {
            signatureFieldValidator
                    .withReason( reason );
        }

        return this;
    }

}
