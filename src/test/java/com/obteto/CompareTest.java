/*
 * Builds small PDFs with PDFBox in a temporary folder before each test and compares each one
 * against ref through AssertThat.document(pdf).and(ref). Each test checks both the passing calls
 * and the wording of the failures. pdf lays out the text pages, page writes the lines at fixed
 * heights, and features gives page 2 and the catalog one valued item of each kind. Documents built
 * with the same v therefore compare equal, and documents built with another v differ. The tests
 * that point the system property obteto.config at their own file put the earlier value back in a
 * finally block.
 */
package com.obteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.obteto.Failures.assertFails;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;
import com.obteto.validators.CompareDocumentValidator;
import com.obteto.xml.XPathExpression;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collections;
import java.util.function.Consumer;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDestinationNameTreeNode;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDJavascriptNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDMarkInfo;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Comparing a PDF with a reference PDF: AssertThat.document(pdf).and(reference).haveSame...().
 * <p>
 * ref and same are built alike. other has the same page 1 and the same number of everything, but
 * differs on page 2 and in every value. plain is three Letter pages of text and nothing else.
 */
public class CompareTest {

	/**
	 * Each test gets a fresh folder, removed afterwards, so PDFs and difference images written by
	 * one test do not show up in another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Reference side of the comparisons; built with v = 1.
	 */
	private File ref;
	private File same;
	/**
	 * Built with v = 2, so every feature value and the first line of page 2 differ from ref.
	 */
	private File other;
	/**
	 * Has no page2 line, so features is not called: it has no image, metadata values, bookmark,
	 * form or XML data.
	 */
	private File plain;

	@Before
	public void makeDocuments() throws Exception {
		// Two pages: "Page one", then the page2 line with "End" below it and the v = 1 features on
		// page 2.
		ref = pdf("ref.pdf", PDRectangle.A4, "Page two", 1, "Page one");
		same = pdf("same.pdf", PDRectangle.A4, "Page two", 1, "Page one");
		// "Pagetwo" differs from "Page two" only by the missing space, which the whitespace checks
		// rely on.
		other = pdf("other.pdf", PDRectangle.A4, "Pagetwo", 2, "Page one");
		plain = pdf("plain.pdf", PDRectangle.LETTER, null, 0, "Page one", "Page two", "Page three");
	}

	@Test
	public void haveSameTextOnEveryPageOrTheChosenPagesAndRegion() {
		compare(same).haveSameText();
		// Only page 2 differs, so the message lists [2] alone.
		assertDiffers(other, c -> c.haveSameText(), "different text on page(s) [2]");
		compare(other).restrictedTo(PagesToUse.getPage(1)).haveSameText();
		// page 2 differs only in whitespace in its first line; its last line "End" is equal
		compare(other).restrictedTo(PagesToUse.getPage(2)).haveSameText(WhitespaceProcessing.IGNORE);
		// In the millimetres of the helper comments, this region spans 20 to 120 mm across and 140
		// to 160 mm down. It holds only the equal "End" line at about 150 mm; the text starts 72
		// points, about 25 mm, from the left edge.
		compare(other).restrictedTo(PagesToUse.getPage(2)).restrictedTo(new PageRegion(20, 140, 100, 20))
				.haveSameText();
		// 40 to 60 mm down covers the first line at about 50 mm, where "Pagetwo" and "Page two"
		// differ.
		assertDiffers(other, c -> c.restrictedTo(PagesToUse.getPage(2))
				.restrictedTo(new PageRegion(20, 40, 100, 20)).haveSameText(), "different text on page(s) [2]");
	}

