package com.obteto.validators;

import java.util.List;

import obfuscated.DocumentSignedBy;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;
import obfuscated.SignatureAvailable;
import obfuscated.SignatureFieldsAllSigned;
import obfuscated.SignatureFieldsAllSignedInverse;
import obfuscated.SignatureFieldsAvailable;
import obfuscated.SignatureQuantity;

import org.aspectj.runtime.internal.Conversions;

@Generated
public final class AllSignaturesValidator extends AbstractValidator {

  private List signatureFields;

  protected AllSignaturesValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
  }

  /**
   * All available fields are asserted to be signed.
   *
   * @return This validator
   */
  public AllSignaturesValidator allSigned() {
    final ResolvableCheck resolver = new SignatureFieldsAllSigned(
      signatureFields);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * All available fields are asserted to be unsigned.
   *
   * @return This validator
   */
  public AllSignaturesValidator allUnsigned() {
    final ResolvableCheck resolver = new SignatureFieldsAllSignedInverse(
      signatureFields);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Requires the document to contain a given number of signatures.
   *
   * @param number
   *              The required number to occur
   */
  @Guarded
  public void hasNumberOfSignatures(final int number) {
    GuardAspect.getInstance().checkValidatorArgument(Conversions.intObject(number));
    final ResolvableCheck resolver = new SignatureQuantity(document,
      number);
    resolver.resolvePages();
    resolver.verify(document);
  }

  /**
   * Requires the document to have any signature fields at all.
   *
   * @return This validator
   */
  public AllSignaturesValidator hasSignatureFields() {
    signatureFields = document.getSignatureFields();
    final ResolvableCheck resolver = new SignatureFieldsAvailable(
      signatureFields);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * The document must be signed.
   */
  public void isSigned() {
    final ResolvableCheck resolver = new SignatureAvailable(document);
    resolver.resolvePages();
    resolver.verify(document);
  }

  /**
   * The document must be signed by a given signer.
   *
   * @param signer
   *              Name to test against
   * @return This validator
   */
  public AllSignaturesValidator isSignedBy(final String signer) {
    final ResolvableCheck resolver = new DocumentSignedBy(document, signer);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
