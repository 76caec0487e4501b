package com.obteto.validators;

import com.obteto.FlipDirection;
import com.obteto.Rotation;
import com.obteto.filter.image.ImageRegion;
import com.obteto.internal.util.BarcodeReader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;

import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.ImageAvailableCheck;
import obfuscated.ImageDifferentOnPage;
import obfuscated.ImageEqualsCheck;
import obfuscated.ImageFound;
import obfuscated.ImageHeight;
import obfuscated.ImageVisibleOnPage;
import obfuscated.ImageWidth;
import obfuscated.InverseImageAvailableCheck;
import obfuscated.PageListResolver;
import obfuscated.RegionImageCollector;
import obfuscated.ResolvableCheck;

@Generated
public final class ImageValidator extends AbstractPageValidator {
    private Collection images;
    private Rotation rotation = Rotation.DEGREES_0;
    private FlipDirection flipDirection = FlipDirection.NONE;

    protected ImageValidator(DocumentValidator parentValidator) {
        super(parentValidator);
    }

    protected ImageValidator(PageValidator parentValidator) {
        super(parentValidator);
    }

    /**
     * Sets the flip direction used when text is recognized in the images.
     * 
     * @param direction
     *            flip direction (FlipDirection.NONE denotes no flipping, default is
     *            FlipDirection.NONE)
     * @return ImageValidator for method chaining
     */
    public ImageValidator flipped(FlipDirection direction) {
        this.flipDirection = direction;
        return this;
    }

    /**
     * Asserts that, in the chosen scope, an image can be found.
     * 
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator hasImage() {
        collectImages();
        PageListResolver isImageAvailable =
                new ImageAvailableCheck(images, effectedPages,
                        pageScanFlag);
        isImageAvailable.resolvePages();
        isImageAvailable.verify(document);
        return this;
    }

    /**
     * Asserts that, in the chosen scope, no image can be found.
     * 
     * @return ImageValidator for method chaining
     */
    public ImageValidator hasNoImage() {
        collectImages();
        PageListResolver isImageAvailable =
                new InverseImageAvailableCheck(images, effectedPages,
                        pageScanFlag);
        isImageAvailable.resolvePages();
        isImageAvailable.verify(document);
        return this;
    }

    /**
     * Checks, if, in the chosen scope, the specified number of different images
     * can be found.
     * 
     * @param numberOfDifferentImages
     *            number of images expected
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator hasNumberOfDifferentImages(
            int numberOfDifferentImages) {
        collectImages();
        ResolvableCheck imageDifferentOnPage =
                new ImageDifferentOnPage(images, effectedPages,
                        numberOfDifferentImages);
        imageDifferentOnPage.resolvePages();
        imageDifferentOnPage.verify(document);
        return this;
    }

    /**
     * Checks, if, in the chosen scope, the specified number of visible images
     * can be found.
     * 
     * @param numberOfVisibleImages
     *            number of images expected
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator hasNumberOfVisibleImages(
            int numberOfVisibleImages) {
        collectImages();
        ResolvableCheck imageVisibleOnPage =
                new ImageVisibleOnPage(images, effectedPages,
                        numberOfVisibleImages);
        imageVisibleOnPage.resolvePages();
        imageVisibleOnPage.verify(document);
        return this;
    }

    /**
     * Checks if, in the chosen page scope, an image identical to the image
     * referenced by the given path is present.
     *
     * @param checkImage
     *            path referencing the image to be matched
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator matching(String checkImage) {
        PageListResolver imageComparison =
                new ImageEqualsCheck(checkImage, images,
                        effectedPages, pageScanFlag);
        imageComparison.resolvePages();
        imageComparison.verify(document);
        return this;
    }

    /**
     * Checks if, in the chosen page scope, an image identical to the image
     * referenced by the given file is present.
     *
     * @param checkImage
     *            file referencing the image to be matched
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator matching(File checkImage) {
        PageListResolver imageComparison =
                new ImageEqualsCheck(checkImage, images,
                        effectedPages, pageScanFlag);
        imageComparison.resolvePages();
        imageComparison.verify(document);
        return this;
    }

    /**
     * Checks if, in the chosen page scope, an image identical to the image
     * provided by the given InputStream is present.
     *
     * @param checkImage
     *            InputStream providing the image to be matched
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator matching(InputStream checkImage) {
        PageListResolver imageComparison =
                new ImageEqualsCheck(checkImage, images,
                        effectedPages, pageScanFlag);
        imageComparison.resolvePages();
        imageComparison.verify(document);
        return this;
    }

    /**
     * Checks if, in the chosen page scope, an image identical to the image
     * referenced by the given URL is present.
     *
     * @param checkImage
     *            URL referencing the image to be matched
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator matching(URL checkImage) {
        PageListResolver imageComparison =
                new ImageEqualsCheck(checkImage, images,
                        effectedPages, pageScanFlag);
        imageComparison.resolvePages();
        imageComparison.verify(document);
        return this;
    }

    /**
     * Checks if, in the chosen page scope, an image identical to a given image
     * is present.
     *
     * @param checkImage
     *            a given image
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator matching(BufferedImage checkImage) {
        PageListResolver imageComparison =
                new ImageEqualsCheck(checkImage, images,
                        effectedPages, pageScanFlag);
        imageComparison.resolvePages();
        imageComparison.verify(document);
        return this;
    }

    /**
     * Checks if, in the chosen page scope, one of several images is present.
     * 
     * @param checkImages
     *            array with images to check
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator matchingOneOf(BufferedImage[] checkImages) {
        PageListResolver collectionContainsImage =
                new ImageFound(checkImages, images, effectedPages,
                        pageScanFlag);
        collectionContainsImage.resolvePages();
        collectionContainsImage.verify(document);
        return this;
    }

    public ImageValidator rotatedBy(Rotation angle) {
        rotation = angle;
        return this;
    }

    /**
     * Collects any barcode, no matter of what type.
     * 
     * @return BarcodeValidator
     */
    public BarcodeValidator withBarcode() {
        return new BarcodeValidator(images, this);
    }

