/*
 * Checks the image assertions of AssertThat against PDFs that pdf builds in a temporary folder by
 * drawing given BufferedImages onto letter pages. Each test builds its document, runs checks that
 * must pass, then captures failure messages with failureOf and checks pieces of them with
 * contains. Expected images are given as BufferedImage objects, as a PNG written by png, or as a
 * path, URL or stream to that PNG. UPPER and LOWER depend on where pdf places the first and the
 * second image of a page. Without restrictedTo, a check passes if any page satisfies it; with
 * restrictedTo pages, each chosen page must satisfy it, and the message lists the pages that fail.
 */
package com.obteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obteto.Failures.failureOf;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.obteto.filter.image.ImageRegion;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Images of pages, their number and size, and the barcodes and QR codes in them, on all pages,
 * restricted to pages and to regions of the page.
 */
public class ImageTest {

	/**
	 * Gives each test a fresh folder, so the fixed name used by png can be created once per test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The upper and the lower half of a letter page; {@link #pdf} draws images in this order. */
	private static final PageRegion UPPER = new PageRegion(0, 0, 612, 392, FormatUnit.POINTS);
	/**
	 * pdf draws the first image 500 points above the bottom edge and the second 100 points above
	 * it, so neither image lies in the 8-point gap between 392 and 400.
	 */
	private static final PageRegion LOWER = new PageRegion(0, 400, 612, 392, FormatUnit.POINTS);

	/**
	 * RED and BLUE differ in both width and height, so the pixel-size checks can tell them apart.
	 */
	private static final BufferedImage RED = filled(Color.RED, 40, 30);
	private static final BufferedImage BLUE = filled(Color.BLUE, 20, 50);

