package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralIOExceptionReadStreamMessage;
import com.obteto.util.ImageHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Vector;

import javax.imageio.ImageIO;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates of images in a PDF document
 * 
 */
@Generated
public final class MultiDocumentImageValidator {

    private Vector    documentValidators;
    private Vector    imageValidators;

    protected MultiDocumentImageValidator(
            MultiDocumentValidator validator ) {

        documentValidators = validator.getValdiatorCollection();
    }

    /**
     * Checks for a image pattern
     * 
     * @param pattern
     *            the pattern of the image
     * @return MultiDocumentImageValidator
     * @deprecated
     */
    @Deprecated
	@Guarded
	public MultiDocumentImageValidator containsImage(
            String pattern ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            documentValidator.hasImage().matching( pattern );
        }
        return this;
    }

    /**
     * Checks for an image
     * 
     * @param imageFile
     *            the image
     * @return MultiDocumentImageValidator
     * @deprecated
     */
    @Deprecated
	@Guarded
	public MultiDocumentImageValidator containsImage(
            File imageFile ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            documentValidator.hasImage().matching( imageFile );
        }
        return this;
    }

    /**
     * Checks for an image
     * 
     * @param inputstream
     *            the image
     * @return MultiDocumentImageValidator
     * @deprecated
     */
    @Deprecated
	@Guarded
	public MultiDocumentImageValidator containsImage(
            InputStream inputstream ) {

        BufferedImage image =
                ImageHelper.getAsImage( inputstream );

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            documentValidator.hasImage().matching( image );
        }
        return this;
    }

    /**
     * Checks For an Image matching one of the given images
     * 
     * @param imageFiles
     *            One of these images passt
     */
    @Deprecated
	@Guarded
	public void containsOneImageOf(
            BufferedImage[] imageFiles ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            documentValidator.hasImage().matchingOneOf( imageFiles );
        }
    }

    /**
     * Checks for an image
     * 
     * @return MultiDocumentImageValidator
     */
    public MultiDocumentImageValidator hasImage() {

        imageValidators = new Vector();

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            {
                ImageValidator imageValidator =
                        documentValidator.hasImage();
                imageValidators.add( imageValidator );
            }
        }

        return this;
    }

    /**
     * Checks that document has no Image
     */
    public void hasNoImage() {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            documentValidator.hasNoImage();
        }
    }

    /**
     * Equals same image with same pixels
     * 
     * @param numberOfImages
     *            must be found
     */

    @Guarded
	public void hasNumberOfDifferentImages(
            int numberOfImages ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            documentValidator.hasNumberOfDifferentImages( numberOfImages );
        }

    }

    /**
     * Checks the number of visible images (painted once or more often in the
     * document)
     * 
     * @param visibleImgNum
     *            Number of images to be expected
     */

    @Guarded
	public void hasNumberOfVisibleImages(
            int visibleImgNum ) {

        for ( DocumentValidator documentValidator : (Vector<DocumentValidator>) documentValidators ) {
            documentValidator.hasNumberOfVisibleImages( visibleImgNum );
        }

    }

    /**
     * Checks for a image pattern
     * 
     * @param pattern
     *            the pattern of the image
     * @return MultiDocumentImageValidator
     */
    @Guarded
	public MultiDocumentImageValidator matching(
            String pattern ) {

        for ( ImageValidator imageValidator : (Vector<ImageValidator>) imageValidators ) {
            imageValidator.matching( pattern );
        }
        return this;

    }

    /**
     * Checks for a image
     * 
     * @param imageFile
     *            the image
     * @return MultiDocumentImageValidator
     */
    @Guarded
	public MultiDocumentImageValidator matching(
            File imageFile ) {

        for ( ImageValidator imageValidator : (Vector<ImageValidator>) imageValidators ) {
            imageValidator.matching( imageFile );
        }
        return this;

    }

    /**
     * Checks for a image
     * 
     * @param inputstream
     *            that contains the image
     * @return MultiDocumentImageValidator
     */
    @Guarded
	public MultiDocumentImageValidator matching(
            InputStream inputstream ) {

        try {
            BufferedImage image =
                    ImageIO.read( inputstream );
            for ( ImageValidator imageValidator : (Vector<ImageValidator>) imageValidators ) {
                imageValidator.matching( image );
            }
            return this;

        } catch ( IOException e ) {
            throw new ObteToValidationException(
                    new GeneralIOExceptionReadStreamMessage( e ) );
        }
    }

    /**
     * Checks for a image
     * 
     * @param url
     *            the image url
     * @return MultiDocumentImageValidator
     */
    @Guarded
	public MultiDocumentImageValidator matching(
            URL url ) {

        for ( ImageValidator imageValidator : (Vector<ImageValidator>) imageValidators ) {
            imageValidator.matching( url );
        }
        return this;

    }

    /**
     * Checks for an image
     * 
     * @param image
     *            the image
     * @return MultiDocumentImageValidator
     */
    @Guarded
	public MultiDocumentImageValidator matching(
            BufferedImage image ) {

        for ( ImageValidator imageValidator : (Vector<ImageValidator>) imageValidators ) {
            imageValidator.matching( image );
        }

        return this;
    }

}
