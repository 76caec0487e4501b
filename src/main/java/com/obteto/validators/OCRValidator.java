package com.obteto.validators;

import com.obteto.FlipDirection;
import com.obteto.Rotation;
import com.obteto.filter.image.ImageRegion;

import java.util.Collection;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.OCRContaining;
import obfuscated.OCREndingWith;
import obfuscated.OCREquals;
import obfuscated.OCRRegex;
import obfuscated.OCRStartingWith;
import obfuscated.PageListResolver;

/**
 * A validator for text extracted from images via optical character
 * recognition.
 */

@Generated
public final class OCRValidator extends AbstractPageValidator {

    private Collection extractedImages;
    private Rotation rotation;
    private FlipDirection flipDirection;
    private ImageRegion imageRegion;

    protected OCRValidator(Collection extractedImages, Rotation rotation, FlipDirection flipDirection,
            ImageValidator previousImageValidator) {
        super(previousImageValidator);
        this.extractedImages = extractedImages;
        this.rotation = rotation;
        this.flipDirection = flipDirection;
    }

    protected OCRValidator(Collection extractedImages, Rotation rotation, FlipDirection flipDirection,
            ImageRegion imageRegion, ImageValidator previousImageValidator) {
        super(previousImageValidator);
        this.extractedImages = extractedImages;
        this.rotation = rotation;
        this.flipDirection = flipDirection;
        this.imageRegion = imageRegion;
    }

    /**
     * Makes sure that the recognized text contains the given string.
     */
    @Guarded
    public OCRValidator containing(String str) {
        GuardAspect.getInstance().checkValidatorArgument(str);
        PageListResolver rule = new OCRContaining(this, str);
        rule.resolvePages();
        rule.verify(document);
        return this;
    }

    /**
     * Makes sure that the recognized text ends with the given string.
     */
    @Guarded
    public OCRValidator endingWith(String str) {
        GuardAspect.getInstance().checkValidatorArgument(str);
        PageListResolver rule = new OCREndingWith(this, str);
        rule.resolvePages();
        rule.verify(document);
        return this;
    }

    /**
     * Returns a collection with extracted images.
     */
    public Collection getExtractedImages() {
        return extractedImages;
    }

    /**
     * Returns the image region.
     */
    public ImageRegion getImageRegion() {
        return imageRegion;
    }

    /**
     * Returns the flip direction.
     */
    public FlipDirection getFlipDirection() {
        return flipDirection;
    }

    /**
     * Returns the rotation.
     */
    public Rotation getRotation() {
        return rotation;
    }

    /**
     * Makes sure that the recognized text equals the given string.
     */
    @Guarded
    public OCRValidator equalsTo(String str) {
        GuardAspect.getInstance().checkValidatorArgument(str);
        PageListResolver rule = new OCREquals(this, str);
        rule.resolvePages();
        rule.verify(document);
        return this;
    }

    /**
     * Makes sure that the recognized text matches the given regex.
     */
    @Guarded
    public OCRValidator matchingRegex(String regex) {
        GuardAspect.getInstance().checkValidatorArgument(regex);
        PageListResolver rule = new OCRRegex(this, regex);
        rule.resolvePages();
        rule.verify(document);
        return this;
    }

    /**
     * Makes sure that the recognized text begins with the given string.
     */
    @Guarded
    public OCRValidator startingWith(String str) {
        GuardAspect.getInstance().checkValidatorArgument(str);
        PageListResolver rule = new OCRStartingWith(this, str);
        rule.resolvePages();
        rule.verify(document);
        return this;
    }
}
