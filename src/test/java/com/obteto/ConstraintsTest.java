/*
 * Runs constraint workbooks through PDFValidationConstraints against a two-page letter and a
 * reference letter, both built with PDFBox. workbook writes a regions sheet and a constraints
 * sheet with POI, each opened by a header row, and fill appends the data rows below it. The
 * constraint run then compares letter.pdf region by region with its copy in the reference folder.
 * The tests cover a passing run, a single message collecting every failing constraint, the errors
 * reported for faulty or missing workbooks, and the DIN 5008 form checks, whose workbook paths
 * come from the file named by the system property obteto.config.
 */
package com.obteto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.obteto.Failures.failureOf;

import com.obteto.rules.PDFValidationConstraints;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.Writer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConstraintsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Header near the top (about 15 mm down), body in the middle (about 156 mm down). */
	private static final Object[][] REGIONS = { { "header", 20, 10, 150, 15 },
			{ "body", 20, 150, 150, 15 } };

	/** Pass on letter.pdf: C3 looks at page 2 only, whose body differs in whitespace only. */
	private static final Object[][] PASSING = {
			{ "C1", null, "header", "same text", null, "header" },
			{ "C2", "1-2", "header", "Same Appearance", null, "header looks" },
			{ "C3", 2, "body", "same text", "ignore", "closing" } };

	/**
	 * C4 compares page 1's body, "Dear customer" against "Dear supplier"; C5 compares the
	 * bookmarks, "Intro" against "Outro". The expected text shows the placeholders of the template
	 * filled with quoted values.
	 */
	private static final Object[][] FAILING = {
			{ "C4", "1", "body", "same text", null, "{id} on {pages}: {constraint} in {region} differs" },
			{ "C5", null, "header", "same bookmarks", null, "{id} bookmarks" } };

	private File letter;

	@Before
	public void makeLetterAndReference() throws Exception {
		// On page 2 the body differs from the reference only by a missing space; on page 1 the
		// body differs in words; and the bookmark titles differ.
		letter = pdf(new File(folder.getRoot(), "letter.pdf"), "Intro", "Dear customer", "Kindregards");
		// The reference copy has the same name in a reference folder next to letter.pdf; the
		// failing constraints report its text, so the run finds it there.
		pdf(new File(folder.getRoot(), "reference/letter.pdf"), "Outro", "Dear supplier", "Kind regards");
	}

	private static File pdf(File file, String bookmark, String... bodies) throws Exception {
		file.getParentFile().mkdirs();
		try (PDDocument doc = new PDDocument()) {
			for (String body : bodies) {
				PDPage page = new PDPage(PDRectangle.A4);
				doc.addPage(page);
				try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
					cs.setFont(PDType1Font.HELVETICA, 12);
					cs.beginText();
					// 800 points up on an A4 page 841.89 points high is about 42 points, or 15 mm,
					// below the top, inside the header region at 10 to 25 mm.
					cs.newLineAtOffset(72, 800);
					cs.showText("ACME Corp");
					// 400 points lower puts the body about 156 mm down, inside the body region at
					// 150 to 165 mm.
					cs.newLineAtOffset(0, -400);
					cs.showText(body);
					cs.endText();
				}
			}
			PDDocumentOutline outline = new PDDocumentOutline();
			PDOutlineItem item = new PDOutlineItem();
			item.setTitle(bookmark);
			// The bookmark points to page 1.
			item.setDestination(doc.getPage(0));
			outline.addLast(item);
			doc.getDocumentCatalog().setDocumentOutline(outline);
			doc.save(file);
		}
		return file;
	}

	private String workbook(String name, Object[][] regions, Object[][]... constraints) throws Exception {
		File file = new File(folder.getRoot(), name);
		try (XSSFWorkbook wb = new XSSFWorkbook()) {
			fill(wb.createSheet("regions"), new Object[][] { { "name", "x", "y", "width", "height" } });
			fill(wb.getSheet("regions"), regions);
			fill(wb.createSheet("constraints"),
					new Object[][] { { "id", "pages", "region", "type", "whitespace", "message" } });
			for (Object[][] rows : constraints) {
				fill(wb.getSheet("constraints"), rows);
			}
			try (FileOutputStream out = new FileOutputStream(file)) {
				wb.write(out);
			}
		}
		return file.getPath();
	}

	private static void fill(Sheet sheet, Object[][] rows) {
		for (Object[] values : rows) {
			// Each row goes below the last physical row, so the header rows written first stay on
			// top.
			Row row = sheet.createRow(sheet.getPhysicalNumberOfRows());
			for (int c = 0; c < values.length; c++) {
				// Numbers become double cells and strings become text cells; null leaves the cell
				// empty, which the faulty workbook uses for a missing ID.
				if (values[c] instanceof Number) {
					row.createCell(c).setCellValue(((Number) values[c]).doubleValue());
				} else if (values[c] != null) {
					row.createCell(c).setCellValue((String) values[c]);
				}
			}
		}
	}

	private static void assertContains(String message, String... parts) {
		for (String part : parts) {
			assertTrue("'" + part + "' not in: " + message, message.contains(part));
		}
	}

	@Test
	public void constraintsPassOrReportAllFailuresTogether() throws Exception {
		String passing = workbook("passing.xlsx", REGIONS, PASSING);
		// Only PASSING is used here, so the run completes without a failure.
		AssertThat.document(letter).compliesWith().constraints(new PDFValidationConstraints(passing));

		PDFValidationConstraints all = new PDFValidationConstraints(
				workbook("all.xlsx", REGIONS, PASSING, FAILING));
		String message = failureOf(() -> AssertThat.document(letter).compliesWith().constraints(all));
		assertContains(message, letter.getPath(), "all.xlsx",
				"'C4' on '1': 'same text' in 'body' differs\nReason:", "Dear <[custom]>er",
				"'C5' bookmarks\nReason:", "do not have the same bookmarks");
		// Passing constraints leave nothing in the message: neither C3's nor C2's message text
		// appears.
		assertFalse(message, message.contains("closing") || message.contains("header looks"));
	}

	@Test
	public void faultyWorkbooksAreReported() throws Exception {
		// The expected errors count the header as row 1: the footer region with "x" as its x value
		// is row 4 of the regions sheet, the constraint without an ID is row 2, and the second C4
		// is row 6.
		String faulty = workbook("faulty.xlsx", new Object[][] { { "header", -5, 10, 150, 15 },
				{ "body", 20, 150, 0, 15 }, { "footer", "x", 280, 150, 10 } },
				new Object[][] { { null, null, "header", "same text", null, "m" },
						{ "C2", null, "nowhere", "same text", null, "m" },
						{ "C3", null, "header", "same colour", null, "m" },
						{ "C4", "0", "header", "same text", "squash", "m" },
						{ "C4", "a-b", "header", "same text", null, "m" } });
		// Every fault comes back in one failure, not only the first one.
		String message = failureOf(() -> new PDFValidationConstraints(faulty));
		assertContains(message, "faulty.xlsx",
				"The x value of constraint region 'header' is negative.",
				"The width of constraint region 'body' is not valid.",
				"row 4, column B of the constraint file does not contain a number",
				"The region ID in row 2, column A of the constraint file is empty.",
				"'C2' refers to the region name 'nowhere', which was not found.",
				"The constraint type 'same colour' of region 'C3' is not valid.",
				"The page value '0' of constraint region 'C4' is not valid.",
				"The whitespace processing value 'squash' of constraint region 'C4' is not valid.",
				"The region ID in row 6, column A of the constraint file is already used.",
				"The page value 'a-b' of constraint region 'C4' is not valid.");

		// A PDF given as the workbook is reported like a missing file.
		assertContains(failureOf(() -> new PDFValidationConstraints(letter.getPath())),
				"The constraint file '" + letter.getPath() + "' is not available.");
		assertContains(failureOf(() -> new PDFValidationConstraints(folder.getRoot() + "/none.xlsx")),
				"none.xlsx' is not available.");
		// Has regions but no constraint rows, which is reported as not available too.
		String empty = workbook("empty.xlsx", REGIONS);
		assertContains(failureOf(() -> AssertThat.document(letter).compliesWith()
				.constraints(new PDFValidationConstraints(empty))), "empty.xlsx' is not available.");
	}

	@Test
	public void din5008FormsRunTheConfiguredWorkbooks() throws Exception {
		String old = System.getProperty("obteto.config");
		try {
			// Without any configuration, the key for form A is reported as missing.
			System.clearProperty("obteto.config");
			assertContains(failureOf(() -> AssertThat.document(letter).compliesWith().din5008FormA()),
					"the key 'file.din5008.forma' is missing");

			File config = folder.newFile("din.config");
			try (Writer w = new FileWriter(config)) {
				w.write("file.din5008.forma=" + workbook("a.xlsx", REGIONS, PASSING) + "\n");
			}
			// Set only after the config file holds the form A key.
			System.setProperty("obteto.config", config.getPath());
			AssertThat.document(letter).compliesWith().din5008FormA();
			assertContains(failureOf(() -> AssertThat.document(letter).compliesWith().din5008FormB()),
					"the key 'file.din5008.formb' is missing");

			// Appends the form B key; the next call finds it, so the configuration has to be read
			// again after the file changes.
			try (Writer w = new FileWriter(config, true)) {
				w.write("file.din5008.formb=" + workbook("b.xlsx", REGIONS, FAILING) + "\n");
			}
			assertContains(failureOf(() -> AssertThat.document(letter).compliesWith().din5008FormB()),
					"b.xlsx", "'C5' bookmarks");
		} finally {
			// Puts back the property as it was before the test, or removes it if there was none.
			if (old == null) {
				System.clearProperty("obteto.config");
			} else {
				System.setProperty("obteto.config", old);
			}
		}
	}
}
