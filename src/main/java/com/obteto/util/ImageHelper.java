package com.obteto.util;

import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.util.Checks;
import com.obteto.messages.GeneralIOExceptionReadFileMessage;
import com.obteto.messages.GeneralIOExceptionReadStreamMessage;
import com.obteto.messages.ImageNotFoundMessage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import obfuscated.Generated;

/**
 * Reads, compares and writes images.
 */
@Generated
public final class ImageHelper {

	private ImageHelper() {
	}

	public static BufferedImage getAsImage(String imagePath) {
		return getAsImage(new File(imagePath));
	}

	public static BufferedImage getAsImage(File imageFile) {
		Checks.ensureReadable(imageFile);
		try {
			return found(ImageIO.read(imageFile), imageFile.getAbsolutePath());
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadFileMessage(e));
		}
	}

	public static BufferedImage getAsImage(InputStream imageStream) {
		try {
			return found(ImageIO.read(imageStream), "NN_IMAGE_FROM_STREAM");
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadStreamMessage(e));
		}
	}

	public static BufferedImage getAsImage(URL imageUrl) {
		try {
			return found(ImageIO.read(imageUrl), imageUrl.toExternalForm());
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadStreamMessage(e));
		}
	}

	private static BufferedImage found(BufferedImage image, String name) {
		if (image == null) {
			throw new ObteToValidationException(new ImageNotFoundMessage(name));
		}
		return image;
	}

	/**
	 * Two images are equal when they have the same size and every pixel has the same color.
	 */
	public static boolean equalsByBytes(BufferedImage one, BufferedImage other) {
		if (one == null || other == null) {
			return false;
		}
		if (one.getWidth() != other.getWidth() || one.getHeight() != other.getHeight()) {
			return false;
		}
		for (int y = 0; y < one.getHeight(); y++) {
			for (int x = 0; x < one.getWidth(); x++) {
				if (one.getRGB(x, y) != other.getRGB(x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Writes the image as PNG with a resolution of 72 DPI, so one pixel is one point.
	 */
	public static void writeImageIn72DPI(BufferedImage image, File destination) throws IOException {
		Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("png");
		ImageWriter writer = writers.next();
		IIOMetadata metadata = writer.getDefaultImageMetadata(
				ImageTypeSpecifier.createFromRenderedImage(image), writer.getDefaultWriteParam());
		String millimetresPerPixel = Double.toString(FormatUnit.POINTS.getMillisPerUnit());
		IIOMetadataNode horizontal = new IIOMetadataNode("HorizontalPixelSize");
		horizontal.setAttribute("value", millimetresPerPixel);
		IIOMetadataNode vertical = new IIOMetadataNode("VerticalPixelSize");
		vertical.setAttribute("value", millimetresPerPixel);
		IIOMetadataNode dimension = new IIOMetadataNode("Dimension");
		dimension.appendChild(horizontal);
		dimension.appendChild(vertical);
		IIOMetadataNode root = new IIOMetadataNode("javax_imageio_1.0");
		root.appendChild(dimension);
		metadata.mergeTree("javax_imageio_1.0", root);
		ImageOutputStream out = ImageIO.createImageOutputStream(destination);
		try {
			writer.setOutput(out);
			writer.write(new IIOImage(image, null, metadata));
		} finally {
			out.close();
			writer.dispose();
		}
	}
}