    /**
     * Collects any barcode contained in the specified image region, no matter
     * of what type.
     * 
     * @param region
     *            image region to be selected
     * @return BarcodeValidator
     */
    public BarcodeValidator withBarcodeInRegion(ImageRegion region) {
        return new BarcodeValidator(images, region, this);
    }

    /**
     * Collects any QR-Code.
     * 
     * @return BarcodeValidator
     */
    public BarcodeValidator withQRCode() {
        return new BarcodeValidator(BarcodeReader.selectQRCodes(images, null), this);
    }

    /**
     * Collects any QR-Code contained in the specified image region.
     * 
     * @param region
     *            image region to be selected
     * @return BarcodeValidator
     */
    public BarcodeValidator withQRCodeInRegion(ImageRegion region) {
        return new BarcodeValidator(BarcodeReader.selectQRCodes(images, region), region, this);
    }

    /**
     * Checks if an image with the given height in pixel can be found within the
     * scope of this test.
     * 
     * @param height
     *            image height in pixel
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator withHeightInPixel(int height) {
        PageListResolver imageHeight = new ImageHeight(height, images,
                effectedPages, pageScanFlag);
        imageHeight.resolvePages();
        imageHeight.verify(document);
        return this;
    }

    /**
     * Selects a text contained within the available images. The following
     * validations which suit this validator are based on the text selected.
     * 
     * The method uses the rotation and flip direction set on this validator.
     * 
     * @return OCRValidator
     */
    public OCRValidator withText() {
        return new OCRValidator(images, rotation, flipDirection, this);
    }

    /**
     * Selects a text contained within the specified image region. The following
     * validations which suit this validator are based on the text selected.
     * 
     * The method uses the rotation and flip direction set on this validator.
     * 
     * @param region
     *            image region to be selected
     * @return OCRValidator
     */
    public OCRValidator withTextInRegion(ImageRegion region) {
        return new OCRValidator(images, rotation, flipDirection,
                region, this);
    }

    /**
     * Checks if an image with the given width in pixel can be found within the
     * scope of this test.
     * 
     * @param width
     *            image width in pixel
     * @return ImageValidator for method chaining
     */
    @Guarded
    public ImageValidator withWidthInPixel(int width) {
        PageListResolver imageWidth = new ImageWidth(width, images,
                effectedPages, pageScanFlag);
        imageWidth.resolvePages();
        imageWidth.verify(document);
        return this;
    }

    private Collection collectImages() {
        if (images == null) {
            setPagesToUse(pagesToUse);
            images =
                    RegionImageCollector
                            .collectImages(document, effectedPages,
                                    region).values();
        }
        return images;
    }

}
