/*
 * Writes PDFs with one page per text, lines of Helvetica placed from the top, and checks
 * AssertThat text and format assertions under page selections. The selections are any or every
 * page, first, last, odd, even, numbered pages, spans and after or before limits. The shared
 * four-page document in doc is made anew before each test, and contains wraps the common
 * containing check. Failures are checked through assertFails for the page numbers they name.
 * Further tests cover pages outside the document and page regions in millimetres and points.
 */
package com.obteto;

import static com.obteto.Failures.assertFails;

import com.obteto.filter.page.AnyPage;
import com.obteto.filter.page.EvenPages;
import com.obteto.filter.page.EveryPage;
import com.obteto.filter.page.FirstPage;
import com.obteto.filter.page.LastPage;
import com.obteto.filter.page.OddPages;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;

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
 * Page selections with {@code restrictedTo(PagesToUse)}, spans of pages, page numbers outside the
 * document, and regions of a page.
 */
public class PageScopeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Four A4 pages: "Alpha Gamma", "Beta Gamma", "Alpha Gamma", "Beta Gamma Delta". */
	private String doc;

	@Before
	public void makeDocument() throws Exception {
		// @Before runs before each test, so every test reads a fresh four-page file.
		doc = pdf(null, "Alpha Gamma", "Beta Gamma", "Alpha Gamma", "Beta Gamma Delta");
	}

	/**
	 * One page per text, A4 unless sizes are given; the "|" in a text starts a new line 100 points
	 * lower.
	 */
	private String pdf(PDRectangle[] sizes, String... pages) throws Exception {
		File file = folder.newFile();
		PDDocument document = new PDDocument();
		for (int p = 0; p < pages.length; p++) {
			PDPage page = new PDPage(sizes == null ? PDRectangle.A4 : sizes[p]);
			document.addPage(page);
			PDPageContentStream content = new PDPageContentStream(document, page);
			// The bar is escaped because split takes a regex; an empty text still yields one empty
			// line, so the page shows no text, as blankInMiddle relies on.
			String[] lines = pages[p].split("\\|");
			for (int i = 0; i < lines.length; i++) {
				content.beginText();
				content.setFont(PDType1Font.HELVETICA, 12);
				// PDF y grows upward, so line i sits 72 + 100 i points below the top: on A4,
				// 841.89 points high, the first baseline is at 769.89.
				content.newLineAtOffset(72, page.getMediaBox().getHeight() - 72 - 100 * i);
				content.showText(lines[i]);
				content.endText();
			}
			content.close();
		}
		document.save(file);
		document.close();
		return file.getPath();
	}

	private void contains(PagesToUse pages, String text) {
		AssertThat.document(doc).restrictedTo(pages).hasText().containing(text);
	}

	@Test
	public void anyPageNeedsOneMatchingPageEveryOtherSelectionAll() {
		// "Delta" is on page 4 only, "Beta" on pages 2 and 4, "Alpha" on pages 1 and 3
		contains(Constants.ON_ANY_PAGE, "Delta");
		// after(2) leaves pages 3 and 4, and before(3) leaves pages 1 and 2; Beta on page 4 or
		// page 2 is enough.
		contains(AnyPage.getPreparedInstance().after(2), "Beta");
		contains(AnyPage.getPreparedInstance().before(3), "Beta");
		contains(Constants.ON_EVERY_PAGE, "Gamma");
		contains(EveryPage.getInstance().after(1), "Gamma");
		contains(FirstPage.getInstance(), "Alpha");
		contains(LastPage.getInstance(), "Delta");
		contains(OddPages.getInstance(), "Alpha");
		contains(EvenPages.getInstance(), "Beta");
		contains(PagesToUse.getPage(3), "Alpha");
		contains(PagesToUse.getPages(1, 3), "Alpha");

		// after(3) leaves only page 4, which lacks Alpha, so the message names that page and the
		// text.
		assertFails(() -> contains(AnyPage.getPreparedInstance().after(3), "Alpha"), "[4]", "Alpha");
		assertFails(() -> contains(Constants.ON_EVERY_PAGE, "Delta"), "[1, 2, 3]", "Delta");
		assertFails(() -> contains(EveryPage.getInstance().after(2), "Beta"), "[3]");
		assertFails(() -> contains(EveryPage.getInstance().before(3), "Alpha"), "[2]");
		assertFails(() -> contains(FirstPage.getInstance(), "Beta"), "[1]");
		assertFails(() -> contains(LastPage.getInstance(), "Alpha"), "[4]");
		assertFails(() -> contains(OddPages.getInstance(), "Beta"), "[1, 3]");
		assertFails(() -> contains(EvenPages.getInstance(), "Delta"), "[2]");
		assertFails(() -> contains(PagesToUse.getPages(1, 2), "Alpha"), "[2]");
	}

	@Test
	public void spanTakesTheTextsOfItsPagesTogether() throws Exception {
		// The span joins pages 1 and 2 into one text, so Gamma Beta matches across the page break,
		// and equalsTo sees the words with single spaces between them.
		PagesToUse span = PagesToUse.spanningFrom(1).to(2);
		AssertThat.document(doc).restrictedTo(span).hasText()
				.containing("Gamma Beta")
				.startingWith("Alpha")
				.endingWith("Beta Gamma")
				.equalsTo("Alpha Gamma Beta Gamma")
				.matchingRegex("Alpha.*Beta.*")
				.notContaining("Delta")
				.notStartingWith("Beta");
		// Across pages 2 to 4 the order is Beta, then Alpha, then Delta.
		AssertThat.document(doc).restrictedTo(PagesToUse.spanningFrom(2).to(4)).hasText()
				.first("Beta").then("Alpha").then("Delta");
		assertFails(() -> contains(PagesToUse.spanningFrom(1).to(2), "Delta"), "[1, 2]",
				"Alpha Gamma Beta Gamma");
		assertFails(() -> AssertThat.document(doc).restrictedTo(PagesToUse.spanningFrom(1).to(2))
				.hasText().notContaining("Alpha"), "[1, 2]");
		// the joined text of a span with a blank page still has text
		String blankInMiddle = pdf(null, "x", "", "y");
		// With pages x, blank and y, the joined text is not empty, so hasText passes, and the
		// hasNoText failure names pages 1 and 3.
		AssertThat.document(blankInMiddle).restrictedTo(PagesToUse.spanningFrom(1).to(3)).hasText();
		assertFails(() -> AssertThat.document(blankInMiddle)
				.restrictedTo(PagesToUse.spanningFrom(1).to(3)).hasNoText(), "[1, 3]");
	}

	@Test
	public void spanNeedsEveryPageForPageByPageChecks() throws Exception {
		PDRectangle a4 = PDRectangle.A4;
		String mixed = pdf(new PDRectangle[] { a4, PDRectangle.A5, a4 }, "One", "Two", "Three");
		String other = pdf(new PDRectangle[] { a4, a4, a4 }, "One", "Two changed", "Three");
		DocumentFormat formatA4 = new DocumentFormatMillis(210, 297);
		AssertThat.document(mixed).restrictedTo(Constants.ON_ANY_PAGE).hasFormat(formatA4);
		AssertThat.document(mixed).restrictedTo(PagesToUse.spanningFrom(3).to(3)).hasFormat(formatA4);
		// Format is still checked page by page inside a span: the A5 page 2 fails here, while the
		// span of page 3 alone passes above.
		assertFails(() -> AssertThat.document(mixed).restrictedTo(PagesToUse.spanningFrom(1).to(3))
				.hasFormat(formatA4), "[2]");
		// and adds a second document to compare; page 2 differs, and its text appears in the
		// message.
		assertFails(() -> AssertThat.document(mixed).and(other)
				.restrictedTo(PagesToUse.spanningFrom(1).to(3)).haveSameText(), "[2]", "Two changed");
	}

	@Test
	public void pageNumbersOutsideTheDocumentAreReported() {
		// A page outside the document is reported with the requested number and the page count of
		// 4.
		assertFails(() -> contains(PagesToUse.getPage(5), "Alpha"), "5", "4");
		assertFails(() -> contains(PagesToUse.getPages(1, 7), "Alpha"), "7", "4");
		assertFails(() -> contains(PagesToUse.spanningFrom(3).to(5), "Alpha"), "5", "4");
		assertFails(() -> contains(PagesToUse.spanningFrom(5), "Alpha"), "5", "4");
		// A span that ends before it starts names both ends.
		assertFails(() -> contains(PagesToUse.spanningFrom(3).to(2), "Alpha"), "3", "2");
		assertFails(() -> contains(EveryPage.getInstance().after(4), "Alpha"), "5", "4");
		assertFails(() -> contains(AnyPage.getPreparedInstance().after(4), "Alpha"), "5", "4");
		// no page lies before page 1 (or 0): an empty selection, which holds no text
		assertFails(() -> contains(EveryPage.getInstance().before(1), "Alpha"), "[]");
		assertFails(() -> contains(EveryPage.getInstance().before(0), "Alpha"), "[]");
	}

	@Test
	public void regionInMillimetresAndPoints() throws Exception {
		// Lines at 72 and 172 points below the top, i.e. about 25 mm and 61 mm
		String twoLines = pdf(null, "Header text|Body text", "Second header|Second body");
		// PageRegion defaults to millimetres from the top left: the top 40 mm take the header at
		// about 25 mm but not the body at 61 mm.
		AssertThat.document(twoLines).restrictedTo(FirstPage.getInstance())
				.restrictedTo(new PageRegion(0, 0, 210, 40)).hasText().equalsTo("Header text");
		AssertThat.document(twoLines).restrictedTo(LastPage.getInstance())
				.restrictedTo(new PageRegion(0, 130, 595, 60, FormatUnit.POINTS)).hasText()
				.equalsTo("Second body");
		AssertThat.document(twoLines).restrictedTo(Constants.ON_EVERY_PAGE)
				.restrictedTo(new PageRegion(0, 200, 210, 50)).hasNoText();
		// Rows 45 to 75 mm hold only Body text, which the failure reports.
		assertFails(() -> AssertThat.document(twoLines).restrictedTo(FirstPage.getInstance())
				.restrictedTo(new PageRegion(0, 45, 210, 30)).hasText().containing("Header"),
				"[1]", "Body text");
		// A region past the page edge fails at restrictedTo itself: 100 + 200 exceeds the 210 mm
		// width, and 600 by 900 points exceeds A4's 595 by 842.
		assertFails(() -> AssertThat.document(twoLines).restrictedTo(FirstPage.getInstance())
				.restrictedTo(new PageRegion(100, 200, 200, 200)), "lies outside the page");
		assertFails(() -> AssertThat.document(twoLines).restrictedTo(FirstPage.getInstance())
				.restrictedTo(new PageRegion(0, 0, 600, 900, FormatUnit.POINTS)),
				"lies outside the page");
	}
}
