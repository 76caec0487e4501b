/*
 * Builds PDFs whose pages each carry one rendered image of bold words, then checks through
 * AssertThat the text read from those images. Words are drawn by text and laid out by line or
 * corners. They can be turned or mirrored by moved, and pdf then puts each image on its own page
 * in the per-test temporary folder. The tests read the whole image or an ImageRegion and undo a
 * turn or mirror with rotatedBy and flipped. They compare the messages returned by failureOf with
 * the pages expected to fail.
 */
package com.obteto;

import static org.junit.Assert.assertTrue;
import static com.obteto.Failures.failureOf;

import com.obteto.filter.image.ImageRegion;
import com.obteto.filter.page.PagesToUse;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Text recognized by Tesseract in the images of pages, also in a region of the image and after
 * the image is turned or mirrored.
 */
public class OcrTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Large bold black words on white, each drawn with its baseline at the given point. */
	private static BufferedImage text(int width, int height, Object... wordsAndBaselines) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		g.setColor(Color.BLACK);
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
		// The varargs are read in triples of word, x and baseline y, and corners passes two
		// triples; a wrong type throws ClassCastException, and a length that is not a multiple of
		// three throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < wordsAndBaselines.length; i += 3) {
			g.drawString((String) wordsAndBaselines[i], (Integer) wordsAndBaselines[i + 1],
					(Integer) wordsAndBaselines[i + 2]);
		}
		g.dispose();
		return image;
	}

	private static BufferedImage line(String words) {
		return text(500, 80, words, 10, 55);
	}

	/** "LEFT TOP" in the upper left and "RIGHT BOTTOM" in the lower right corner. */
	private static BufferedImage corners() {
		// Each word falls in its own 450 by 100 strip: LEFT TOP in the upper left, and RIGHT
		// BOTTOM, from x 500 down to baseline 360, in the lower right.
		return text(900, 400, "LEFT TOP", 10, 60, "RIGHT BOTTOM", 500, 360);
	}

	/** The image moved by the transform into a new image of the given size. */
	private static BufferedImage moved(BufferedImage image, int width, int height, AffineTransform transform) {
		BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = result.createGraphics();
		g.drawImage(image, transform, null);
		g.dispose();
		return result;
	}

	private static BufferedImage turnedClockwise(BufferedImage image) {
		int height = image.getHeight();
		// The matrix sends (x, y) to (height - y, x), a clockwise quarter turn where y grows
		// downward: for a 500 by 80 line the top left corner (0, 0) lands at (80, 0), the top
		// right of the new 80 by 500 image.
		return moved(image, height, image.getWidth(), new AffineTransform(0, 1, -1, 0, height, 0));
	}

	private static BufferedImage mirrored(BufferedImage image, boolean leftToRight) {
		int width = image.getWidth();
		int height = image.getHeight();
		// The first matrix sends x to width - x, so with width 500 a pixel at x 10 lands at x 490;
		// the second keeps x and sends y to height - y.
		return moved(image, width, height, leftToRight ? new AffineTransform(-1, 0, 0, 1, width, 0)
				: new AffineTransform(1, 0, 0, -1, 0, height));
	}

	/** One page per image, each drawn at half its pixel size. */
	private File pdf(BufferedImage... images) throws Exception {
		File file = folder.newFile();
		try (PDDocument document = new PDDocument()) {
			for (BufferedImage image : images) {
				PDPage page = new PDPage();
				document.addPage(page);
				try (PDPageContentStream content = new PDPageContentStream(document, page)) {
					// LosslessFactory keeps the pixels exact. The image sits 20 points from the
					// left and 300 from the bottom of the default page, at half scale: a 900 by
					// 400 image takes 450 by 200 points.
					content.drawImage(LosslessFactory.createFromImage(document, image), 20, 300,
							image.getWidth() / 2f, image.getHeight() / 2f);
				}
			}
			document.save(file);
		}
		return file;
	}

	private static void contains(String text, String... parts) {
		for (String part : parts) {
			assertTrue(text, text.contains(part));
		}
	}

	@Test
	public void recognizedText() throws Exception {
		File pdf = pdf(line("HELLO WORLD"), line("OTHER WORDS"));
		// There is no restrictedTo, and page 2 reads OTHER WORDS, yet every check passes, so one
		// matching page is enough here; the trailing \s* lets whitespace follow the words.
		AssertThat.document(pdf).hasImage().withText().equalsTo("HELLO WORLD").containing("LO WO")
				.startingWith("HELLO").endingWith("WORLD").matchingRegex("HELLO WORLD\\s*");
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage().withText().equalsTo("OTHER WORDS");
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage()
				.withText().containing("HELLO")), "does not contain the expected text on page(s) [2]");
		// HELLO fails even on page 1, whose text starts with HELLO, so the regex has to match the
		// whole text; with no page matching, both pages are named.
		contains(failureOf(() -> AssertThat.document(pdf).hasImage().withText().matchingRegex("HELLO")),
				"does not match the regular expression 'HELLO' on page(s) [1, 2]");
	}

	/** On every page the message names only the pages whose text does not match. */
	@Test
	public void pagesWithoutTheText() throws Exception {
		File pdf = pdf(line("HELLO WORLD"), line("OTHER WORDS"), line("HELLO AGAIN"));
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPages(1, 3)).hasImage().withText().startingWith("HELLO");
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(Constants.ON_EVERY_PAGE).hasImage()
				.withText().startingWith("HELLO")), "does not start with the expected text on page(s) [2]");
	}

	/** The image is turned counterclockwise before its text is read. */
	@Test
	public void rotatedText() throws Exception {
		File pdf = pdf(turnedClockwise(line("TURNED TEXT")));
		// DEGREES_270 below adds a second clockwise quarter turn instead of undoing the first,
		// which leaves the words upside down, so page 1 fails.
		AssertThat.document(pdf).hasImage().rotatedBy(Rotation.DEGREES_90).withText().equalsTo("TURNED TEXT");
		contains(failureOf(() -> AssertThat.document(pdf).hasImage().rotatedBy(Rotation.DEGREES_270).withText()
				.equalsTo("TURNED TEXT")), "does not equal the expected text on page(s) [1]");
	}

	@Test
	public void flippedText() throws Exception {
		File pdf = pdf(mirrored(line("MIRROR TEXT"), true), mirrored(line("UPSIDE DOWN"), false));
		AssertThat.document(pdf).hasImage().flipped(FlipDirection.HORIZONTAL).withText().equalsTo("MIRROR TEXT");
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage().flipped(FlipDirection.VERTICAL)
				.withText().equalsTo("UPSIDE DOWN");
		// A 180 degree turn sends (x, y) to (width - x, height - y), and the horizontal flip then
		// returns x, leaving (x, height - y), which is the vertical flip used above.
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage().rotatedBy(Rotation.DEGREES_180)
				.flipped(FlipDirection.HORIZONTAL).withText().equalsTo("UPSIDE DOWN");
	}

	/** The region is given in the pixels of the image as stored, and turns and mirrors with it. */
	@Test
	public void textInRegion() throws Exception {
		BufferedImage turned = turnedClockwise(corners());
		File pdf = pdf(corners(), turned, mirrored(corners(), true));
		ImageRegion upperLeft = new ImageRegion(0, 0, 450, 100);
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).hasImage().withTextInRegion(upperLeft)
				.equalsTo("LEFT TOP");
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).hasImage()
				.withTextInRegion(new ImageRegion(450, 300, 450, 100)).equalsTo("RIGHT BOTTOM");
		// Turning sends (x, y) to (400 - y, x), so LEFT TOP, drawn near the top left above
		// baseline 60, lands just right of x 340 near the top, inside this region; the region is
		// applied before rotatedBy turns the image back.
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage().rotatedBy(Rotation.DEGREES_90)
				.withTextInRegion(new ImageRegion(300, 0, 100, 450)).equalsTo("LEFT TOP");
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(3)).hasImage().flipped(FlipDirection.HORIZONTAL)
				.withTextInRegion(new ImageRegion(450, 0, 450, 100)).equalsTo("LEFT TOP");
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).hasImage()
				.withTextInRegion(upperLeft).containing("RIGHT")), "on page(s) [1]");
	}
}
