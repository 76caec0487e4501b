package com.obteto.validators;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.image.ImageRegion;
import com.obteto.util.ImageHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;

import obfuscated.BarcodeContainingCheck;
import obfuscated.BarcodeEndingWithCheck;
import obfuscated.BarcodeEqualsCheck;
import obfuscated.BarcodeImageCheck;
import obfuscated.BarcodeRegexCheck;
import obfuscated.BarcodeRegionContainingCheck;
import obfuscated.BarcodeRegionEndingWithCheck;
import obfuscated.BarcodeRegionEqualsCheck;
import obfuscated.BarcodeRegionRegexCheck;
import obfuscated.BarcodeRegionStartingWithCheck;
import obfuscated.BarcodeStartingWithCheck;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.PageListResolver;

/**
 * A class to validate barcodes.
 */
@Generated
public final class BarcodeValidator extends AbstractPageValidator {

  private Collection images;

  private ImageRegion imageRegion;

  private String documentName;

  protected BarcodeValidator(final Collection barcodes,
    final ImageValidator prevValidator) {
    super(prevValidator);
    this.images = barcodes;
    documentName = document.getName();
  }

  protected BarcodeValidator(final Collection barcodes,
    final ImageRegion region, final ImageValidator prevValidator) {
    super(prevValidator);
    this.images = barcodes;
    this.imageRegion = region;
    documentName = document.getName();
  }

