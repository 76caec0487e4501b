package com.obteto.validators;

import com.obteto.CertificationLevel;

import obfuscated.CertificationAvailableCheck;
import obfuscated.CertificationLevelCheck;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;

/**
 * A class to verify the certification level / details.
 */
@Generated
public final class CertificationLevelValidator extends AbstractValidator {

  private CertificationLevel certificationLevel;

  protected CertificationLevelValidator(
    final DocumentValidator prevValidator) {
    super(prevValidator);
  }

  public CertificationLevelValidator isCertified() {
    certificationLevel = document.getCertificationLevel();
    final ResolvableCheck resolver = new CertificationAvailableCheck(
      certificationLevel);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public CertificationLevelValidator isCertifiedFor(
    final CertificationLevel level) {
    GuardAspect.getInstance().checkValidatorArgument(level);
    isCertified();
    final ResolvableCheck resolver = new CertificationLevelCheck(level,
      certificationLevel);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
