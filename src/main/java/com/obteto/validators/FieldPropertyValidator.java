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
import obfuscated.ResolvableCheck;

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

  ResolvableCheck rule = new FieldCheckedValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator editable() {
  ResolvableCheck rule = new FieldEditableValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator exportable() {
  ResolvableCheck rule = new FieldExportableValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator multiLine() {

  ResolvableCheck rule = new FieldMultiLineValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator multiSelect() {

  ResolvableCheck rule = new FieldMultiSelectCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator notExportable() {
  ResolvableCheck rule = new FieldNotExportableValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator notSigned() {
  ResolvableCheck rule = new FieldSignedInverseCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator notVisibleInPrint() {
  ResolvableCheck rule = new FieldNotVisibleInPrint(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator notVisibleOnScreen() {
  ResolvableCheck rule = new FieldNotVisibleOnScreen(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator optional() {
  ResolvableCheck rule = new FieldOptionalCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator passwordProtected() {
  ResolvableCheck rule = new FieldPasswordProtectedCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator readOnly() {
  ResolvableCheck rule = new FieldReadonlyCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator required() {
  ResolvableCheck rule = new FieldRequiredCheck(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator signed() {
  ResolvableCheck rule = new FieldSignedRule(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator singleLine() {
  ResolvableCheck rule = new FieldSingleLineRule(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator singleSelect() {
  ResolvableCheck rule = new FieldNotMultiSelectValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator unchecked() {
  ResolvableCheck rule = new FieldNotCheckedValidator(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator visibleInPrint() {
  ResolvableCheck rule = new FieldVisibleInPrint(field);
  rule.resolvePages();
  rule.verify(document);
  return this;
 }

 public FieldPropertyValidator visibleOnScreen() {
  ResolvableCheck rule = new FieldVisibleOnScreen(field);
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