  /**
   * Verifies the barcodes to contain the specified text. Whitespace is
   * normalized for comparison.
   *
   * @param text
   *          The text expected to be contained
   *
   * @return This validator.
   */
  @Guarded
  public BarcodeValidator containing(final String text) {
    GuardAspect.getInstance().checkValidatorArgument(text);
    PageListResolver resolver = null;
    if (imageRegion == null) {
      resolver = new BarcodeContainingCheck(text,
        WhitespaceProcessing.NORMALIZE, images, documentName,
        effectedPages, pageScanFlag);
    }
    else {
      resolver = new BarcodeRegionContainingCheck(text,
        WhitespaceProcessing.NORMALIZE, images, imageRegion,
        documentName, effectedPages, pageScanFlag);
    }
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies the barcodes to contain the specified text.
   *
   * @param text
   *          The text expected to be contained
   * @param whitespaceProcessing
   *          Defines the whitespace processing for the text
   *          specifically. See {@link WhitespaceProcessing} enum values
   *          for details.
   *
   * @return This validator.
   */
  @Guarded
  public BarcodeValidator containing(final String text,
    final WhitespaceProcessing whitespaceProcessing) {
    GuardAspect.getInstance().checkValidatorArgumentPair(text, whitespaceProcessing);
    PageListResolver resolver = null;
    if (imageRegion == null) {
      resolver = new BarcodeContainingCheck(text, whitespaceProcessing,
        images, documentName, effectedPages, pageScanFlag);
    }
    else {
      resolver = new BarcodeRegionContainingCheck(text,
        whitespaceProcessing, images, imageRegion, documentName,
        effectedPages, pageScanFlag);
    }
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies the barcodes to end with the specified text. Whitespace is
   * kept as it is.
   *
   * @param text
   *          The text expected to end with
   *
   * @return This validator.
   */
  @Guarded
  public BarcodeValidator endingWith(final String text) {
    GuardAspect.getInstance().checkValidatorArgument(text);
    PageListResolver resolver = null;
    if (imageRegion == null) {
      resolver = new BarcodeEndingWithCheck(text,
        WhitespaceProcessing.KEEP, images, documentName, effectedPages,
        pageScanFlag);
    }
    else {
      resolver = new BarcodeRegionEndingWithCheck(text,
        WhitespaceProcessing.KEEP, images, imageRegion, documentName,
        effectedPages, pageScanFlag);
    }
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies the barcodes to equal the specified text. Whitespace is
   * normalized for comparison.
   *
   * @param text
   *          The text expected to be contained
   *
   * @return This validator.
   */
  @Guarded
  public BarcodeValidator equalsTo(final String text) {
    GuardAspect.getInstance().checkValidatorArgument(text);
    PageListResolver resolver = null;
    if (imageRegion == null) {
      resolver = new BarcodeEqualsCheck(text,
        WhitespaceProcessing.NORMALIZE, images, documentName,
        effectedPages, pageScanFlag);
    }
    else {
      resolver = new BarcodeRegionEqualsCheck(text,
        WhitespaceProcessing.NORMALIZE, images, imageRegion,
        documentName, effectedPages, pageScanFlag);
    }
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies the barcodes to equal the specified text.
   *
   * @param text
   *          The text expected to be contained
   * @param whitespaceProcessing
   *          Defines the whitespace processing for the text
   *          specifically. See {@link WhitespaceProcessing} enum values
   *          for details.
   *
   * @return This validator.
   */
  @Guarded
  public BarcodeValidator equalsTo(final String text,
    final WhitespaceProcessing whitespaceProcessing) {
    GuardAspect.getInstance().checkValidatorArgumentPair(text, whitespaceProcessing);
    PageListResolver resolver = null;
    if (imageRegion == null) {
      resolver = new BarcodeEqualsCheck(text, whitespaceProcessing,
        images, documentName, effectedPages, pageScanFlag);
    }
    else {
      resolver = new BarcodeRegionEqualsCheck(text, whitespaceProcessing,
        images, imageRegion, documentName, effectedPages, pageScanFlag);
    }
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies the barcodes to match the image read from the given file.
   *
   * @param expectedImage
   *          The image expected to match
   *
   * @see ImageHelper
   */
  @Guarded
  public void matchingImage(final File expectedImage) {
    GuardAspect.getInstance().checkValidatorArgument(expectedImage);
    final BufferedImage readImage = ImageHelper
      .getAsImage(expectedImage);
    PageListResolver resolver = null;
    resolver = new BarcodeImageCheck(images, readImage,
      expectedImage.getName(), effectedPages, pageScanFlag);
    resolver.resolvePages();
    resolver.verify(document);
  }

  /**
   * Same as {@link #matchingImage(File)}, reading the image from a stream.
   *
   * @param expectedImage
   *          The image expected to match
   *
   * @see ImageHelper
   */
  @Guarded
  public void matchingImage(final InputStream expectedImage) {
    GuardAspect.getInstance().checkValidatorArgument(expectedImage);
    PageListResolver resolver = null;
    final String expectedImageDescription = document.getName();
    final BufferedImage bufferedImage = ImageHelper
      .getAsImage(expectedImage);
    resolver = new BarcodeImageCheck(images, bufferedImage,
      expectedImageDescription, effectedPages, pageScanFlag);
    resolver.resolvePages();
    resolver.verify(document);
  }

  /**
   * Same as {@link #matchingImage(File)}.
   *
   * @param fileName
   *          The image expected to match
   */
  @Guarded
  public void matchingImage(final String fileName) {
    GuardAspect.getInstance().checkValidatorArgument(fileName);
    this.matchingImage(new File(fileName));
  }

  /**
   * Same as {@link #matchingImage(File)}, reading the image from a URL.
   *
   * @param expectedUrl
   *          The image expected to match
   *
   * @see ImageHelper
   */
  @Guarded
  public void matchingImage(final URL expectedUrl) {
    GuardAspect.getInstance().checkValidatorArgument(expectedUrl);
    PageListResolver resolver = null;
    final String expectedImageDescription = document.getName();
    final BufferedImage bufferedImage = ImageHelper
      .getAsImage(expectedUrl);
    resolver = new BarcodeImageCheck(images, bufferedImage,
      expectedImageDescription, effectedPages, pageScanFlag);
    resolver.resolvePages();
    resolver.verify(document);
  }

  /**
   * Verifies the barcodes to match the specified pattern.
   *
   * @param regex
   *          the regular expression to which the barcodes are to be matched
   *
   * @return This validator.
   * @see java.util.regex.Pattern
   */
  @Guarded
  public BarcodeValidator matchingRegex(final String regex) {
    GuardAspect.getInstance().checkValidatorArgument(regex);
    PageListResolver resolver = null;
    if (imageRegion == null) {
      resolver = new BarcodeRegexCheck(regex, images, documentName,
        effectedPages, pageScanFlag);
    }
    else {
      resolver = new BarcodeRegionRegexCheck(regex, images, imageRegion,
        documentName, effectedPages, pageScanFlag);
    }
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies the barcodes to start with the specified text. Whitespace is
   * kept as it is.
   *
   * @param text
   *          The text expected to start with
   *
   * @return This validator.
   */
  @Guarded
  public BarcodeValidator startingWith(final String text) {
    GuardAspect.getInstance().checkValidatorArgument(text);
    PageListResolver resolver = null;
    if (imageRegion == null) {
      resolver = new BarcodeStartingWithCheck(text,
        WhitespaceProcessing.KEEP, images, documentName, effectedPages,
        pageScanFlag);
    }
    else {
      resolver = new BarcodeRegionStartingWithCheck(text,
        WhitespaceProcessing.KEEP, images, imageRegion, documentName,
        effectedPages, pageScanFlag);
    }
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
