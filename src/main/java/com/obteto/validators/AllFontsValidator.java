package com.obteto.validators;

import com.obteto.filter.font.FontType;

import obfuscated.FontTypeOnly;
import obfuscated.FontsAvailable;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;

@Generated
public final class AllFontsValidator extends AbstractValidator {

  public AllFontsValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
  }

  public AllFontsValidator hasFonts() {
    final ResolvableCheck resolver = new FontsAvailable(document);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies the document to only use the specified font type. See
   * {@link FontType}
   *
   * @param type
   *              Compulsory font type
   * @return This validator
   */
  @Guarded
  public AllFontsValidator ofThisTypeOnly(final FontType type) {
    GuardAspect.getInstance().checkValidatorArgument(type);
    final ResolvableCheck resolver = new FontTypeOnly(document, type);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
