package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.GeneralEqualsHashcodeMessage;

import obfuscated.Generated;

@Generated
public abstract class AbstractValidator {

  public void closeDocument() {
    document.close();
  }

  @Override
  public final boolean equals(final Object obj) {
    throw new ObteToValidationException(
      new GeneralEqualsHashcodeMessage());
  }

  protected IDocument document;

  protected AbstractValidator(final IDocument document) {
    this.document = document;
  }

  protected AbstractValidator(final AbstractValidator prevValidator) {
    document = prevValidator.document;
  }

  public IDocument getDocument() {
    return document;
  }

  @Override
  public final int hashCode() {
    throw new ObteToValidationException(
      new GeneralEqualsHashcodeMessage());
  }

}
