package com.obteto.validators;

import com.obteto.internal.spi.SignatureField;

import java.util.Calendar;

import obfuscated.FieldSignatureDateCheck;
import obfuscated.FieldSignatureNameCheck;
import obfuscated.FieldSignatureReasonCheck;
import obfuscated.FieldSigned;
import obfuscated.FieldSignedInverse;
import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;
import obfuscated.SignatureCoveringWholeDocument;
import obfuscated.SignatureNameAvailable;

/**
 * Checks one signature field of the document, the one named by
 * {@link #hasSignatureField(String)}.
 */
@Generated
public final class SignatureFieldValidator extends AbstractValidator {

  private SignatureField signatureField;

  protected SignatureFieldValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
  }

  /**
   * The document must have a signature field with the given name. The
   * following checks apply to that field.
   *
   * @param name
   *              Name of the signature field
   * @return This validator
   */
  @Guarded
  public SignatureFieldValidator hasSignatureField(final String name) {
    signatureField = document.getSignatureField(name);
    final ResolvableCheck resolver = new SignatureNameAvailable(signatureField,
      name);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * The signature of the field must cover the whole document.
   *
   * @return This validator
   */
  public SignatureFieldValidator coveringWholeDocument() {
    // An unsigned field covers nothing; its signature cannot be read.
    withSignature();
    final ResolvableCheck resolver = new SignatureCoveringWholeDocument(
      signatureField);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * The field must be signed by the given signer.
   *
   * @param name
   *              Name of the signer
   * @return This validator
   */
  @Guarded
  public SignatureFieldValidator signedBy(final String name) {
    // The signer name of an unsigned field cannot be read.
    withSignature();
    final ResolvableCheck resolver = new FieldSignatureNameCheck(signatureField,
      name);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * The field must be signed on the given date.
   *
   * @param date
   *              The signing date, compared as a date without time
   * @return This validator
   */
  @Guarded
  public SignatureFieldValidator signedOn(final Calendar date) {
    final ResolvableCheck resolver = new FieldSignatureDateCheck(signatureField,
      date);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * The field must be signed.
   *
   * @return This validator
   */
  public SignatureFieldValidator withSignature() {
    final ResolvableCheck resolver = new FieldSigned(signatureField);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * The field must not be signed.
   *
   * @return This validator
   */
  public SignatureFieldValidator withoutSignature() {
    final ResolvableCheck resolver = new FieldSignedInverse(signatureField);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * The field must be signed for the given reason.
   *
   * @param reason
   *              The reason for signing
   * @return This validator
   */
  @Guarded
  public SignatureFieldValidator withReason(final String reason) {
    // The reason of an unsigned field cannot be read.
    withSignature();
    final ResolvableCheck resolver = new FieldSignatureReasonCheck(
      signatureField, reason);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
