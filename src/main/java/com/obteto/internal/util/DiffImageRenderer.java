/*
 * Composes one ARGB image with the expected image on the left and a difference map on the right,
 * under a header holding the test name and the "expected" and "actual" labels, and writes it as
 * PNG. render measures the font and has computeLayout store every coordinate in fields. It then
 * paints layers onto a new image in a fixed order. The draw methods read those layout fields, so
 * computeLayout must run before any of them. Each panel is as wide and as tall as the larger of
 * the two inputs in that direction.
 */
package com.obteto.internal.util;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralIOExceptionWriteDiffImageMessage;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class DiffImageRenderer {
	private static final int FONT_SIZE = 10;
	private static final String FONT_NAME = "Arial";
	private static final int TEXT_PADDING = 5;
	private static final int BORDER_SIZE = 1;
	private static final int MARGIN = 1;
	/**
	 * GAP equals the border width so that exactly one separator column fits between the panels.
	 */
	private static final int GAP = BORDER_SIZE;
	private static final int SPACING = 1;
	private static final int BORDER_COLOR = Color.GRAY.getRGB();
	private static final int MISSING_PIXEL_COLOR = Color.PINK.getRGB();
	private static final int DIFF_COLOR = Color.RED.getRGB();
	private static final Color TEXT_COLOR = Color.BLACK;

	private String testName;
	private BufferedImage actualImage;
	private BufferedImage expectedImage;
	/**
	 * Stays 0 until computeLayout runs. copyExpected and drawDifferences use it as the top row of
	 * both panels.
	 */
	private int headerHeight = 0;
	private int textX;
	private int textBaseline;
	private int imageWidth;
	private int imageHeight;
	private Font labelFont;
	private int expectedLabelX;
	private int expectedLabelY;
	private int actualLabelX;
	private int actualLabelY;
	private int nameWidth;
	private int lineHeight;
	private FontMetrics fontMetrics;

	public DiffImageRenderer(BufferedImage expectedImage, BufferedImage actualImage) {
		// Captured once here, so the header names the method found on the stack when the renderer
		// is built, not when the PNG is written.
		testName = CallerLocator.callerName();
		this.expectedImage = expectedImage;
		this.actualImage = actualImage;
	}

	public void writePng(String pngPath) {
		// Any IOException from rendering or writing is rethrown as ObteToValidationException,
		// carrying the path and the cause's message.
		try {
			ImageIO.write(render(), "png", new File(pngPath));
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionWriteDiffImageMessage(pngPath, e.getMessage()));
		}
	}

	private void computeLayout(BufferedImage actual, BufferedImage expected) {
		// Let W and H be the larger input width and height and L the font line height. The
		// composite is 2W + 3 wide: left border at column 0, expected panel at 1..W, separator at
		// W + 1, difference panel at W + 2..2W + 1, right border at 2W + 2. Its height is
		// headerHeight (2L + 12) plus H plus one row that the bottom border fills. For example, W
		// = 100, H = 50, L = 12 gives 203 by 87.
		textBaseline = BORDER_SIZE + fontMetrics.getHeight() + TEXT_PADDING;
		int rightTestImageWidth = maxWidth(actual, expected);
		int rightTestImageHeight = maxHeight(actual, expected);

		expectedLabelX = TEXT_PADDING + BORDER_SIZE;
		expectedLabelY = textBaseline + lineHeight;
		actualLabelX = expectedLabelX + rightTestImageWidth + GAP;
		actualLabelY = expectedLabelY;
		headerHeight = BORDER_SIZE + lineHeight + TEXT_PADDING + lineHeight + TEXT_PADDING + BORDER_SIZE;
		imageHeight = MARGIN + rightTestImageHeight + headerHeight;
		nameWidth = fontMetrics.stringWidth(testName);
		imageWidth = 2 * rightTestImageWidth + 2 * BORDER_SIZE + GAP;
		// A name wider than both panels is placed to end TEXT_PADDING plus the border before the
		// right edge, so its start runs off the left edge. A shorter name starts at the left
		// padding.
		textX = (nameWidth > rightTestImageWidth * 2) ? imageWidth - nameWidth - BORDER_SIZE - TEXT_PADDING
				: TEXT_PADDING + BORDER_SIZE;
	}

	private BufferedImage render() throws IOException {
		// The expected image's graphics only carry the font used to read metrics, and measureFont
		// disposes them, so nothing is drawn on the input.
		Graphics2D expectedGraph = (Graphics2D) expectedImage.getGraphics();
		labelFont = applyFont(expectedGraph);
		fontMetrics = measureFont(expectedGraph);
		lineHeight = fontMetrics.getHeight();
		computeLayout(actualImage, expectedImage);

		// Layers go down in order: the panels first, then the separator, labels and header line
		// over them, and the outer border last so it covers every edge pixel.
		BufferedImage composite = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
		copyExpected(composite, expectedImage);
		drawDifferences(composite, actualImage, expectedImage);
		drawSeparator(composite, actualImage);
		drawLabels(composite, testName);
		drawHeaderLine(composite);
		drawBorders(composite);
		return composite;
	}

	private void drawBorders(BufferedImage imageArray) {
		int height = imageArray.getHeight();
		int width = imageArray.getWidth();
		drawLeftBorder(imageArray, height);
		drawRightBorder(imageArray, height, width);
		drawTopBorder(imageArray, width);
		drawBottomBorder(imageArray, height, width);
	}

	private void drawBottomBorder(BufferedImage imageArray, int height, int width) {
		int bottomLine = height - BORDER_SIZE;
		for (int x = 0; x < width; x++)
			for (int y = bottomLine; y < bottomLine + BORDER_SIZE; y++) {
				imageArray.setRGB(x, y, BORDER_COLOR);
			}
	}

	private void drawTopBorder(BufferedImage imageArray, int width) {
		int topLine = 0;
		for (int x = 0; x < width; x++)
			for (int y = topLine; y < topLine + BORDER_SIZE; y++) {
				imageArray.setRGB(x, y, BORDER_COLOR);
			}
	}

	private void drawRightBorder(BufferedImage imageArray, int height, int width) {
		int rightLine = width - BORDER_SIZE;
		for (int x = rightLine; x < rightLine + BORDER_SIZE; x++)
			for (int y = 0; y < height; y++) {
				imageArray.setRGB(x, y, BORDER_COLOR);
			}
	}

	private void drawLeftBorder(BufferedImage imageArray, int height) {
		for (int x = 0; x < BORDER_SIZE; x++)
			for (int y = 0; y < height; y++) {
				imageArray.setRGB(x, y, BORDER_COLOR);
			}
	}

	private void drawDifferences(BufferedImage imageArray, BufferedImage actual, BufferedImage expected) {
		int maxWidth = maxWidth(actual, expected);
		int maxHeight = maxHeight(actual, expected);
		// Counting back from the composite's right side puts the panel's left edge at W + 2, just
		// right of the separator.
		int imageXoffset = imageArray.getWidth() - (maxWidth + BORDER_SIZE);
		int imageYoffset = headerHeight;
		for (int x = 0; x < maxWidth; x++)
			for (int y = 0; y < maxHeight; y++) {
				drawDifferencePixel(imageArray, actual, expected, x, y, imageXoffset, imageYoffset);
			}
	}

	private void copyExpected(BufferedImage imageArray, BufferedImage expected) {
		// Pixels beyond the expected image's own size come back as MISSING_PIXEL_COLOR from
		// pixelAt, so a smaller expected image shows a pink margin.
		int maxWidth = maxWidth(actualImage, expected);
		int maxHeight = maxHeight(actualImage, expected);
		int imageXoffset = BORDER_SIZE;
		int imageYoffset = headerHeight;
		for (int x = 0; x < maxWidth; x++)
			for (int y = 0; y < maxHeight; y++) {
				imageArray.setRGB(x + imageXoffset, y + imageYoffset, pixelAt(x, y, expected));
			}
	}

	private void drawLabels(BufferedImage imageArray, String testName) {
		Graphics2D header = (Graphics2D) imageArray.getGraphics();
		header.setFont(labelFont);
		header.setPaint(TEXT_COLOR);
		header.drawString(testName, textX, textBaseline);
		header.drawString("expected", expectedLabelX, expectedLabelY);
		header.drawString("actual", actualLabelX, actualLabelY);
		header.dispose();
	}

	private void drawHeaderLine(BufferedImage imageArray) {
		int widthHeader = imageArray.getWidth();
		int startHeader = 0;
		for (int x = startHeader; x < widthHeader; x++)
			for (int y = headerHeight - BORDER_SIZE; y < headerHeight; y++) {
				imageArray.setRGB(x, y, BORDER_COLOR);
			}
	}

	private void drawSeparator(BufferedImage imageArray, BufferedImage actual) {
		int height = imageArray.getHeight();
		int col = maxWidth(actual, expectedImage) + GAP;
		// Starting one line height above the header's bottom lets the separator also run up into
		// the label row, between "expected" and "actual".
		int startSeparator = headerHeight - lineHeight;
		for (int x = col; x < col + BORDER_SIZE; x++)
			for (int y = startSeparator; y < height; y++) {
				imageArray.setRGB(x, y, BORDER_COLOR);
			}
	}

	private FontMetrics measureFont(Graphics2D expectedGraph) {
		FontMetrics fontMetrics = expectedGraph.getFontMetrics();
		expectedGraph.dispose();
		return fontMetrics;
	}

	private int pixelAt(int x, int y, BufferedImage image) {
		int pixelRGB;
		try {
			// Coordinates outside the image make getRGB throw, and the catch turns that into
			// MISSING_PIXEL_COLOR. This is how the smaller of two differently sized images is
			// padded.
			pixelRGB = image.getRGB(x, y);
		} catch (Exception e) {
			pixelRGB = MISSING_PIXEL_COLOR;
		}
		return pixelRGB;
	}

	private Font applyFont(Graphics2D expectedGraph) {
		Font font = new Font(FONT_NAME, Font.PLAIN, FONT_SIZE);
		expectedGraph.setFont(font);
		return font;
	}

	private int maxHeight(BufferedImage actual, BufferedImage expected) {
		int actualHeight = actual.getHeight();
		int expectedHeight = expected.getHeight();
		return (actualHeight > expectedHeight) ? actualHeight : expectedHeight;
	}

	private int maxWidth(BufferedImage actual, BufferedImage expected) {
		int actualWidth = actual.getWidth();
		int expectedWidth = expected.getWidth();
		return (actualWidth > expectedWidth) ? actualWidth : expectedWidth;
	}

	private void drawDifferencePixel(BufferedImage imageArray, BufferedImage actual, BufferedImage expected, int x, int y,
			int imageXoffset, int imageYoffset) {
		int actualRGB = pixelAt(x, y, actual);
		int expectedRGB = pixelAt(x, y, expected);
		// Equal pixels become 0, which is fully transparent in the ARGB composite. A differing
		// pixel keeps the actual green and blue and has alpha and red forced to full; for example,
		// actual 0xFF00FF00 gives 0xFFFFFF00.
		if (actualRGB == expectedRGB) {
			imageArray.setRGB(x + imageXoffset, y + imageYoffset, 0);
		} else {
			imageArray.setRGB(x + imageXoffset, y + imageYoffset, DIFF_COLOR | actualRGB);
		}
	}

}
