/*
 * Writes two-page PDFs, A4 then A5 and optionally encrypted, and opens them through every
 * AssertThat.document overload: path, File, stream, URL and bytes, each with and without a
 * password. It then checks the page count and its failure messages, and checks formats on the
 * default, first, last and every page. Load failures and null or empty arguments are checked as
 * well. Last, it checks that closeDocument gives back the file handle, counted through
 * /proc/self/fd.
 */
package com.obteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obteto.Failures.failureOf;

import com.obteto.filter.page.FirstPage;
import com.obteto.filter.page.LastPage;
import com.obteto.validators.DocumentValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Opening a PDF through {@link AssertThat}, the page count and format, and the failures of
 * opening.
 */
public class OpenDocumentTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A4 page, then A5 page; encrypted with the user password when one is given. */
	private File pdf(String name, String userPassword) throws Exception {
		// newFile(name) throws when the name is taken; each test gets a fresh folder, so the names
		// can repeat across tests.
		File file = folder.newFile(name);
		PDDocument document = new PDDocument();
		document.addPage(new PDPage(PDRectangle.A4));
		document.addPage(new PDPage(PDRectangle.A5));
		if (userPassword != null) {
			// Saving then encrypts the file, so opening it needs a password, and
			// reportsWhatCannotBeOpened tries a wrong one.
			document.protect(new StandardProtectionPolicy("owner", userPassword, new AccessPermission()));
		}
		document.save(file);
		document.close();
		return file;
	}

	@Test
	public void opensEachWayAndCountsPages() throws Exception {
		File plain = pdf("plain.pdf", null);
		File secret = pdf("secret.pdf", "user");
		byte[] plainBytes = Files.readAllBytes(plain.toPath());
		byte[] secretBytes = Files.readAllBytes(secret.toPath());
		InputStream plainStream = new FileInputStream(plain);
		InputStream secretStream = new FileInputStream(secret);
		DocumentValidator[] validators = { AssertThat.document(plain.getPath()), AssertThat.document(plain),
				AssertThat.document(plainStream), AssertThat.document(plain.toURI().toURL()),
				AssertThat.document(plainBytes), AssertThat.document(secret.getPath(), "user"),
				AssertThat.document(secret, "user"), AssertThat.document(secretStream, "user"),
				AssertThat.document(secret.toURI().toURL(), "user"), AssertThat.document(secretBytes, "user") };
		// Both streams are closed before any check, so the validators made from them must already
		// hold what they read; the loop below still counts their pages.
		plainStream.close();
		secretStream.close();
		for (DocumentValidator validator : validators) {
			// The comparisons are strict, as the next test shows: 2 pages is not fewer than 2.
			validator.hasNumberOfPages(2).hasLessPagesThan(3).hasMorePagesThan(1);
			validator.closeDocument();
		}
	}

	@Test
	public void pageCountFailuresNameTheDocumentAndTheNumbers() throws Exception {
		final File plain = pdf("plain.pdf", null);
		final DocumentValidator validator = AssertThat.document(plain);
		String message = failureOf(() -> validator.hasNumberOfPages(3));
		assertEquals("The number of pages in document '" + plain.getPath()
				+ "' is not as expected.\nExpected: 3\nActual: 2", message);
		assertTrue(failureOf(() -> validator.hasLessPagesThan(2)).contains("has 2 page(s), which is not less than 2"));
		assertTrue(failureOf(() -> validator.hasMorePagesThan(2)).contains("not more than 2"));
	}

	@Test
	public void checksTheFormatOnAnyPageOrOnTheChosenPages() throws Exception {
		final DocumentValidator validator = AssertThat.document(pdf("formats.pdf", null));
		final DocumentFormat a4 = new DocumentFormatMillis(210, 297);
		// Without restrictedTo both formats pass on the A4-then-A5 document, so one page of the
		// format is enough by default.
		validator.hasFormat(a4).hasFormat(new DocumentFormatMillis(148, 210));
		validator.restrictedTo(FirstPage.getInstance()).hasFormat(a4);
		String message = failureOf(() -> validator.restrictedTo(LastPage.getInstance()).hasFormat(a4));
		assertTrue(message, message.contains("on page(s) [2]") && message.contains("210 x 297 mm"));
		// Only page 2, the A5 page, fails when every page must be A4.
		assertTrue(failureOf(() -> validator.restrictedTo(Constants.ON_EVERY_PAGE).hasFormat(a4)).contains("[2]"));
	}

	@Test
	public void reportsWhatCannotBeOpened() throws Exception {
		final File secret = pdf("secret.pdf", "user");
		final File missing = new File(folder.getRoot(), "missing.pdf");
		String message = failureOf(() -> AssertThat.document(missing));
		assertTrue(message, message.startsWith("Document '" + missing.getPath() + "' could not be loaded"));
		// A wrong password is reported with the same prefix as a missing file.
		assertTrue(failureOf(() -> AssertThat.document(secret, "wrong")).startsWith("Document '" + secret.getPath() + "' could not be loaded"));
		// The cast selects the File overload for the null argument.
		assertEquals("An argument is null; a value is required.", failureOf(() -> AssertThat.document((File) null)));
		assertEquals("An argument is an empty string; a non-empty value is required.", failureOf(() -> AssertThat.document("")));
	}

	@Test
	public void closeDocumentReleasesTheFile() throws Exception {
		File plain = pdf("plain.pdf", null);
		DocumentValidator validator = AssertThat.document(plain);
		// The validator keeps the file open until closeDocument.
		assertTrue(openHandles(plain) > 0);
		validator.closeDocument();
		assertEquals(0, openHandles(plain));
	}

	private static long openHandles(File file) throws Exception {
		// The links in /proc/self/fd hold resolved paths, so the file's real path is compared; on
		// a system without that Linux directory Files.list throws.
		final Path target = file.toPath().toRealPath();
		Stream<Path> handles = Files.list(Paths.get("/proc/self/fd"));
		try {
			return handles.filter(handle -> {
				try {
					return Files.readSymbolicLink(handle).equals(target);
				} catch (Exception e) {
					// An entry that cannot be read as a link, such as one already closed, counts
					// as no match.
					return false;
				}
			}).count();
		} finally {
			// Files.list holds a directory handle, which is released here even when counting
			// throws.
			handles.close();
		}
	}
}