	@Test
	public void haveSameAppearanceWritesADifferenceImage() throws Exception {
		// Difference images go into a folder of their own so the test can count them.
		File images = folder.newFolder("diff");
		File config = folder.newFile("obteto.config");
		try (OutputStream out = new FileOutputStream(config)) {
			// Backslashes become forward slashes so that a Windows path carries no backslash,
			// which the key=value properties format reads as an escape; ISO 8859-1 is that
			// format's encoding.
			out.write(("locale=en\ndiffimage.output.path=" + images.getAbsolutePath().replace('\\', '/'))
					.getBytes(StandardCharsets.ISO_8859_1));
		}
		// Saved so the finally block can restore whatever configuration was set before the test.
		String previous = System.getProperty("obteto.config");
		System.setProperty("obteto.config", config.getAbsolutePath());
		try {
			// full-page regions: A4 is 841.89 points high, rendered 841 pixels high
			compare(same).haveSameAppearance();
			// 210 by 297 is the whole A4 page in millimetres, and page 1 of other equals page 1 of
			// ref, so this passes.
			compare(other).restrictedTo(PagesToUse.getPage(1)).restrictedTo(new PageRegion(0, 0, 210, 297))
					.haveSameAppearance();
			// Passing comparisons write no difference image.
			assertEquals(0, images.list().length);
			// page 1 is equal, so comparing without arguments must look at every page
			String message = assertDiffers(other, c -> c.haveSameAppearance(),
					"look different when rendered, on page(s) [2]");
			// The single failing comparison writes exactly one image, for page 2.
			File[] written = images.listFiles();
			assertEquals(1, written.length);
			// The failure message gives the path of the written image.
			assertTrue(message, message.contains(written[0].getPath()));
			// The image name starts with the tested file's name, not with ref's.
			assertTrue(written[0].getName(), written[0].getName().startsWith("other.pdf."));
		} finally {
			// Clears the property when there was none before, rather than leaving the test's file
			// configured.
			if (previous == null) {
				System.clearProperty("obteto.config");
			} else {
				System.setProperty("obteto.config", previous);
			}
		}
	}

	@Test
	public void haveSameFormatImagesAndNumberOfPages() {
		// other also has two A4 pages and one image on page 2, so these counts and formats agree
		// although the values differ.
		compare(other).haveSameFormat().haveSameNumberOfImages().haveSameNumberOfPages();
		compare(same).haveSameImages();
		// The image is red in ref and blue in other.
		assertDiffers(other, c -> c.haveSameImages(), "different images");
		// plain has three pages: these look at two, which both documents have
		assertDiffers(plain, c -> c.restrictedTo(PagesToUse.getPages(1, 2)).haveSameFormat(),
				"different page formats on page(s) [1, 2]");
		// The tested document's count comes first in "0 vs. 1": plain has no image on pages 1 and
		// 2, while ref has one on page 2.
		assertDiffers(plain, c -> c.restrictedTo(PagesToUse.getPages(1, 2)).haveSameNumberOfImages(),
				"different number of images: 0 vs. 1");
		// plain's three pages against ref's two, with the tested document first.
		assertDiffers(plain, c -> c.haveSameNumberOfPages(), "different number of pages: 3 vs. 2");
	}

	@Test
	public void haveSameMetadata() {
		// same was built with the same v as ref, so every metadata value and permission matches.
		compare(same).haveSameAuthor().haveSameCreator().haveSameKeywords().haveSameProducer()
				.haveSameSubject().haveSameTitle().haveSameProperty("Custom").haveSameProperties()
				.haveSameCreationDate().haveSameModificationDate().haveSameLanguageInfo()
				.haveSameAccessPermission().haveSameAccessPermission(com.obteto.AccessPermission.MODIFY_CONTENT);
		// other cannot print, but may modify its content
		compare(other).haveSameAccessPermission(com.obteto.AccessPermission.MODIFY_CONTENT);
		// Author is "A2" in other and "A1" in ref.
		assertDiffers(other, c -> c.haveSameAuthor(), "property 'Author' has different values");
		// other's value is quoted first.
		assertDiffers(other, c -> c.haveSameProperty("Custom"), "'C2' vs. 'C1'");
		assertDiffers(other, c -> c.haveSameProperties(), "do not have the same properties");
		// Both dates are v times 10^12 milliseconds after the epoch, so they differ between v = 1
		// and v = 2.
		assertDiffers(other, c -> c.haveSameCreationDate(), "same creation date");
		assertDiffers(other, c -> c.haveSameModificationDate(), "same modification date");
		// The language is en-US in other and de-DE in ref.
		assertDiffers(other, c -> c.haveSameLanguageInfo(), "same language");
		// Only other is protected, and its printing is denied.
		assertDiffers(other, c -> c.haveSameAccessPermission(), "same access permissions");
		assertDiffers(other, c -> c.haveSameAccessPermission(
				com.obteto.AccessPermission.PRINT_DEGRADED_ONLY), "access permission PRINT_DEGRADED_ONLY");
	}

