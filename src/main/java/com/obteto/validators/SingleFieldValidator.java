package com.obteto.validators;

import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.field.FieldType;
import com.obteto.internal.spi.FormField;
import com.obteto.messages.GeneralIOExceptionExtractTextMessage;

import java.io.IOException;

import obfuscated.FieldContentCheck;
import obfuscated.FieldHeightValidator;
import obfuscated.FieldJavaScriptActionValidator;
import obfuscated.FieldNameCheck;
import obfuscated.FieldTextAvailable;
import obfuscated.FieldTypeCheck;
import obfuscated.FieldValueContaining;
import obfuscated.FieldValueContainingInverse;
import obfuscated.FieldValueEndsWith;
import obfuscated.FieldValueEquals;
import obfuscated.FieldValueRegex;
import obfuscated.FieldValueRegexInverse;
import obfuscated.FieldValueStartsWith;
import obfuscated.FieldWidth;
import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * Validations related to a single form field, selected by its name.
 */
@Generated
public final class SingleFieldValidator extends AbstractValidator {

  private ArrayListValuedHashMap<String, FormField> fields;

  private FormField field;

  protected SingleFieldValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
    fields = document.getFields();
  }

  protected SingleFieldValidator(final AllFieldsValidator prevValidator,
    final ArrayListValuedHashMap<String, FormField> fields) {
    super(prevValidator);
    this.fields = fields;
  }

  /**
   * Selects the field with the given name for the following checks.
   */
  public SingleFieldValidator hasField(final String fieldName) {
    final ResolvableCheck resolver = new FieldNameCheck(fieldName, fields);
    resolver.resolvePages();
    resolver.verify(document);
    field = fields.get(fieldName.trim()).get(0);
    return this;
  }

  @Guarded
  public SingleFieldValidator containing(final String expectedText) {
    final ResolvableCheck resolver = new FieldValueContaining(expectedText,
      field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator notContaining(final String unexpectedText) {
    final ResolvableCheck resolver = new FieldValueContainingInverse(
      unexpectedText, field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator startingWith(final String expectedPrefix) {
    final ResolvableCheck resolver = new FieldValueStartsWith(expectedPrefix,
      field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator endingWith(final String expectedSuffix) {
    final ResolvableCheck resolver = new FieldValueEndsWith(expectedSuffix,
      field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator equalsTo(final String expectedValue) {
    final ResolvableCheck resolver = new FieldValueEquals(expectedValue,
      field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator matchingRegex(final String regex) {
    final ResolvableCheck resolver = new FieldValueRegex(regex, field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator notMatchingRegex(final String regex) {
    final ResolvableCheck resolver = new FieldValueRegexInverse(regex, field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator ofType(final FieldType expectedType) {
    final ResolvableCheck resolver = new FieldTypeCheck(expectedType, field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator withHeight(final int expectedPt) {
    return withHeight(expectedPt, FormatUnit.POINTS, 0);
  }

  @Guarded
  public SingleFieldValidator withHeight(final int expectedSize,
    final FormatUnit formatUnit, final int accuracy) {
    final ResolvableCheck resolver = new FieldHeightValidator(expectedSize,
      formatUnit, accuracy, field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  @Guarded
  public SingleFieldValidator withWidth(final int expectedPt) {
    return withWidth(expectedPt, FormatUnit.POINTS, 0);
  }

  @Guarded
  public SingleFieldValidator withWidth(final int expectedSize,
    final FormatUnit formatUnit, final int accuracy) {
    final ResolvableCheck resolver = new FieldWidth(expectedSize, formatUnit,
      accuracy, field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies that the field has a value.
   */
  public SingleFieldValidator withText() {
    final ResolvableCheck resolver = new FieldTextAvailable(field);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies that the text shown in the field's area on the page is the whole field value.
   */
  public SingleFieldValidator withoutTextOverflow() {
    final FieldContentCheck check = new FieldContentCheck(field.getName(),
      field.getValue());
    try {
      check.setPageText(field.getTextValue(), field.getPageNumber());
    } catch (final IOException e) {
      throw new ObteToValidationException(
        new GeneralIOExceptionExtractTextMessage(document, e));
    }
    check.verify(document);
    return this;
  }

  public FieldPropertyValidator withProperty() {
    return new FieldPropertyValidator(this, field);
  }

  public SingleFieldJavaScriptValidator withJavaScript() {
    final ResolvableCheck resolver = new FieldJavaScriptActionValidator(field);
    resolver.resolvePages();
    resolver.verify(document);
    return new SingleFieldJavaScriptValidator(this, field);
  }

}