	/**
	 * Solid TYPE_INT_RGB image; the Graphics2D is disposed once the fill is done.
	 */
	private static BufferedImage filled(Color color, int width, int height) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, width, height);
		g.dispose();
		return image;
	}

	/**
	 * ZXing encodes the text into a bit matrix of the requested size, which is rendered as a
	 * black-and-white image.
	 */
	private static BufferedImage code(String text, BarcodeFormat format, int width, int height) throws Exception {
		return MatrixToImageWriter.toBufferedImage(new MultiFormatWriter().encode(text, format, width, height));
	}

	/**
	 * One letter page per array; the first image of a page lies in its upper half, the second in
	 * its lower half, each at half its pixel size. The same image given for several pages is one
	 * image object drawn on each; PDFBox names the first image of every page Im1.
	 */
	private File pdf(BufferedImage[]... pages) throws Exception {
		// Each array passed in becomes one page, in order; an empty array gives a page with no
		// images.
		File file = folder.newFile();
		try (PDDocument document = new PDDocument()) {
			// Keyed by object identity, so passing the same BufferedImage instance again reuses
			// one XObject, while two separately built but identical images become two XObjects;
			// hasNumberOfDifferentImages counts on this.
			Map<BufferedImage, PDImageXObject> objects = new IdentityHashMap<>();
			for (BufferedImage[] images : pages) {
				PDPage page = new PDPage();
				document.addPage(page);
				try (PDPageContentStream content = new PDPageContentStream(document, page)) {
					for (int i = 0; i < images.length; i++) {
						PDImageXObject object = objects.get(images[i]);
						if (object == null) {
							object = LosslessFactory.createFromImage(document, images[i]);
							objects.put(images[i], object);
						}
						// The first image goes at y 500 and every later one at y 100, both at x
						// 50, drawn at half their pixel size; for example RED, 40 by 30 pixels,
						// covers 20 by 15 points.
						content.drawImage(object, 50, i == 0 ? 500 : 100, images[i].getWidth() / 2f,
								images[i].getHeight() / 2f);
					}
				}
			}
			// The document is written before try-with-resources closes it.
			document.save(file);
		}
		return file;
	}

	/**
	 * Varargs packs the images into one page array; page() with no arguments gives an imageless
	 * page.
	 */
	private static BufferedImage[] page(BufferedImage... images) {
		return images;
	}

	/**
	 * Uses the fixed name expected.png, which failure messages quote; TemporaryFolder.newFile
	 * refuses a name that already exists, so this may run only once per test.
	 */
	private File png(BufferedImage image) throws Exception {
		File file = folder.newFile("expected.png");
		ImageIO.write(image, "png", file);
		return file;
	}

	/**
	 * Each part must be a substring; the whole text is the assertion message, so a failure shows
	 * the real message.
	 */
	private static void contains(String text, String... parts) {
		for (String part : parts) {
			assertTrue(text, text.contains(part));
		}
	}

	@Test
	public void matchingAnImageGivenInEveryForm() throws Exception {
		// BLUE is only on page 2, yet the unrestricted matching checks below pass because page 2
		// satisfies them.
		File pdf = pdf(page(RED), page(BLUE));
		File png = png(BLUE);
		AssertThat.document(pdf).hasImage().matching(BLUE).matching(png).matching(png.getPath())
				.matching(png.toURI().toURL());
		try (InputStream stream = new FileInputStream(png)) {
			// The stream can be read only once, so it is opened for this single check and closed
			// afterwards.
			AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage().matching(stream);
		}
		// Restricted to page 1, which holds only RED, the message names the PNG by its absolute
		// path.
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).hasImage()
				.matching(png)), "equals the expected image '" + png.getAbsolutePath() + "' on page(s) [1]");
	}

	/** The difference image shows the wider expected image whole, below the header line. */
	@Test
	public void differenceImageOfImagesOfDifferentWidths() throws Exception {
		File pdf = pdf(page(filled(Color.RED, 20, 10)));
		String message = failureOf(() -> AssertThat.document(pdf).hasImage().matching(filled(Color.BLUE, 40, 10)));
		// The path follows the 18-character label "Difference image: " and runs to the end of the
		// message.
		File written = new File(message.substring(message.indexOf("Difference image: ") + 18));
		BufferedImage diff = ImageIO.read(written);
		// The difference image is removed once it has been read.
		written.delete();
		// the panes, 10 rows high, end one border row above the bottom
		int top = diff.getHeight() - 1 - 10;
		// Blue from x 1 to 40 means the expected 40-pixel image is shown whole, after one border
		// column.
		for (int x = 1; x <= 40; x++) {
			assertEquals("x=" + x, Color.BLUE.getRGB(), diff.getRGB(x, top));
		}
		// The column right after those 40 pixels is gray, so the blue stops exactly where the
		// expected image ends.
		assertEquals(Color.GRAY.getRGB(), diff.getRGB(41, top));
	}

	/** Different images on different pages are all named Im1 in their page's resources. */
	@Test
	public void differentImagesOfTheSameNameStayApart() throws Exception {
		// RED on pages 1 and 3 is one shared XObject, so there are 2 different images but 3
		// visible ones.
		File pdf = pdf(page(RED), page(BLUE), page(RED));
		AssertThat.document(pdf).hasNumberOfDifferentImages(2).hasNumberOfVisibleImages(3);
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPages(1, 3)).hasImage().matching(RED);
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage().matching(BLUE)
				.withHeightInPixel(50).withWidthInPixel(20);
		contains(failureOf(() -> AssertThat.document(pdf).hasNumberOfDifferentImages(3)), "Expected: 3",
				"Actual: 2");
		// Page 1 matches RED and page 2 does not, so only page 2 is listed.
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPages(1, 2)).hasImage()
				.matching(RED)), "on page(s) [2]");
	}

	@Test
	public void countsRestrictedToPagesAndRegion() throws Exception {
		// Page 1 holds RED (upper) and BLUE (lower), page 2 holds BLUE (upper) and page 3 is
		// empty.
		File pdf = pdf(page(RED, BLUE), page(BLUE), page());
		// For example, LOWER on pages 1 and 2 finds only page 1's BLUE (1 visible), and UPPER
		// finds RED and page 2's BLUE (2 different).
		AssertThat.document(pdf).hasNumberOfDifferentImages(2).hasNumberOfVisibleImages(3)
				.hasNumberOfDifferentImages(1, PagesToUse.getPage(2))
				.hasNumberOfVisibleImages(1, PagesToUse.getPages(1, 2), LOWER)
				.hasNumberOfDifferentImages(2, PagesToUse.getPages(1, 2), UPPER);
		// All three pages are listed, including the empty page 3.
		contains(failureOf(() -> AssertThat.document(pdf).hasNumberOfVisibleImages(2)), "on page(s) [1, 2, 3]",
				"Expected: 2", "Actual: 3");
	}

	@Test
	public void imageWithinPageRegion() throws Exception {
		// Page 2's BLUE is its first image, so it lies in UPPER, not LOWER.
		File pdf = pdf(page(RED, BLUE), page(BLUE));
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).restrictedTo(UPPER).hasImage().matching(RED);
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).restrictedTo(LOWER).hasImage().matching(BLUE);
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).restrictedTo(LOWER)
				.hasImage().matching(RED)), "on page(s) [1]");
		// Page 2 has nothing in LOWER, while page 1 has BLUE there.
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPages(1, 2))
				.restrictedTo(LOWER).hasImage()), "does not contain images on page(s) [2]");
	}

	@Test
	public void sizeInPixel() throws Exception {
		File pdf = pdf(page(RED), page(BLUE));
		// Unrestricted, the height matches RED (30) and the width matches BLUE (20): each check
		// may be satisfied by a different image.
		AssertThat.document(pdf).hasImage().withHeightInPixel(30).withWidthInPixel(20);
		// No image is 20 pixels high; the heights are 30 and 50.
		contains(failureOf(() -> AssertThat.document(pdf).hasImage().withHeightInPixel(20)), "height of 20 pixels");
		// Page 1 holds only RED, which is 40 pixels wide.
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).hasImage()
				.withWidthInPixel(20)), "width of 20 pixels");
	}

	@Test
	public void pagesWithAndWithoutImages() throws Exception {
		// Page 2 has no image, so it decides every failure below.
		File pdf = pdf(page(RED), page(), page(BLUE));
		AssertThat.document(pdf).hasImage();
		AssertThat.document(pdf(page(), page())).hasNoImage();
		contains(failureOf(() -> AssertThat.document(pdf).hasNoImage()), "contains images on page(s) [1, 3]");
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(Constants.ON_EVERY_PAGE).hasImage()),
				"does not contain images on page(s) [2]");
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage()),
				"does not contain images on page(s) [2]");
	}

	@Test
	public void containsImageAndOneImageOf() throws Exception {
		File pdf = pdf(page(RED), page(BLUE));
		File png = png(BLUE);
		AssertThat.document(pdf).containsImage(png, PagesToUse.getPage(2)).containsImage(png.getPath(),
				PagesToUse.getPage(2));
		// The 1 by 1 red image is not found, but BLUE is, and one hit is enough.
		AssertThat.document(pdf).containsOneImageOf(new BufferedImage[] { filled(Color.RED, 1, 1), BLUE });
		// On every page, each page must hold at least one of the listed images: page 1 RED, page 2
		// BLUE.
		AssertThat.document(pdf).containsOneImageOf(new BufferedImage[] { RED, BLUE }, Constants.ON_EVERY_PAGE);
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).hasImage()
				.matchingOneOf(new BufferedImage[] { BLUE, RED });
		contains(failureOf(() -> AssertThat.document(pdf).containsImage(png, PagesToUse.getPage(1))),
				"on page(s) [1]");
		// Page 2 holds only BLUE, so RED alone fails on every page.
		contains(failureOf(() -> AssertThat.document(pdf).containsOneImageOf(new BufferedImage[] { RED },
				Constants.ON_EVERY_PAGE)), "None of the expected images was found");
	}

	/** A QR code on page 1 and a barcode on page 2, both named Im1. */
	@Test
	public void barcodeAndQrCodeText() throws Exception {
		// The same qr instance goes on pages 1 and 3, so both pages share one XObject.
		BufferedImage qr = code("https://example.org/q", BarcodeFormat.QR_CODE, 200, 200);
		File pdf = pdf(page(qr), page(code("ABC-12345", BarcodeFormat.CODE_128, 300, 100)), page(qr));
		AssertThat.document(pdf).hasImage().withQRCode().equalsTo("https://example.org/q");
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPages(1, 3)).hasImage().withQRCode()
				.startingWith("https://").containing("example");
		// matchingRegex must match the whole text: "[A-Z]+-\\d+" covers "ABC-12345", while "\\d+"
		// below does not.
		AssertThat.document(pdf).hasImage().withBarcode().equalsTo("ABC-12345").containing("C-1")
				.startingWith("ABC").endingWith("345").matchingRegex("[A-Z]+-\\d+");
		// Pages 1 and 3 fail; withBarcode also reads their QR code, whose text becomes the last
		// one read.
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(Constants.ON_EVERY_PAGE).hasImage()
				.withBarcode().equalsTo("ABC-12345")), "Page(s) without a match: [1, 3]",
				"Last barcode read: https://example.org/q");
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage()
				.withBarcode().matchingRegex("\\d+")), "Page(s) without a match: [2]");
		// the barcode of page 2 is no QR code
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage()
				.withQRCode().equalsTo("ABC-12345")), "Page(s) without a match: [2]");
		// An image that holds no code gives a different message, naming the page.
		File noCode = pdf(page(RED));
		contains(failureOf(() -> AssertThat.document(noCode).hasImage().withBarcode().containing("x")),
				"No barcode was found", "on page 1");
	}

	/** One image holding a QR code on the left and a barcode on the right. */
	@Test
	public void codesInImageRegion() throws Exception {
		// The QR code fills pixels 0 to 200 on the left; the barcode covers 280 to 580 across and
		// 50 to 150 down, on a white background.
		BufferedImage both = filled(Color.WHITE, 600, 200);
		Graphics2D g = both.createGraphics();
		g.drawImage(code("LEFT", BarcodeFormat.QR_CODE, 200, 200), 0, 0, null);
		g.drawImage(code("RIGHT-42", BarcodeFormat.CODE_128, 300, 100), 280, 50, null);
		g.dispose();
		// Page 1 has no image, so unrestricted checks can only be satisfied on page 2.
		File pdf = pdf(page(), page(both));
		ImageRegion right = new ImageRegion(270, 40, 320, 120);
		AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage()
				.withQRCodeInRegion(new ImageRegion(0, 0, 200, 200)).equalsTo("LEFT");
		AssertThat.document(pdf).hasImage().withBarcodeInRegion(right).equalsTo("RIGHT-42").containing("T-4")
				.startingWith("RIGHT").endingWith("42").matchingRegex("RIGHT-\\d+");
		// Page 1 has no code and page 2 reads RIGHT-42 in the region, so both pages are listed.
		contains(failureOf(() -> AssertThat.document(pdf).hasImage().withBarcodeInRegion(right).equalsTo("LEFT")),
				"region", "Page(s) without a match: [1, 2]", "Last barcode read: RIGHT-42");
	}

	@Test
	public void barcodeMatchingImage() throws Exception {
		// The PNG is written from the very barcode image that is drawn on page 2.
		BufferedImage barcode = code("ABC", BarcodeFormat.CODE_128, 200, 60);
		File pdf = pdf(page(RED), page(barcode));
		File png = png(barcode);
		AssertThat.document(pdf).hasImage().withBarcode().matchingImage(png);
		try (InputStream stream = new FileInputStream(png)) {
			AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(2)).hasImage().withBarcode()
					.matchingImage(stream);
		}
		// Page 1 holds only RED, so no barcode image is found there to compare.
		contains(failureOf(() -> AssertThat.document(pdf).restrictedTo(PagesToUse.getPage(1)).hasImage()
				.withBarcode().matchingImage(png)), "No barcode image", "'expected.png' on page(s) [1]");
	}
}
