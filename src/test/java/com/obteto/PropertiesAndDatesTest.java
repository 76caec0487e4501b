/*
 * Tests of the document property and date assertions of AssertThat, run against PDFs that PDFBox
 * writes into a temporary folder. Every test builds its own file through pdf, which writes either
 * a full information dictionary or none, and then chains property or date checks on
 * AssertThat.document. Expected failures are passed to assertFails together with the text
 * fragments that the failure message should contain, such as the property name, the stored value
 * or both dates.
 */
package com.obteto;

import static com.obteto.Failures.assertFails;

import com.obteto.validators.PropertyValidator;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesAndDatesTest {

	/**
	 * JUnit creates a new temporary folder for each test method and deletes it afterwards, so no
	 * file from pdf outlives the test that made it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Builds the given day of March 2024 at the given hour, minute 30, in the default time zone.
	 * Calendar months start at 0, so Calendar.MARCH is index 2. The tests change only the day and
	 * the hour, which is enough to probe comparisons at DateResolution.DATE.
	 */
	private static Calendar day(int dayOfMonth, int hour) {
		return new GregorianCalendar(2024, Calendar.MARCH, dayOfMonth, hour, 30, 0);
	}

	/** With info: all standard properties, "Custom", created on 10 March and modified on 20 March. */
	private File pdf(boolean withInfo) throws Exception {
		File file = folder.newFile();
		try (PDDocument doc = new PDDocument()) {
			doc.addPage(new PDPage());
			PDDocumentInformation info = doc.getDocumentInformation();
			if (withInfo) {
				info.setTitle("Annual  Report 2024");
				info.setAuthor("Jane Doe");
				info.setSubject("Finance summary");
				info.setKeywords("money, report, tables");
				info.setCreator("Writer 7.1");
				info.setProducer("PDFBox");
				info.setCustomMetadataValue("Custom", "custom value");
				info.setCreationDate(day(10, 9));
				info.setModificationDate(day(20, 18));
			}
			// Saving happens inside try-with-resources, so the document is closed even when a
			// setter or the save itself throws.
			doc.save(file);
		}
		return file;
	}

	@Test
	public void propertiesMatchTheirValues() throws Exception {
		File pdf = pdf(true);
		// This passes although the stored title has two spaces after "Annual" and the expected one
		// has three before "2024". The test therefore expects equalsTo to compare with whitespace
		// normalized.
		AssertThat.document(pdf).hasTitle().equalsTo("Annual Report   2024");
		AssertThat.document(pdf).hasAuthor().containing("Doe");
		AssertThat.document(pdf).hasAuthor().notContaining("Smith");
		AssertThat.document(pdf).hasSubject().startingWith("Finance");
		AssertThat.document(pdf).hasKeywords().endingWith("tables");
		// matchingRegex has to cover the whole value. "Writer [0-9.]+" spans all of "Writer 7.1",
		// while the bare "Writer" in wrongPropertyExpectationsNameTheProperty does not, so that
		// check fails.
		AssertThat.document(pdf).hasCreator().matchingRegex("Writer [0-9.]+");
		// This passes on "PDFBox" because "PDF" alone does not match the whole value. "PDF.*" does
		// match it, and that is why the same check fails in the next test.
		AssertThat.document(pdf).hasProducer().notMatchingRegex("PDF");
		AssertThat.document(pdf).hasProperty("Custom").equalsTo("custom value");
	}

	@Test
	public void documentWithoutInfoHasNoProperties() throws Exception {
		File pdf = pdf(false);
		AssertThat.document(pdf).hasNoTitle().hasNoAuthor().hasNoSubject().hasNoKeywords().hasNoCreator()
				.hasNoProducer().hasNoProperty("Custom");
	}

	@Test
	public void wrongPropertyExpectationsNameTheProperty() throws Exception {
		File pdf = pdf(true);
		// The failure is expected to quote the stored title with its original double space.
		assertFails(() -> AssertThat.document(pdf).hasTitle().equalsTo("Annual Report"), "Title",
				"Annual  Report 2024");
		assertFails(() -> AssertThat.document(pdf).hasAuthor().containing("Smith"), "Author", "Smith");
		assertFails(() -> AssertThat.document(pdf).hasAuthor().notContaining("Jane"), "Author", "Jane");
		assertFails(() -> AssertThat.document(pdf).hasSubject().startingWith("summary"), "Subject");
		assertFails(() -> AssertThat.document(pdf).hasKeywords().endingWith("money"), "Keywords");
		assertFails(() -> AssertThat.document(pdf).hasCreator().matchingRegex("Writer"), "Creator", "Writer");
		assertFails(() -> AssertThat.document(pdf).hasProducer().notMatchingRegex("PDF.*"), "Producer");
		assertFails(() -> AssertThat.document(pdf).hasProperty("Missing"), "Missing");
		assertFails(() -> AssertThat.document(pdf).hasNoProperty("Custom"), "Custom");
		File empty = pdf(false);
		// A document without an information dictionary already fails at hasTitle, before any value
		// check is chained.
		assertFails(() -> AssertThat.document(empty).hasTitle(), "Title");
	}

	/** A validator whose property turned out missing goes on checking that property. */
	@Test
	public void checksOfAMissingPropertyFailOrPass() throws Exception {
		// Calling hasProperty on an existing validator switches it to the named property. The
		// later checks therefore report "Missing" instead of Title.
		PropertyValidator property = AssertThat.document(pdf(true)).hasTitle();
		assertFails(() -> property.hasProperty("Missing"), "Missing");
		assertFails(() -> property.startingWith("a"), "Missing");
		assertFails(() -> property.endingWith("a"), "Missing");
		assertFails(() -> property.matchingRegex(".*"), "Missing");
		// notMatchingRegex passes for the absent value, while every positive check above fails.
		property.notMatchingRegex("a");
	}

	@Test
	public void datesCompareAtDateResolution() throws Exception {
		File pdf = pdf(true);
		// Creation is 10 March 09:30. At DATE resolution, 23:00 on the same day counts as equal.
		// 11 March 00:00 and 9 March 23:00 fall on other days, so before and after both hold.
		AssertThat.document(pdf).hasCreationDate().equalsTo(day(10, 23), DateResolution.DATE)
				.before(day(11, 0), DateResolution.DATE).after(day(9, 23), DateResolution.DATE);
		// The modification time, 20 March 18:30, equals 20 March 01:00 by day and lies after 10
		// March.
		AssertThat.document(pdf).hasModificationDate().equalsTo(day(20, 1), DateResolution.DATE)
				.after(day(10, 9), DateResolution.DATE);
		// A file without an information dictionary has neither date, and the two absence checks
		// chain.
		AssertThat.document(pdf(false)).hasNoCreationDate().hasNoModificationDate();
	}

	@Test
	public void wrongDateExpectationsNameTheDates() throws Exception {
		File pdf = pdf(true);
		// The message is expected to give both the actual and the expected date in year-month-day
		// form.
		assertFails(() -> AssertThat.document(pdf).hasCreationDate().equalsTo(day(11, 9), DateResolution.DATE),
				"2024-03-10", "2024-03-11");
		// the same day is neither before nor after
		assertFails(() -> AssertThat.document(pdf).hasCreationDate().before(day(10, 23), DateResolution.DATE),
				"2024-03-10");
		// Same-day comparison again: compared by day, 20 March 18:30 is not after 20 March 01:00.
		assertFails(() -> AssertThat.document(pdf).hasModificationDate().after(day(20, 1), DateResolution.DATE),
				"2024-03-20");
		assertFails(() -> AssertThat.document(pdf).hasNoCreationDate(), "creation date");
		assertFails(() -> AssertThat.document(pdf).hasNoModificationDate(), "modification date");
		File empty = pdf(false);
		assertFails(() -> AssertThat.document(empty).hasCreationDate(), "creation date");
		assertFails(() -> AssertThat.document(empty).hasModificationDate(), "modification date");
	}
}
