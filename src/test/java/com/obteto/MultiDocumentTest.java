/*
 * Checks AssertThat.eachDocument, which applies one check to several documents given as files,
 * paths, streams, URLs or the PDFs of a folder, optionally narrowed by file-name filters through
 * passedFilter. Before each test, makeDocuments writes two invoices and a letter through pdf, so
 * that each feature check passes on the invoices and fails on the letter. assertEach runs a check
 * both ways and expects the failure to name the letter's path. The text file and the folder named
 * old.pdf show which folder entries inFolder skips.
 */
package com.obteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obteto.Failures.assertFails;

import com.obteto.filter.file.FilenameContainingFilter;
import com.obteto.filter.file.FilenameMatchingFilter;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;
import com.obteto.validators.MultiDocumentValidator;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.function.Consumer;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDJavascriptNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDMarkInfo;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Many documents at once: AssertThat.eachDocument(..) and AssertThat.eachDocument().inFolder(..).
 * <p>
 * The folder holds invoice-1.pdf and invoice-2.pdf, which pass every check here, letter-3.pdf,
 * which breaks them, a text file and a sub folder named like a PDF.
 */
public class MultiDocumentTest {

	/**
	 * The root is where pdf writes files by name; it is fresh for every test, and makeDocuments
	 * fills it before each one.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File invoice1;
	private File invoice2;
	private File letter;

	@Before
	public void makeDocuments() throws Exception {
		invoice1 = pdf("invoice-1.pdf", true);
		invoice2 = pdf("invoice-2.pdf", true);
		// The letter has the false flag, so it lacks every feature the invoices carry.
		letter = pdf("letter-3.pdf", false);
		// Neither this text file nor the directory below counts as a document for inFolder.
		folder.newFile("notes.txt");
		folder.newFolder("old.pdf");
	}

	@Test
	public void eachDocumentOfFilesPathsStreamsAndUrls() throws Exception {
		AssertThat.eachDocument(invoice1, invoice2).hasAuthor().equalsTo("Anna");
		// The failure names the letter and its actual author, while the passing invoices around it
		// are not reported.
		assertFails(() -> AssertThat.eachDocument(invoice1, letter, invoice2).hasAuthor().equalsTo("Anna"),
				letter.getPath(), "Bert");
		assertFails(() -> AssertThat.eachDocument(invoice1.getPath(), letter.getPath()).hasAuthor()
				.equalsTo("Anna"), letter.getPath(), "Bert");
		AssertThat.eachDocument(new FileInputStream(invoice1), new FileInputStream(invoice2)).hasAuthor()
				.equalsTo("Anna");
		URL[] urls = { invoice1.toURI().toURL(), letter.toURI().toURL() };
		assertFails(() -> AssertThat.eachDocument(urls).hasAuthor().equalsTo("Anna"), "Bert");
		// An empty array fails at once, before any check is given.
		assertFails(() -> AssertThat.eachDocument(new File[0]), "No document was given.");
	}

	@Test
	public void inFolderChecksOnlyThePdfs() throws Exception {
		// Three entries: the two invoices and the letter, but not notes.txt or the old.pdf
		// directory.
		assertEquals(3, AssertThat.eachDocument().inFolder(folder.getRoot()).getValdiatorCollection().size());
		assertFails(() -> AssertThat.eachDocument().inFolder(folder.getRoot()).hasAuthor().equalsTo("Anna"),
				letter.getPath());
		// With the letter gone, the same folder check passes.
		assertTrue(letter.delete());
		AssertThat.eachDocument().inFolder(folder.getRoot()).hasAuthor().equalsTo("Anna");

		File withoutPdfs = folder.newFolder("texts");
		new File(withoutPdfs, "readme.txt").createNewFile();
		// A folder holding no PDFs fails the same way as an empty array.
		assertFails(() -> AssertThat.eachDocument().inFolder(withoutPdfs), "No document was given.");
		File missing = new File(folder.getRoot(), "missing");
		// The message names the path that does not exist.
		assertFails(() -> AssertThat.eachDocument().inFolder(missing), missing.getPath(), "does not exist");
	}

	@Test
	public void passedFilterKeepsTheDocumentsWhoseNameItAccepts() {
		AssertThat.eachDocument().inFolder(folder.getRoot()).passedFilter(new FilenameContainingFilter("invoice"))
				.hasAuthor().equalsTo("Anna");
		// The expression covers the whole name, so it keeps invoice-1.pdf and invoice-2.pdf and
		// drops letter-3.pdf.
		AssertThat.eachDocument(invoice1, letter, invoice2).passedFilter(new FilenameMatchingFilter(".*-[12]\\.pdf"))
				.hasAuthor().equalsTo("Anna");
		// The filter keeps only the letter, so the check fails on it.
		assertFails(() -> AssertThat.eachDocument(invoice1, letter)
				.passedFilter(new FilenameContainingFilter("letter")).hasAuthor().equalsTo("Anna"), letter.getPath());
		// When the filter keeps no document, the filter itself is reported.
		assertFails(() -> AssertThat.eachDocument(invoice1, letter).passedFilter(new FilenameContainingFilter("x")),
				"filtered out by the file name filter 'x'");
		// An invalid regular expression fails, quoting the pattern.
		assertFails(() -> AssertThat.eachDocument(invoice1).passedFilter(new FilenameMatchingFilter("([")),
				"'(['");
	}

	@Test
	public void textOnAllPagesOrRestrictedToPagesAndRegions() {
		assertEach(v -> v.hasText().containing("Invoice"));
		// The text baseline lies 142 points below the top edge, 142 / 72 × 25.4 = 50.1 mm, and 72
		// points (25.4 mm) from the left.
		assertEach(v -> v.restrictedTo(PagesToUse.getPage(1)).restrictedTo(new PageRegion(20, 40, 100, 20))
				.hasText().startingWith("Invoice"));
		// page 2 is the same in all documents, and nothing is written 100 mm from the top
		AssertThat.eachDocument(invoice1, letter).restrictedTo(PagesToUse.getPage(2)).hasText().equalsTo("Page two");
		AssertThat.eachDocument(invoice1, letter).restrictedTo(new PageRegion(20, 100, 100, 20)).hasNoText();
	}

	@Test
	public void propertiesLanguageVersionAndPermissions() {
		assertEach(v -> v.hasAuthor().equalsTo("Anna"));
		assertEach(v -> v.hasLanguageInfo(Locale.GERMANY));
		assertEach(v -> v.hasVersion().matching(new PDFVersion("1.7")));
		// The letter is protected with printing disallowed, so the permission check fails on it.
		assertEach(v -> v.hasPermission().toPrintInHighQuality(true));
	}

	@Test
	public void fieldsBookmarksJavaScriptSignaturesAndTagging() {
		// An invoice has two fields, "name" and "sig"; the letter has no form at all.
		assertEach(v -> v.hasFields().withoutDuplicateNames());
		assertEach(v -> v.hasField("name").equalsTo("x"));
		assertEach(v -> v.hasNumberOfFields(2));
		assertEach(v -> v.hasBookmarks().withDestinations());
		assertEach(v -> v.hasBookmark().withLabel("Start"));
		assertEach(v -> v.hasNumberOfBookmarks(1));
		assertEach(v -> v.hasJavaScript().containing("alert"));
		assertEach(v -> v.hasSignatureField("sig").withoutSignature());
		assertEach(v -> v.hasSignatureFields().allUnsigned());
		// Passes through the mark info that features sets to marked.
		assertEach(v -> v.isTagged().with("Marked").andValue("true"));
		// Not given to assertEach: the letter has no signatures and the invoice's sig field is
		// unsigned, so both pass.
		AssertThat.eachDocument(invoice1, letter).hasNumberOfSignatures(0);
	}

	@Test
	public void fontsFormatImagesAndXmlData() {
		// The invoices use Helvetica and the letter uses Courier.
		assertEach(v -> v.hasFont().withNameContaining("Helvetica"));
		// A4 is 210 by 297 mm; the letter's Letter size is not.
		assertEach(v -> v.hasFormat(new DocumentFormatMillis(210, 297)));
		assertEach(v -> v.hasImage());
		// XMP metadata and XFA exist only on invoices, through features.
		assertEach(v -> v.hasXMPData());
		assertEach(v -> v.hasXFAData());
	}

	/** The check passes on both invoices and fails on all three, naming the letter. */
	private void assertEach(Consumer<MultiDocumentValidator> check) {
		// The invoices must pass; then the same check on all three must fail naming the letter,
		// with the letter placed in the middle of the list.
		check.accept(AssertThat.eachDocument(invoice1, invoice2));
		assertFails(() -> check.accept(AssertThat.eachDocument(invoice1, letter, invoice2)), letter.getPath());
	}