	@Test
	public void haveSameStructure() {
		// With the same v, the bookmark titles, destination names, embedded file content, field
		// values, scripts, layer names and mark info are all equal.
		compare(same).haveSameBookmarks().haveSameNamedDestinations().haveSameEmbeddedFiles(ComparedBy.CONTENT)
				.haveSameFieldsByValue().haveSameJavaScript().haveSameLayerNames().haveSameTaggingInfo();
		// equal numbers and names, other values
		compare(other).haveSameNumberOfBookmarks().haveSameNumberOfNamedDestinations()
				.haveSameNumberOfEmbeddedFiles().haveSameEmbeddedFiles(ComparedBy.NAME).haveSameNumberOfFields()
				.haveSameFieldsByName().haveSameNumberOfLayers().haveSameNumberOfTaggingInfo();
		// The bookmark titles differ: "Bookmark 2" against "Bookmark 1".
		assertDiffers(other, c -> c.haveSameBookmarks(), "same bookmarks");
		// Destination names are "d" plus v, so the names themselves differ while their count does
		// not.
		assertDiffers(other, c -> c.haveSameNamedDestinations(), "named destination 'd");
		// Both embedded files are named f.txt, but the content is "content 2" against "content 1".
		assertDiffers(other, c -> c.haveSameEmbeddedFiles(ComparedBy.CONTENT), "embedded file 'f.txt' differs");
		// The field is named "name" in both, with the value "value 2" against "value 1".
		assertDiffers(other, c -> c.haveSameFieldsByValue(), "form field 'name' has different values");
		// The scripts differ only in the argument of the alert.
		assertDiffers(other, c -> c.haveSameJavaScript(), "JavaScript");
		assertDiffers(other, c -> c.haveSameLayerNames(), "layer 'L");
		// Mark info is unmarked in other and marked in ref.
		assertDiffers(other, c -> c.haveSameTaggingInfo(), "same tagging information");
		// plain has none of them
		assertDiffers(plain, c -> c.haveSameNumberOfBookmarks(), "number of bookmarks: 0 vs. 1");
		assertDiffers(plain, c -> c.haveSameNumberOfNamedDestinations(), "named destinations: 0 vs. 1");
		assertDiffers(plain, c -> c.haveSameNumberOfEmbeddedFiles(), "embedded files: 0 vs. 1");
		assertDiffers(plain, c -> c.haveSameNumberOfFields(), "form fields: 0 vs. 1");
		assertDiffers(plain, c -> c.haveSameNumberOfLayers(), "layers: 0 vs. 1");
		assertDiffers(plain, c -> c.haveSameNumberOfTaggingInfo(), "number of tags: 0 vs. 1");
	}

	@Test
	public void haveXmlData() {
		// Holds when an element named v, in any namespace, has the text 1, as in the XMP and XFA
		// payloads built with v = 1.
		XPathExpression valueIsOne = new XPathExpression("//*[local-name()='v'] = '1'");
		compare(same).haveXMPData().matchingXPath(valueIsOne);
		compare(same).haveXFAData().matchingXPath(valueIsOne);
		// Both documents have XFA data, so the presence check alone passes although the values
		// differ.
		compare(other).haveXFAData();
		// these messages name the one document that fails
		assertFails(() -> compare(other).haveXMPData().matchingXPath(valueIsOne), other.getPath(), "XMP");
		assertFails(() -> compare(other).haveXFAData().matchingXPath(valueIsOne), other.getPath(), "XFA");
		// plain has no XMP metadata at all.
		assertFails(() -> compare(plain).haveXMPData(), plain.getPath(), "XMP");
	}

