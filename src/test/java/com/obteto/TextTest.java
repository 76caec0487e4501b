/*
 * Tests of the text assertions, run on a three-page PDF that PDFBox writes before each test.
 * Positive checks are expected to pass when some page meets them and, on failure, to list every
 * page. Negative checks fail listing only the pages that break them. Whitespace handling can be
 * chosen per check with WhitespaceProcessing; without it, runs of spaces are normalized.
 */
package com.obteto;

import static com.obteto.Failures.assertFails;
import static com.obteto.Failures.failureOf;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The text checks after {@code hasText()}, their whitespace handling, {@code hasNoText()} and
 * text in order.
 */
public class TextTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Page 1 "Hello World" / "Page one", page 2 "Second page", page 3 "Third" / "Common end". */
	private String doc;

	/**
	 * The document is rebuilt before every test, so each test reads an unchanged file.
	 */
	@Before
	public void makeDocument() throws Exception {
		doc = pdf(new String[] { "Hello World", "Page one" }, new String[] { "Second page" },
				new String[] { "Third", "Common end" });
	}

	/** One A4 page per array, each string on its own line. */
	private String pdf(String[]... pages) throws Exception {
		File file = folder.newFile();
		PDDocument document = new PDDocument();
		for (String[] lines : pages) {
			PDPage page = new PDPage(PDRectangle.A4);
			document.addPage(page);
			PDPageContentStream content = new PDPageContentStream(document, page);
			// Each line is its own text object at x 72 points. The first line starts 770 points up
			// and each further line moves 100 points down, so page 1's lines sit at 770 and 670.
			for (int i = 0; i < lines.length; i++) {
				content.beginText();
				content.setFont(PDType1Font.HELVETICA, 12);
				content.newLineAtOffset(72, 770 - 100 * i);
				content.showText(lines[i]);
				content.endText();
			}
			// Each page's content stream is closed before the next page and before the save, so
			// its operators are written with the document.
			content.close();
		}
		document.save(file);
		document.close();
		// Returns the path as a String, and the tests pass it in that form to AssertThat.document.
		return file.getPath();
	}

	@Test
	public void textChecksPassOnTheDocumentText() {
		// containing with two texts passes although "Hello" is on page 1 and "Third" on page 3.
		// equalsTo matches the full text of page 1 alone.
		AssertThat.document(doc).hasText()
				.containing("Second page")
				.containing("Hello", "Third")
				.notContaining("Nowhere")
				.notContaining("X1", "X2")
				.startingWith("Hello")
				.notStartingWith("World")
				.endingWith("Common end")
				.notEndingWith("Hello")
				.equalsTo("Hello World Page one")
				.matchingRegex(".*Second.*")
				.notMatchingRegex(".*Nope.*");
	}

	@Test
	public void eachFailingTextCheckNamesPagesAndText() {
		assertFails(() -> AssertThat.document(doc).hasText().containing("Nowhere"),
				"[1, 2, 3]", "Nowhere");
		// Only page 3 contains "Third", so it is the only page listed.
		assertFails(() -> AssertThat.document(doc).hasText().notContaining("Third"), "[3]", "Third");
		assertFails(() -> AssertThat.document(doc).hasText().startingWith("World"), "[1, 2, 3]", "Worl");
		assertFails(() -> AssertThat.document(doc).hasText().notStartingWith("Hello"), "[1]", "Hello");
		assertFails(() -> AssertThat.document(doc).hasText().endingWith("Hello"), "[1, 2, 3]", "Hello");
		assertFails(() -> AssertThat.document(doc).hasText().notEndingWith("Common end"), "[3]",
				"Common end");
		assertFails(() -> AssertThat.document(doc).hasText().equalsTo("Hello World"), "[1, 2, 3]",
				"Hello World");
		assertFails(() -> AssertThat.document(doc).hasText().matchingRegex(".*Nope.*"), "[1, 2, 3]",
				".*Nope.*");
		// Only page 2 matches ".*Second.*", so only page 2 is named.
		assertFails(() -> AssertThat.document(doc).hasText().notMatchingRegex(".*Second.*"), "[2]",
				".*Second.*");
	}

	/** The argument checks that GuardAspect weaves into every guarded method. */
	@Test
	public void emptyArgumentIsRefused() {
		// The refusal happens before any text is compared, and the test expects exactly this
		// message.
		assertEquals("An argument is an empty string; a non-empty value is required.",
				failureOf(() -> AssertThat.document(doc).hasText().containing("")));
	}

	@Test
	public void whitespaceProcessing() {
		AssertThat.document(doc).hasText()
				.containing("Hello    World")
				.containing(new String[] { "Hel loWor ld" }, WhitespaceProcessing.IGNORE)
				.equalsTo("HelloWorldPageone", WhitespaceProcessing.IGNORE)
				.startingWith("Hello World", WhitespaceProcessing.KEEP)
				.endingWith(" Common   end ", WhitespaceProcessing.NORMALIZE);
		// With KEEP the four spaces must appear as they are, and no page has them.
		assertFails(() -> AssertThat.document(doc).hasText().containing("Hello    World",
				WhitespaceProcessing.KEEP), "[1, 2, 3]");
		// With KEEP, no page's text equals this single-spaced string, although it passes under the
		// default handling.
		assertFails(() -> AssertThat.document(doc).hasText().equalsTo("Hello World Page one",
				WhitespaceProcessing.KEEP));
	}

	@Test
	public void hasNoText() throws Exception {
		// Page 1 is blank and page 2 carries text.
		String blankThenText = pdf(new String[0], new String[] { "Only here" });
		AssertThat.document(pdf(new String[0])).hasNoText();
		assertFails(() -> AssertThat.document(blankThenText).hasNoText(), "[2]");
		// Restricted to every page, the blank page 1 makes hasText fail and is the page named.
		assertFails(() -> AssertThat.document(blankThenText)
				.restrictedTo(Constants.ON_EVERY_PAGE).hasText(), "[1]");
	}

	@Test
	public void textInOrder() {
		AssertThat.document(doc).hasText().first("Hello").then("Second").then("Common end");
		AssertThat.document(doc).hasText().inOrder("Hello", "Page one", "Third");
		// The IGNORE given to first carries over to then, so "Pageone" matches "Page one".
		AssertThat.document(doc).hasText().first("Hello World", WhitespaceProcessing.IGNORE)
				.then("Pageone");
		// "Third" lies after "Hello", so searching for "Hello" after it fails.
		assertFails(() -> AssertThat.document(doc).hasText().first("Third").then("Hello"), "Hello");
		assertFails(() -> AssertThat.document(doc).hasText().inOrder("Common end", "Hello"), "Hello");
		// each text is searched after the one before, so a text found once is not found twice
		assertFails(() -> AssertThat.document(doc).hasText().first("Second").then("Second"),
				"Second");
	}
}
