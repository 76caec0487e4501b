package com.obteto.validators;

import com.obteto.internal.spi.FormField;

import obfuscated.FieldJavaScriptContainingValidator;
import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;

/**
 * Validations of the JavaScript actions of a single form field.
 */
@Generated
public final class SingleFieldJavaScriptValidator extends AbstractValidator {

  private FormField field;

  protected SingleFieldJavaScriptValidator(
    final SingleFieldValidator fieldValidator, final FormField field) {
    super(fieldValidator);
    this.field = field;
  }

  @Guarded
  public SingleFieldJavaScriptValidator containing(final String expectedText) {
    final ResolvableCheck resolver = new FieldJavaScriptContainingValidator(
      field.getName(), expectedText, field.getJavaScripts());
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