	@Test
	public void closeDocumentClosesBothDocuments() throws Exception {
		// A blank PDF of two A4 pages that have no content streams.
		File blank = folder.newFile("blank.pdf");
		try (PDDocument document = new PDDocument()) {
			document.addPage(new PDPage(PDRectangle.A4));
			document.addPage(new PDPage(PDRectangle.A4));
			document.save(blank);
		}
		// the blank pages have no content to read, so only ref's closed content can fail
		CompareDocumentValidator[] validators = { AssertThat.document(blank).and(ref),
				AssertThat.document(ref).and(blank) };
		// Both orders are tried, so closing has to reach ref on either the tested side or the
		// reference side.
		for (CompareDocumentValidator validator : validators) {
			// Closes both documents before any text is read.
			validator.closeDocument();
			try {
				validator.haveSameText();
				fail("a closed document was read");
			} catch (ObteToValidationException e) {
				assertTrue(e.getMessage(), e.getMessage().startsWith(
						"The text could not be extracted from document '" + ref.getPath() + "'"));
			}
		}
	}

	/**
	 * compare puts ref on the reference side.
	 */
	private CompareDocumentValidator compare(File pdf) {
		return AssertThat.document(pdf).and(ref);
	}

	/** Expects the comparison of pdf with ref to fail with a message naming both and holding part. */
	private String assertDiffers(File pdf, Consumer<CompareDocumentValidator> check, String part) {
		// The failure message must also name both file paths.
		return assertFails(() -> check.accept(compare(pdf)), part, pdf.getPath(), ref.getPath());
	}

	/**
	 * A4 or Letter pages with the given texts. With a page2 line, page 2 shows it and "End" lower
	 * down (at about 50 and 150 mm from the top), and the document has features valued v: an image
	 * on page 2, properties, dates, language, bookmark, named destination, embedded file, form field
	 * (on page 2), JavaScript, layer, mark info, XMP and XFA. v = 2 also denies printing.
	 */
	private File pdf(String name, PDRectangle size, String page2, int v, String... texts) throws Exception {
		File file = new File(folder.getRoot(), name);
		try (PDDocument document = new PDDocument()) {
			for (String text : texts) {
				page(document, size, text);
			}
			if (page2 != null) {
				// The page2 line and "End" share one page, placed after the texts; with one entry
				// in texts, as for ref, same and other, that page is page 2.
				PDPage page = page(document, size, page2, "End");
				// features attaches the image and the form field to this page.
				features(document, page, v);
			}
			document.save(file);
		}
		return file;
	}

	/** The lines are about 50, 150, ... mm from the top of the page. */
	private static PDPage page(PDDocument document, PDRectangle size, String... lines) throws Exception {
		PDPage page = new PDPage(size);
		document.addPage(page);
		try (PDPageContentStream content = new PDPageContentStream(document, page)) {
			content.beginText();
			content.setFont(PDType1Font.HELVETICA, 14);
			// 142 points below the top edge is about 50 mm, at 72 points to the inch.
			content.newLineAtOffset(72, size.getHeight() - 142);
			for (String line : lines) {
				content.showText(line);
				// 283 points is about 100 mm, so each following line sits about 100 mm lower than
				// the one before it.
				content.newLineAtOffset(0, -283);
			}
			content.endText();
		}
		return page;
	}

