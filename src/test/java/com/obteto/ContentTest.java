/*
 * Builds small PDFs with PDFBox in a per-test temporary folder and runs the library's fluent
 * validators from AssertThat.document against them. contentPdf packs fonts, layers, embedded
 * files, language, tagging and a version into one file, plainPdf and emptyPdf give the one-page
 * negative cases, and linearizedPdf writes raw PDF bytes by hand. Each test first chains passing
 * checks, then captures the ObteToValidationException message through failureOf and compares it
 * exactly. The messages embed the generated file's path, so expected strings are always built from
 * file.getPath().
 */
package com.obteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obteto.Failures.failureOf;

import com.obteto.filter.font.FontType;
import com.obteto.font.IdentifiedBy;
import com.obteto.validators.DocumentValidator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDMarkInfo;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDStructureTreeRoot;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.encoding.WinAnsiEncoding;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Fonts, layers, embedded files, language, linearization, tagging and the PDF version.
 */
public class ContentTest {

	/** Bundled with PDFBox, so the tests need no fonts of the machine. */
	private static final String TTF = "/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf";

	/**
	 * JUnit creates a fresh root before each test and deletes it afterwards; every PDF and
	 * comparison file of a test lives here, so paths differ between runs.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Version 1.6, two pages. Page 1: Helvetica (Type1) and LiberationSans (TrueType); page 2: the
	 * same Helvetica, a second TrueType LiberationSans and a Type0 LiberationSans. Layers
	 * "Background layer" and "Text layer"; "data.txt" in the EmbeddedFiles tree and "note.txt" in a
	 * file attachment annotation; language de-DE; MarkInfo Marked true, Suspects false.
	 */
	private File contentPdf() throws Exception {
		PDDocument document = new PDDocument();
		// versionMatchingGreaterThanLessThan depends on this value: 1.6 matches, exceeds 1.5 and
		// stays below 1.7 and 2.0.
		document.setVersion(1.6f);
		PDPage page1 = new PDPage();
		PDPage page2 = new PDPage();
		document.addPage(page1);
		document.addPage(page2);
		// Each trueType call loads a separate font dictionary, while the static HELVETICA instance
		// is shared by both pages.
		write(document, page1, PDType1Font.HELVETICA, trueType(document));
		write(document, page2, PDType1Font.HELVETICA, trueType(document),
				PDType0Font.load(document, ttf(), false));
		layers(document, "Background layer", "Text layer");

		// The EmbeddedFiles tree supplies one of the two files that numberOfEmbeddedFiles counts.
		PDEmbeddedFilesNameTreeNode files = new PDEmbeddedFilesNameTreeNode();
		files.setNames(Collections.singletonMap("data.txt", fileSpecification(document, "data.txt", "attached")));
		// The name dictionary is only attached to the catalog by setNames below; without that call
		// the tree would not be saved.
		PDDocumentNameDictionary names = new PDDocumentNameDictionary(document.getDocumentCatalog());
		names.setEmbeddedFiles(files);
		document.getDocumentCatalog().setNames(names);
		// The second embedded file sits in a page annotation, outside the EmbeddedFiles tree.
		PDAnnotationFileAttachment attachment = new PDAnnotationFileAttachment();
		attachment.setRectangle(new PDRectangle(10, 10, 20, 20));
		attachment.setFile(fileSpecification(document, "note.txt", "a note"));
		page1.getAnnotations().add(attachment);

		// Tests pass "de-DE", Locale.GERMANY and the bare "de" against this single value.
		document.getDocumentCatalog().setLanguage("de-DE");
		PDMarkInfo markInfo = new PDMarkInfo();
		markInfo.setMarked(true);
		// setSuspect writes the Suspects key that taggedWithValue reads back as "false".
		markInfo.setSuspect(false);
		document.getDocumentCatalog().setMarkInfo(markInfo);
		document.getDocumentCatalog().setStructureTreeRoot(new PDStructureTreeRoot());
		// save also closes the document, so nothing may touch it after this call.
		return save(document, "content.pdf");
	}

	/** One page; with the given layers and fonts only. */
	private File plainPdf(String name, String[] layerNames, PDFont... fonts) throws Exception {
		PDDocument document = new PDDocument();
		PDPage page = new PDPage();
		document.addPage(page);
		// Without fonts no content stream is written, so the page has no font resources at all.
		if (fonts.length > 0) {
			write(document, page, fonts);
		}
		// Skipping layers leaves OCProperties unset, which emptyPdf relies on to produce "does not
		// contain layers".
		if (layerNames.length > 0) {
			layers(document, layerNames);
		}
		return save(document, name);
	}

