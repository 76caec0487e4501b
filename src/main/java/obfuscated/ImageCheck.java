package obfuscated;

import java.awt.image.BufferedImage;

/**
 * Create classes which implement this interface if you want to know when an
 * image was resolved.
 * 
 */
public interface ImageCheck extends PageCheck {

	/**
	 * Called when an image is resolved, with the page number it came from.
	 */
	void setImage(BufferedImage image, int actualPageNumber);

}
