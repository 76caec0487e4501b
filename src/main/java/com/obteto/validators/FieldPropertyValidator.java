package com.obteto.validators;

import com.obteto.internal.spi.FormField;

import obfuscated.FieldCheckedValidator;
import obfuscated.FieldEditableValidator;
import obfuscated.FieldExportableValidator;
import obfuscated.FieldMultiLineValidator;
import obfuscated.FieldMultiSelectCheck;
import obfuscated.FieldNotCheckedValidator;
import obfuscated.FieldNotExportableValidator;
import obfuscated.FieldNotMultiSelectValidator;
import obfuscated.FieldNotVisibleInPrint;
import obfuscated.FieldNotVisibleOnScreen;
import obfuscated.FieldOptionalCheck;
import obfuscated.FieldPasswordProtectedCheck;
import obfuscated.FieldReadonlyCheck;
import obfuscated.FieldRequiredCheck;
import obfuscated.FieldSignedInverseCheck;
import obfuscated.FieldSignedRule;
import obfuscated.FieldSingleLineRule;
import obfuscated.FieldVisibleInPrint;
import obfuscated.FieldVisibleOnScreen;
import obfuscated.Generated;
import obfuscated.ImageResolver;

/**
 * Check rules for the properties of a single form field.
 */
@Generated
public final class FieldPropertyValidator extends AbstractValidator {


 private FormField field;

 protected FieldPropertyValidator(
   final SingleFieldValidator fieldValidator,
   final FormField field) {
  super(fieldValidator);
  this.field = field;
 }

 public FieldPropertyValidator checked() {

  ImageResolver rule = new FieldCheckedValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator editable() {
  ImageResolver rule = new FieldEditableValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator exportable() {
  ImageResolver rule = new FieldExportableValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator multiLine() {

  ImageResolver rule = new FieldMultiLineValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator multiSelect() {

  ImageResolver rule = new FieldMultiSelectCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator notExportable() {
  ImageResolver rule = new FieldNotExportableValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator notSigned() {
  ImageResolver rule = new FieldSignedInverseCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator notVisibleInPrint() {
  ImageResolver rule = new FieldNotVisibleInPrint(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator notVisibleOnScreen() {
  ImageResolver rule = new FieldNotVisibleOnScreen(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator optional() {
  ImageResolver rule = new FieldOptionalCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator passwordProtected() {
  ImageResolver rule = new FieldPasswordProtectedCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator readOnly() {
  ImageResolver rule = new FieldReadonlyCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator required() {
  ImageResolver rule = new FieldRequiredCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator signed() {
  ImageResolver rule = new FieldSignedRule(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator singleLine() {
  ImageResolver rule = new FieldSingleLineRule(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator singleSelect() {
  ImageResolver rule = new FieldNotMultiSelectValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator unchecked() {
  ImageResolver rule = new FieldNotCheckedValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator visibleInPrint() {
  ImageResolver rule = new FieldVisibleInPrint(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator visibleOnScreen() {
  ImageResolver rule = new FieldVisibleOnScreen(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator visibleOnScreenAndInPrint() {
  this.visibleOnScreen();
  this.visibleInPrint();
  return this;
 }

}