	private File emptyPdf() throws Exception {
		// One page with no fonts, layers, files, language, MarkInfo or linearization, which makes
		// it the negative case in most tests.
		return plainPdf("empty.pdf", new String[0]);
	}

	private static InputStream ttf() {
		// A new stream on each call, because each font load consumes its stream; the absolute path
		// is resolved through PDFBox's own class loader.
		return PDDocument.class.getResourceAsStream(TTF);
	}

	private static PDFont trueType(PDDocument document) throws Exception {
		// A simple TrueType font needs an encoding; WinAnsi covers the ASCII text written by
		// write.
		return PDTrueTypeFont.load(document, ttf(), WinAnsiEncoding.INSTANCE);
	}

	/**
	 * Every font is set at 12 pt inside one text block and shows "Text ", which is what puts the
	 * font into the page resources the validators inspect.
	 */
	private static void write(PDDocument document, PDPage page, PDFont... fonts) throws Exception {
		PDPageContentStream content = new PDPageContentStream(document, page);
		content.beginText();
		content.newLineAtOffset(50, 700);
		for (PDFont font : fonts) {
			content.setFont(font, 12);
			content.showText("Text ");
		}
		content.endText();
		// The stream has to be closed before the document is saved, or its content is incomplete.
		content.close();
	}

	private static void layers(PDDocument document, String... names) {
		PDOptionalContentProperties properties = new PDOptionalContentProperties();
		// Names are not deduplicated here, so plainPdf can produce the duplicate layers that
		// layersWithoutDuplicateNames expects.
		for (String name : names) {
			properties.addGroup(new PDOptionalContentGroup(name));
		}
		document.getDocumentCatalog().setOCProperties(properties);
	}

