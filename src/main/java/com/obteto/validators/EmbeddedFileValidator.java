package com.obteto.validators;

import java.io.File;
import java.util.Hashtable;

import obfuscated.EmbeddedFileAvailableValidator;
import obfuscated.EmbeddedFileMatchesFileValidator;
import obfuscated.EmbeddedFileNameExistsValidator;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;

@Generated
public final class EmbeddedFileValidator extends AbstractValidator {

 private Hashtable embeddedFiles;

 protected EmbeddedFileValidator(final DocumentValidator documentValidator) {
  super(documentValidator);
 }

 public EmbeddedFileValidator hasEmbeddedFile() {
  embeddedFiles = document.getEmbeddedFiles();

  ResolvableCheck rule =
    new EmbeddedFileAvailableValidator(embeddedFiles);
  rule.resolvePages();

  rule.verify(document);
  return this;
 }

 @Guarded
 public EmbeddedFileValidator withName(
   final String fileName) {

  GuardAspect.getInstance().checkValidatorArgument(fileName);


  ResolvableCheck rule =
    new EmbeddedFileNameExistsValidator(fileName, embeddedFiles);
  rule.resolvePages();

  rule.verify(document);
  return this;

 }

 @Guarded
 public EmbeddedFileValidator withContent(
   final File file) {

  GuardAspect.getInstance().checkValidatorArgument(file);

  String documentName = document.getName();

  ResolvableCheck rule =
    new EmbeddedFileMatchesFileValidator(file, embeddedFiles, documentName);
  rule.resolvePages();

  rule.verify(document);
  return this;
 }

 @Guarded
 public EmbeddedFileValidator withContent(
   final String pathToFile) {

  GuardAspect.getInstance().checkValidatorArgument(pathToFile);

  return withContent(new File(pathToFile));
 }

}