	/**
	 * Two pages: "Invoice" (about 50 mm from the top) or "Letter", then "Page two". An invoice is
	 * A4 in Helvetica with an image, author Anna, language de-DE, version 1.7, mark
	 * info, a bookmark Start, a text field name = x, an unsigned signature field sig, JavaScript,
	 * XMP and XFA. The letter is Letter size in Courier, version 1.4, by Bert, in en-US, and may not
	 * be printed.
	 */
	private File pdf(String name, boolean invoice) throws Exception {
		// Built with a fixed name in the root, so inFolder finds it and failure messages carry a
		// known path.
		File file = new File(folder.getRoot(), name);
		try (PDDocument document = new PDDocument()) {
			PDRectangle size = invoice ? PDRectangle.A4 : PDRectangle.LETTER;
			for (String text : new String[] { invoice ? "Invoice" : "Letter", "Page two" }) {
				PDPage page = new PDPage(size);
				document.addPage(page);
				try (PDPageContentStream content = new PDPageContentStream(document, page)) {
					content.beginText();
					content.setFont(invoice ? PDType1Font.HELVETICA : PDType1Font.COURIER, 14);
					// 142 points down from the top of whatever size was chosen: 842 − 142 = 700 on
					// A4 and 792 − 142 = 650 on Letter.
					content.newLineAtOffset(72, size.getHeight() - 142);
					content.showText(text);
					content.endText();
					// Only the invoice's first page gets an image: a 10 by 10 pixel image drawn 40
					// by 40 points at (300, 100).
					if (invoice && text.equals("Invoice")) {
						content.drawImage(LosslessFactory.createFromImage(document,
								new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB)), 300, 100, 40, 40);
					}
				}
			}
			document.getDocumentInformation().setAuthor(invoice ? "Anna" : "Bert");
			document.getDocumentCatalog().setLanguage(invoice ? "de-DE" : "en-US");
			document.setVersion(invoice ? 1.7f : 1.4f);
			if (invoice) {
				// features needs page 0, so it runs after both pages are added.
				features(document);
			} else {
				// The protection policy forbids printing and is applied when the document is
				// saved.
				AccessPermission permission = new AccessPermission();
				permission.setCanPrint(false);
				document.protect(new StandardProtectionPolicy("owner", "", permission));
			}
			document.save(file);
		}
		return file;
	}

	/**
	 * Gives an invoice every feature the feature tests check: mark info, the "Start" bookmark to
	 * page 1, a form with the field name = x and the unsigned field sig, XFA, document JavaScript
	 * and XMP metadata.
	 */
	private static void features(PDDocument document) throws Exception {
		PDPage page = document.getPage(0);
		PDMarkInfo markInfo = new PDMarkInfo();
		markInfo.setMarked(true);
		document.getDocumentCatalog().setMarkInfo(markInfo);
		PDDocumentOutline outline = new PDDocumentOutline();
		PDOutlineItem item = new PDOutlineItem();
		item.setTitle("Start");
		item.setDestination(page);
		outline.addLast(item);
		document.getDocumentCatalog().setDocumentOutline(outline);

		PDAcroForm form = new PDAcroForm(document);
		document.getDocumentCatalog().setAcroForm(form);
		PDTextField text = new PDTextField(form);
		text.setPartialName("name");
		// The value is set directly in the field's dictionary to "x", without building an
		// appearance.
		text.getCOSObject().setString(COSName.V, "x");
		// The two widgets sit at y 100 and 200, so they do not overlap.
		addField(form, page, text, 100);
		PDSignatureField signature = new PDSignatureField(form);
		signature.setPartialName("sig");
		addField(form, page, signature, 200);
		COSStream xfa = document.getDocument().createCOSStream();
		try (OutputStream out = xfa.createOutputStream()) {
			// A minimal XDP packet is enough for hasXFAData.
			out.write(bytes("<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><data/></xdp:xdp>"));
		}
		form.setXFA(new PDXFAResource(xfa));

		PDDocumentNameDictionary names = new PDDocumentNameDictionary(document.getDocumentCatalog());
		PDJavascriptNameTreeNode scripts = new PDJavascriptNameTreeNode();
		// The script contains "alert", which hasJavaScript().containing("alert") looks for.
		scripts.setNames(Collections.singletonMap("s", new PDActionJavaScript("app.alert(1);")));
		names.setJavascript(scripts);
		document.getDocumentCatalog().setNames(names);
		// A minimal XMP packet with one empty description.
		document.getDocumentCatalog().setMetadata(new PDMetadata(document, new ByteArrayInputStream(bytes(
				"<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
						+ "<rdf:Description rdf:about=\"\"/></rdf:RDF></x:xmpmeta>"))));
	}

	/**
	 * Places the field's first widget on the page as a 100 by 20 point box at x 300, links it to
	 * the page both ways and adds the field to the form's top-level fields.
	 */
	private static void addField(PDAcroForm form, PDPage page, PDField field, float y) throws Exception {
		PDAnnotationWidget widget = field.getWidgets().get(0);
		widget.setRectangle(new PDRectangle(300, y, 100, 20));
		widget.setPage(page);
		page.getAnnotations().add(widget);
		form.getFields().add(field);
	}

	/**
	 * UTF-8 bytes for the XML written into the XFA and metadata streams.
	 */
	private static byte[] bytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