	private static void features(PDDocument document, PDPage page, int v) throws Exception {
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = image.getGraphics();
		// Colour is the only difference between the images for v = 1 and v = 2.
		graphics.setColor(v == 1 ? Color.RED : Color.BLUE);
		graphics.fillRect(0, 0, 10, 10);
		graphics.dispose();
		// APPEND keeps the text already on the page and adds the image after it; true compresses
		// the added stream.
		try (PDPageContentStream content = new PDPageContentStream(document, page,
				PDPageContentStream.AppendMode.APPEND, true)) {
			// 40 by 40 points at 300, 100 from the lower left corner, clear of the two text lines.
			content.drawImage(LosslessFactory.createFromImage(document, image), 300, 100, 40, 40);
		}
		PDDocumentInformation info = document.getDocumentInformation();
		info.setAuthor("A" + v);
		info.setTitle("Title");
		info.setCustomMetadataValue("Custom", "C" + v);
		Calendar date = Calendar.getInstance();
		// v = 1 gives 10^12 and v = 2 gives 2 times 10^12 milliseconds since the epoch, so the
		// creation and modification dates differ with v.
		date.setTimeInMillis(1000000000000L * v);
		info.setCreationDate(date);
		info.setModificationDate(date);
		document.getDocumentCatalog().setLanguage(v == 1 ? "de-DE" : "en-US");

		PDDocumentOutline outline = new PDDocumentOutline();
		PDOutlineItem item = new PDOutlineItem();
		item.setTitle("Bookmark " + v);
		item.setDestination(page);
		outline.addLast(item);
		document.getDocumentCatalog().setDocumentOutline(outline);

		// Built on the catalog and attached with setNames once the destination, embedded file and
		// JavaScript trees are filled.
		PDDocumentNameDictionary names = new PDDocumentNameDictionary(document.getDocumentCatalog());
		PDDestinationNameTreeNode destinations = new PDDestinationNameTreeNode();
		PDPageDestination destination = new PDPageFitDestination();
		destination.setPage(page);
		destinations.setNames(Collections.singletonMap("d" + v, destination));
		names.setDests(destinations);
		PDComplexFileSpecification fileSpecification = new PDComplexFileSpecification();
		fileSpecification.setFile("f.txt");
		fileSpecification.setEmbeddedFile(new PDEmbeddedFile(document, new ByteArrayInputStream(bytes("content " + v))));
		PDEmbeddedFilesNameTreeNode files = new PDEmbeddedFilesNameTreeNode();
		files.setNames(Collections.singletonMap("f.txt", fileSpecification));
		names.setEmbeddedFiles(files);
		PDJavascriptNameTreeNode scripts = new PDJavascriptNameTreeNode();
		scripts.setNames(Collections.singletonMap("s", new PDActionJavaScript("app.alert(" + v + ");")));
		names.setJavascript(scripts);
		document.getDocumentCatalog().setNames(names);

		PDAcroForm form = new PDAcroForm(document);
		document.getDocumentCatalog().setAcroForm(form);
		form.setDefaultResources(new PDResources());
		// setValue below builds the widget appearance from the default appearance string, and the
		// /Helv name in that string must be found in these default resources.
		form.getDefaultResources().put(COSName.getPDFName("Helv"), PDType1Font.HELVETICA);
		form.setDefaultAppearance("/Helv 10 Tf 0 g");
		PDTextField field = new PDTextField(form);
		field.setPartialName("name");
		// The widget sits at 300, 200 points with a size of 100 by 20; it is placed on page 2 and
		// listed in that page's annotations.
		field.getWidgets().get(0).setRectangle(new PDRectangle(300, 200, 100, 20));
		field.getWidgets().get(0).setPage(page);
		page.getAnnotations().add(field.getWidgets().get(0));
		form.getFields().add(field);
		// The value is set only once the field is in the form and the font resources exist.
		field.setValue("value " + v);
		// XFA packet holding one v element, stored as a stream and set on the form.
		COSStream xfa = document.getDocument().createCOSStream();
		try (OutputStream out = xfa.createOutputStream()) {
			out.write(bytes("<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><v>" + v + "</v></xdp:xdp>"));
		}
		form.setXFA(new PDXFAResource(xfa));

		PDOptionalContentProperties layers = new PDOptionalContentProperties();
		layers.addGroup(new PDOptionalContentGroup("L" + v));
		document.getDocumentCatalog().setOCProperties(layers);
		PDMarkInfo markInfo = new PDMarkInfo();
		// Only v = 1 is marked, so the mark info differs between ref and other.
		markInfo.setMarked(v == 1);
		document.getDocumentCatalog().setMarkInfo(markInfo);
		// XMP metadata with the same v element that the XPath checks read.
		document.getDocumentCatalog().setMetadata(new PDMetadata(document, new ByteArrayInputStream(bytes(
				"<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
						+ "<rdf:Description rdf:about=\"\"><v>" + v + "</v></rdf:Description></rdf:RDF></x:xmpmeta>"))));
		// A new AccessPermission grants every right, so with printing turned off other still
		// allows content changes. Protection takes effect when the document is saved.
		if (v == 2) {
			AccessPermission permission = new AccessPermission();
			permission.setCanPrint(false);
			document.protect(new StandardProtectionPolicy("owner", "", permission));
		}
	}

	/**
	 * UTF-8 bytes for the embedded file, XFA and XMP payloads.
	 */
	private static byte[] bytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
