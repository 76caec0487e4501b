package com.obteto.validators;

import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.PermissionAssembleDocument;
import obfuscated.PermissionExtractContent;
import obfuscated.PermissionFillInFields;
import obfuscated.PermissionModifyAnnotations;
import obfuscated.PermissionModifyContent;
import obfuscated.PermissionPrintDegraded;
import obfuscated.PermissionPrintHighQuality;
import obfuscated.PermissionScreenReaders;
import obfuscated.ResolvableCheck;

/**
 * Checks the access permissions of the document. Each method asserts that one permission is
 * granted (true) or denied (false).
 */
@Generated
public final class PermissionValidator extends AbstractValidator {

  protected PermissionValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
  }

  /**
   * @param expected
   *              true if the document may be printed in high quality
   * @return This validator
   */
  @Guarded
  public PermissionValidator toPrintInHighQuality(final boolean expected) {
    final ResolvableCheck resolver = new PermissionPrintHighQuality(
      document.getAccessPermission(), expected);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * @param expected
   *              true if the document may be printed in degraded quality only
   * @return This validator
   */
  @Guarded
  public PermissionValidator toPrintInDegradedQualityOnly(
    final boolean expected) {
    final ResolvableCheck resolver = new PermissionPrintDegraded(
      document.getAccessPermission(), expected);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * @param expected
   *              true if the content may be modified
   * @return This validator
   */
  @Guarded
  public PermissionValidator toModifyContent(final boolean expected) {
    final ResolvableCheck resolver = new PermissionModifyContent(
      document.getAccessPermission(), expected);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * @param expected
   *              true if annotations may be modified
   * @return This validator
   */
  @Guarded
  public PermissionValidator toModifyAnnotations(final boolean expected) {
    final ResolvableCheck resolver = new PermissionModifyAnnotations(
      document.getAccessPermission(), expected);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * @param expected
   *              true if form fields may be filled in
   * @return This validator
   */
  @Guarded
  public PermissionValidator toFillInFields(final boolean expected) {
    final ResolvableCheck resolver = new PermissionFillInFields(
      document.getAccessPermission(), expected);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * @param expected
   *              true if the content may be extracted
   * @return This validator
   */
  @Guarded
  public PermissionValidator toExtractContent(final boolean expected) {
    final ResolvableCheck resolver = new PermissionExtractContent(
      document.getAccessPermission(), expected);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * @param expected
   *              true if the content may be extracted for screen readers
   * @return This validator
   */
  @Guarded
  public PermissionValidator toAllowScreenReaders(final boolean expected) {
    final ResolvableCheck resolver = new PermissionScreenReaders(
      document.getAccessPermission(), expected);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * @param expected
   *              true if the document may be assembled
   * @return This validator
   */
  @Guarded
  public PermissionValidator toAssembleDocument(final boolean expected) {
    final ResolvableCheck resolver = new PermissionAssembleDocument(
      document.getAccessPermission(), expected);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