	private static PDComplexFileSpecification fileSpecification(PDDocument document, String name, String content)
			throws Exception {
		PDComplexFileSpecification specification = new PDComplexFileSpecification();
		specification.setFile(name);
		specification.setEmbeddedFile(
				new PDEmbeddedFile(document, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8))));
		return specification;
	}

	private File save(PDDocument document, String name) throws Exception {
		// Files are named inside the rule's root, so a second save under the same name within one
		// test would overwrite the first.
		File file = new File(folder.getRoot(), name);
		document.save(file);
		document.close();
		return file;
	}

	/** A minimal PDF whose first object is a linearization dictionary. */
	private File linearizedPdf() throws Exception {
		// Objects are numbered by array position from 1: the linearization dictionary 1, catalog
		// 2, pages 3, page 4, matching the references inside the strings.
		String[] objects = { "<</Linearized 1/L 0/H[0 0]/O 4/E 0/N 1/T 0>>", "<</Type/Catalog/Pages 3 0 R>>",
				"<</Type/Pages/Kids[4 0 R]/Count 1>>", "<</Type/Page/Parent 3 0 R/MediaBox[0 0 612 792]>>" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		// The subsection "0 5" covers the free head entry 0 and the four objects; every entry is
		// exactly 20 bytes, e.g. 10 digits + space + 5 digits + space + n + space + newline.
		StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
		for (int i = 0; i < objects.length; i++) {
			// The offset is recorded before the object is appended, so it points at "N 0 obj";
			// string length equals byte length because every character is ASCII.
			xref.append(String.format("%010d 00000 n \n", pdf.length()));
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		// startxref must give the byte offset of the "xref" keyword, which is the builder's length
		// just before the table is appended.
		int start = pdf.length();
		pdf.append(xref).append("trailer\n<</Size 5/Root 2 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
		File file = new File(folder.getRoot(), "linearized.pdf");
		// ISO-8859-1 maps each char to one byte, keeping the recorded offsets exact.
		Files.write(file.toPath(), pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
		return file;
	}

	@Test
	public void fontsOfThisTypeOnly() throws Exception {
		// Helvetica and Courier are both standard Type1 fonts, so the type-only check passes.
		AssertThat.document(plainPdf("type1.pdf", new String[0], PDType1Font.HELVETICA, PDType1Font.COURIER))
				.hasFonts().ofThisTypeOnly(FontType.TYPE1);
		File file = contentPdf();
		// contentPdf mixes Type1, TrueType and Type0 fonts, so demanding TRUETYPE only must fail.
		String message = failureOf(() -> AssertThat.document(file).hasFonts().ofThisTypeOnly(FontType.TRUETYPE));
		// the Type1 or the Type0 font, whichever comes last
		assertTrue(message, message.startsWith("Not all fonts in document '" + file.getPath()
				+ "' are of type TRUETYPE; found a font of type 'Type"));
		File empty = emptyPdf();
		// With no fonts, hasFonts fails on its own before any type is checked.
		assertEquals("Document '" + empty.getPath() + "' does not contain fonts.",
				failureOf(() -> AssertThat.document(empty).hasFonts()));
	}

	@Test
	public void fontWithName() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		// Each hasFont() starts a new font check on the same validator, so one chain can assert
		// several names.
		document.hasFont().withNameContaining("Helvetica").hasFont().withNameContaining("Liberation").hasFont()
				.withNameNotContaining("Courier");
		assertEquals("Document '" + file.getPath() + "' does not contain a font named 'Courier'.",
				failureOf(() -> document.hasFont().withNameContaining("Courier")));
		// Matching is by substring, so "Helv" hits Helvetica and the negated check fails.
		assertEquals("Document '" + file.getPath() + "' contains a font named 'Helv', but must not.",
				failureOf(() -> document.hasFont().withNameNotContaining("Helv")));
		File empty = emptyPdf();
		assertEquals("Document '" + empty.getPath() + "' does not contain fonts.",
				failureOf(() -> AssertThat.document(empty).hasFont()));
	}

	@Test
	public void numberOfFontsByEachIdentifier() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		// four font dictionaries; two names; Helvetica/Type1, LiberationSans/TrueType, LiberationSans/Type0
		document.hasNumberOfFonts(4, IdentifiedBy.ID).hasNumberOfFonts(2, IdentifiedBy.NAME)
				.hasNumberOfFonts(3, IdentifiedBy.NAME_AND_TYPE);
		// The message puts Expected and Actual on separate lines after a fixed sentence.
		assertEquals("The number of fonts in document '" + file.getPath()
				+ "' is not as expected.\nExpected: 4\nActual: 2",
				failureOf(() -> document.hasNumberOfFonts(4, IdentifiedBy.NAME)));
	}

	@Test
	public void layersWithoutDuplicateNames() throws Exception {
		// hasLayers/hasOCGs and hasLayer/hasOCG yield identical messages in these tests.
		AssertThat.document(contentPdf()).hasLayers().withoutDuplicateNames().hasOCGs().withoutDuplicateNames();
		// A appears three times and B twice; the message lists each duplicated name once, "A, B",
		// while C is left out.
		File file = plainPdf("duplicates.pdf", new String[] { "A", "B", "A", "C", "A", "B" });
		assertEquals("Document '" + file.getPath() + "' contains layers with duplicate names: A, B",
				failureOf(() -> AssertThat.document(file).hasOCGs().withoutDuplicateNames()));
		File empty = emptyPdf();
		String expected = "Document '" + empty.getPath() + "' does not contain layers.";
		assertEquals(expected, failureOf(() -> AssertThat.document(empty).hasLayers()));
		assertEquals(expected, failureOf(() -> AssertThat.document(empty).hasOCG()));
	}

	@Test
	public void layerWithName() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		// "ground" is found inside "Background layer", yet "Ground" fails below, so name matching
		// is case-sensitive.
		document.hasLayer().containing("ground").hasLayer().equalsTo("Text layer").hasOCG().startingWith("Back");
		String prefix = "Document '" + file.getPath() + "' does not contain a layer ";
		assertEquals(prefix + "whose name contains 'Ground'.", failureOf(() -> document.hasLayer().containing("Ground")));
		assertEquals(prefix + "named 'Text'.", failureOf(() -> document.hasOCG().equalsTo("Text")));
		// Both layer names end with "layer" and none starts with it.
		assertEquals(prefix + "whose name starts with 'layer'.", failureOf(() -> document.hasLayer().startingWith("layer")));
	}

	@Test
	public void numberOfLayers() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		// The two layers come from the layers call in contentPdf.
		document.hasNumberOfLayers(2).hasNumberOfOCGs(2);
		assertEquals("The number of layers in document '" + file.getPath()
				+ "' is not as expected.\nExpected: 1\nActual: 2", failureOf(() -> document.hasNumberOfOCGs(1)));
	}

	@Test
	public void embeddedFileWithNameAndContent() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		// The comparison file holds the same bytes, "attached", as the embedded data.txt;
		// withContent takes a File or a path string.
		File data = folder.newFile("data.txt");
		Files.write(data.toPath(), "attached".getBytes(StandardCharsets.UTF_8));
		// the file of the attachment annotation counts as well
		document.hasEmbeddedFile().withName("data.txt").withName("note.txt").withContent(data)
				.withContent(data.getPath());
		// The capitalised name fails, so embedded file names are compared case-sensitively.
		assertEquals("Document '" + file.getPath() + "' does not contain an embedded file named 'Data.txt'.",
				failureOf(() -> document.hasEmbeddedFile().withName("Data.txt")));
		// A new subfolder is needed because the root already holds a data.txt; this copy keeps the
		// name but changes the content.
		File other = new File(folder.newFolder(), "data.txt");
		Files.write(other.toPath(), "changed".getBytes(StandardCharsets.UTF_8));
		assertEquals("The content of the embedded file 'data.txt' in document '" + file.getPath()
				+ "' does not match the given file.", failureOf(() -> document.hasEmbeddedFile().withContent(other)));
		File empty = emptyPdf();
		assertEquals("Document '" + empty.getPath() + "' does not contain embedded files.",
				failureOf(() -> AssertThat.document(empty).hasEmbeddedFile()));
	}

	@Test
	public void numberOfEmbeddedFiles() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		// data.txt from the EmbeddedFiles tree plus note.txt from the attachment annotation.
		document.hasNumberOfEmbeddedFiles(2);
		assertEquals("The number of embedded files in document '" + file.getPath()
				+ "' is not as expected.\nExpected: 1\nActual: 2", failureOf(() -> document.hasNumberOfEmbeddedFiles(1)));
	}

	@Test
	public void languageInfo() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		// "de" passes against "de-DE", so a language without a region matches the stored tag.
		document.hasLanguageInfo("de-DE").hasLanguageInfo(Locale.GERMANY).hasLanguageInfo("de");
		assertEquals("Document '" + file.getPath() + "' does not have the expected language 'en'; its language is 'de-DE'.",
				failureOf(() -> document.hasLanguageInfo(Locale.ENGLISH)));
		assertEquals("Document '" + file.getPath() + "' has the language information 'de-DE', but must not have one.",
				failureOf(() -> document.hasNoLanguageInfo()));
		// emptyPdf never sets a language, so the negated check passes.
		AssertThat.document(emptyPdf()).hasNoLanguageInfo();
	}

	@Test
	public void linearizedForFastWebView() throws Exception {
		File file = linearizedPdf();
		AssertThat.document(file).isLinearizedForFastWebView();
		// The same bytes are also checked through the byte-array overload.
		AssertThat.document(Files.readAllBytes(file.toPath())).isLinearizedForFastWebView();
		File plain = emptyPdf();
		// A file saved normally by PDFBox carries no linearization dictionary.
		assertEquals("Document '" + plain.getPath() + "' is not linearized.",
				failureOf(() -> AssertThat.document(plain).isLinearizedForFastWebView()));
	}

	@Test
	public void taggedWithValue() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		document.isTagged().with("Marked").andValue("true").with("Suspects").andValue("false");
		// UserProperties is absent from the MarkInfo dictionary built in contentPdf.
		assertEquals("Document '" + file.getPath() + "' does not contain the tag 'UserProperties'.",
				failureOf(() -> document.isTagged().with("UserProperties")));
		assertEquals("The value of the tag 'Suspects' in document '" + file.getPath()
				+ "' is not as expected.\nExpected: true\nActual: false",
				failureOf(() -> document.isTagged().with("Suspects").andValue("true")));
		File empty = emptyPdf();
		// emptyPdf has neither MarkInfo nor a structure tree.
		assertEquals("Document '" + empty.getPath() + "' is not tagged.",
				failureOf(() -> AssertThat.document(empty).isTagged()));
	}

	@Test
	public void versionMatchingGreaterThanLessThan() throws Exception {
		File file = contentPdf();
		DocumentValidator document = AssertThat.document(file);
		// Comparisons chain on one version check: 1.6 is above 1.5 and below both 1.7 and 2.0.
		document.hasVersion().matching(new PDFVersion("1.6")).greaterThan(new PDFVersion("1.5"))
				.lessThan(new PDFVersion("1.7")).lessThan(new PDFVersion("2.0"));
		String prefix = "The PDF version of document '" + file.getPath() + "' is not ";
		assertEquals(prefix + "1.4; it is 1.6.", failureOf(() -> document.hasVersion().matching(new PDFVersion("1.4"))));
		// an equal version is neither greater nor less
		assertEquals(prefix + "greater than 1.6; it is 1.6.",
				failureOf(() -> document.hasVersion().greaterThan(new PDFVersion("1.6"))));
		assertEquals(prefix + "less than 1.6; it is 1.6.",
				failureOf(() -> document.hasVersion().lessThan(new PDFVersion("1.6"))));
	}
}
