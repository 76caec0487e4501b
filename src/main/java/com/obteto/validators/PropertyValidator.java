package com.obteto.validators;

import com.obteto.WhitespaceProcessing;

import java.util.Hashtable;

import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.PropertyAvailable;
import obfuscated.PropertyAvailableInverse;
import obfuscated.PropertyContaining;
import obfuscated.PropertyContainingInverse;
import obfuscated.PropertyEndingWith;
import obfuscated.PropertyEquals;
import obfuscated.PropertyRegex;
import obfuscated.PropertyRegexInverse;
import obfuscated.PropertyStartingWith;
import obfuscated.ResolvableCheck;

/**
 * Checks a property of the document information, such as "Title" or "Author". The value checks
 * apply to the property named by {@link #hasProperty(String)} and return the document validator.
 */
@Generated
public final class PropertyValidator extends AbstractValidator {

  private DocumentValidator documentValidator;

  private Hashtable properties;

  private String key;

  protected PropertyValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
    documentValidator = prevValidator;
    properties = document.getProperties();
  }

  /**
   * The document must have the given property.
   *
   * @param property
   *              Name of the property, for instance "Title"
   * @return This validator
   */
  @Guarded
  public PropertyValidator hasProperty(final String property) {
    key = property;
    final ResolvableCheck resolver = new PropertyAvailable(properties, key);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * The document must not have the given property.
   *
   * @param property
   *              Name of the property, for instance "Title"
   * @return The document validator
   */
  @Guarded
  public DocumentValidator hasNoProperty(final String property) {
    final ResolvableCheck resolver = new PropertyAvailableInverse(properties,
      property);
    resolver.resolvePages();
    resolver.verify(document);
    return documentValidator;
  }

  /**
   * The property value must equal the given text, whitespace normalized.
   *
   * @param expected
   *              The whole text
   * @return The document validator
   */
  @Guarded
  public DocumentValidator equalsTo(final String expected) {
    final ResolvableCheck resolver = new PropertyEquals(properties, key,
      expected);
    resolver.resolvePages();
    resolver.verify(document);
    return documentValidator;
  }

  /**
   * The property value must contain the given text, whitespace normalized.
   *
   * @param expected
   *              The piece of text
   * @return The document validator
   */
  @Guarded
  public DocumentValidator containing(final String expected) {
    final ResolvableCheck resolver = new PropertyContaining(properties, key,
      expected, WhitespaceProcessing.NORMALIZE);
    resolver.resolvePages();
    resolver.verify(document);
    return documentValidator;
  }

  /**
   * The property value must not contain the given text, whitespace normalized.
   *
   * @param expected
   *              The piece of text
   * @return The document validator
   */
  @Guarded
  public DocumentValidator notContaining(final String expected) {
    final ResolvableCheck resolver = new PropertyContainingInverse(properties,
      key, expected, WhitespaceProcessing.NORMALIZE);
    resolver.resolvePages();
    resolver.verify(document);
    return documentValidator;
  }

  /**
   * The property value must start with the given text.
   *
   * @param expected
   *              The start of the value
   * @return The document validator
   */
  @Guarded
  public DocumentValidator startingWith(final String expected) {
    final ResolvableCheck resolver = new PropertyStartingWith(properties, key,
      expected);
    resolver.resolvePages();
    resolver.verify(document);
    return documentValidator;
  }

  /**
   * The property value must end with the given text.
   *
   * @param expected
   *              The end of the value
   * @return The document validator
   */
  @Guarded
  public DocumentValidator endingWith(final String expected) {
    final ResolvableCheck resolver = new PropertyEndingWith(properties, key,
      expected);
    resolver.resolvePages();
    resolver.verify(document);
    return documentValidator;
  }

  /**
   * The whole property value must match the given regular expression.
   *
   * @param regex
   *              The regular expression
   * @return The document validator
   */
  @Guarded
  public DocumentValidator matchingRegex(final String regex) {
    final ResolvableCheck resolver = new PropertyRegex(properties, key, regex);
    resolver.resolvePages();
    resolver.verify(document);
    return documentValidator;
  }

  /**
   * The whole property value must not match the given regular expression.
   *
   * @param regex
   *              The regular expression
   * @return The document validator
   */
  @Guarded
  public DocumentValidator notMatchingRegex(final String regex) {
    final ResolvableCheck resolver = new PropertyRegexInverse(properties, key,
      regex);
    resolver.resolvePages();
    resolver.verify(document);
    return documentValidator;
  }

}
