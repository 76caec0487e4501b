/*
 * Checks the assertions on bookmarks, document JavaScript, JavaScript actions, action counts,
 * local go-to actions and named destinations. navigationPdf builds one document holding every
 * case, and outlinePdf and emptyPdf give simpler or empty ones; all are written to the temporary
 * folder under fixed names by save, which also closes the document. Most tests compare the whole
 * failure message from failureOf with assertEquals, so the exact wording, document path and quoted
 * values all matter. A DocumentValidator can be kept in a variable and reused, and chained checks
 * go back to the document through hasBookmark.
 */
package com.obteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obteto.Failures.failureOf;

import com.obteto.validators.DocumentValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDDestinationNameTreeNode;
import org.apache.pdfbox.pdmodel.PDJavascriptNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDPushButton;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Bookmarks, JavaScript, JavaScript actions, local go-to actions and named destinations.
 */
public class NavigationTest {

	/**
	 * The only document-level script; failure messages quote it after "JavaScript: ".
	 */
	private static final String DOC_SCRIPT = "app.alert('hello');";
	/**
	 * The newline shows that whitespace is ignored: "var x = 1; print(x);" equals it.
	 */
	private static final String LINK_SCRIPT = "var x = 1;\nprint(x);";

	/**
	 * save writes fixed names such as navigation.pdf, so building the same document twice in one
	 * test overwrites the file.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Three pages. Outline: "Chapter 1" (page 1) with "Section 1.1" (page 3), "Chapter 2" (go-to
	 * action to the named destination "chapter2" on page 2), "Web" (URI action). Document
	 * JavaScript; on page 1 a link with a JavaScript action, a link with a go-to action to
	 * "chapter2" and a push button with a JavaScript action.
	 */
	private File navigationPdf() throws Exception {
		// Not closed here; save closes it after writing.
		PDDocument document = new PDDocument();
		PDPage[] pages = { new PDPage(), new PDPage(), new PDPage() };
		for (PDPage page : pages) {
			document.addPage(page);
		}
		PDDocumentNameDictionary names = new PDDocumentNameDictionary(document.getDocumentCatalog());
		PDDestinationNameTreeNode destinations = new PDDestinationNameTreeNode();
		// The name tree maps "chapter2" to a fit destination on page 2.
		destinations.setNames(Collections.singletonMap("chapter2", fit(pages[1])));
		names.setDests(destinations);
		PDJavascriptNameTreeNode scripts = new PDJavascriptNameTreeNode();
		scripts.setNames(Collections.singletonMap("init", new PDActionJavaScript(DOC_SCRIPT)));
		names.setJavascript(scripts);
		document.getDocumentCatalog().setNames(names);

		// Section 1.1 is a child of Chapter 1, so page 3 can only be reached through a nested
		// bookmark.
		PDOutlineItem chapter1 = bookmark("Chapter 1", pages[0]);
		chapter1.addLast(bookmark("Section 1.1", pages[2]));
		// No page, so Chapter 2 reaches page 2 only through its action and the named destination.
		PDOutlineItem chapter2 = bookmark("Chapter 2", null);
		chapter2.setAction(gotoChapter2());
		// Web has only a URI action and no destination, which makes withDestinations fail.
		PDOutlineItem web = bookmark("Web", null);
		PDActionURI uri = new PDActionURI();
		uri.setURI("http://example.com/");
		web.setAction(uri);
		outline(document, chapter1, chapter2, web);

		// Both links sit on page 1; one runs LINK_SCRIPT and the other goes to "chapter2".
		pages[0].getAnnotations().add(link(new PDActionJavaScript(LINK_SCRIPT)));
		pages[0].getAnnotations().add(link(gotoChapter2()));
		PDAcroForm form = new PDAcroForm(document);
		document.getDocumentCatalog().setAcroForm(form);
		PDPushButton button = new PDPushButton(form);
		button.setPartialName("printButton");
		PDAnnotationWidget widget = button.getWidgets().get(0);
		widget.setRectangle(new PDRectangle(100, 100, 50, 20));
		widget.setPage(pages[0]);
		// The button's script is a third JavaScript action, which equalsTo("this.print();") finds.
		widget.setAction(new PDActionJavaScript("this.print();"));
		form.getFields().add(button);
		pages[0].getAnnotations().add(widget);
		return save(document, "navigation.pdf");
	}

	/** One page and one top-level bookmark to it per label. */
	private File outlinePdf(String... labels) throws Exception {
		// For example, labels A, B, A give three top-level bookmarks to the one page, two of them
		// named A.
		PDDocument document = new PDDocument();
		PDPage page = new PDPage();
		document.addPage(page);
		PDOutlineItem[] items = new PDOutlineItem[labels.length];
		for (int i = 0; i < labels.length; i++) {
			items[i] = bookmark(labels[i], page);
		}
		outline(document, items);
		return save(document, "outline.pdf");
	}

	/**
	 * Fit destination to the given page.
	 */
	private static PDPageFitDestination fit(PDPage page) {
		PDPageFitDestination destination = new PDPageFitDestination();
		destination.setPage(page);
		return destination;
	}

	/**
	 * Each call builds a new action, so the outline item and the link get separate actions naming
	 * the same destination.
	 */
	private static PDActionGoTo gotoChapter2() {
		PDActionGoTo action = new PDActionGoTo();
		action.setDestination(new PDNamedDestination("chapter2"));
		return action;
	}

	/**
	 * With a null page no destination is set, leaving the item to an action, if any.
	 */
	private static PDOutlineItem bookmark(String label, PDPage page) {
		PDOutlineItem item = new PDOutlineItem();
		item.setTitle(label);
		if (page != null) {
			item.setDestination(fit(page));
		}
		return item;
	}

	/**
	 * Items are added at the top level in the given order.
	 */
	private static void outline(PDDocument document, PDOutlineItem... items) {
		PDDocumentOutline outline = new PDDocumentOutline();
		for (PDOutlineItem item : items) {
			outline.addLast(item);
		}
		document.getDocumentCatalog().setDocumentOutline(outline);
	}

	/**
	 * Every link gets the same 50 by 50 point box near the lower-left corner.
	 */
	private static PDAnnotationLink link(PDAction action) {
		PDAnnotationLink link = new PDAnnotationLink();
		link.setRectangle(new PDRectangle(10, 10, 50, 50));
		link.setAction(action);
		return link;
	}

	/**
	 * Closes the document after writing, so it cannot be used afterwards.
	 */
	private File save(PDDocument document, String name) throws Exception {
		File file = new File(folder.getRoot(), name);
		document.save(file);
		document.close();
		return file;
	}

	/**
	 * One blank page, so it has no outline, scripts, actions or names.
	 */
	private File emptyPdf() throws Exception {
		PDDocument document = new PDDocument();
		document.addPage(new PDPage());
		return save(document, "empty.pdf");
	}

	/**
	 * newFile refuses an existing name, so each name may be used once per test.
	 */
	private File textFile(String name, String content) throws Exception {
		File file = folder.newFile(name);
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void bookmarksWithDestinations() throws Exception {
		// Both bookmarks point to the page, so none has a dead link.
		AssertThat.document(outlinePdf("A", "B")).hasBookmarks().withDestinations();
		// a bookmark that works through an action only ("Web", a URI) has no destination
		File file = navigationPdf();
		assertEquals("Document '" + file.getPath() + "' contains a bookmark with a dead link.",
				failureOf(() -> AssertThat.document(file).hasBookmarks().withDestinations()));
	}

	@Test
	public void bookmarksWithoutDuplicateNames() throws Exception {
		// All four labels in navigation.pdf are different.
		AssertThat.document(navigationPdf()).hasBookmarks().withoutDuplicateNames();
		File file = outlinePdf("A", "B", "A");
		assertEquals("Document '" + file.getPath() + "' contains more than one bookmark with the label 'A'.",
				failureOf(() -> AssertThat.document(file).hasBookmarks().withoutDuplicateNames()));
	}

	@Test
	public void noBookmarks() throws Exception {
		// Without an outline hasBookmark fails, but a count of 0 passes.
		File file = emptyPdf();
		assertEquals("Document '" + file.getPath() + "' does not contain bookmarks.",
				failureOf(() -> AssertThat.document(file).hasBookmark()));
		AssertThat.document(file).hasNumberOfBookmarks(0);
	}

	@Test
	public void bookmarkWithLabel() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// The nested Section 1.1 is found, and withLabel returns the validator, so another
		// hasBookmark can follow.
		document.hasBookmark().withLabel("Section 1.1").hasBookmark().withLabel("Chapter 2");
		assertEquals("Document '" + file.getPath() + "' does not contain a bookmark with the label 'Chapter 3'.",
				failureOf(() -> document.hasBookmark().withLabel("Chapter 3")));
	}

	@Test
	public void bookmarkWithLinkToPage() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// page 3 only through the nested bookmark, page 2 only through the named destination
		document.hasBookmark().withLinkToPage(3).hasBookmark().withLinkToPage(2).hasBookmark().withLinkToPage(1);
		assertEquals("Document '" + file.getPath() + "' does not contain a bookmark linking to page 4.",
				failureOf(() -> document.hasBookmark().withLinkToPage(4)));
	}

	@Test
	public void bookmarkWithLabelLinkingToPage() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// Chapter 2 reaches page 2 through its action and the named destination; Section 1.1 links
		// to page 3 directly.
		document.hasBookmark().withLabelLinkingToPage("Chapter 2", 2).hasBookmark()
				.withLabelLinkingToPage("Section 1.1", 3);
		// label and page must belong to the same bookmark
		assertEquals("Document '" + file.getPath()
				+ "' does not contain a bookmark with the label 'Chapter 1' linking to page 2.",
				failureOf(() -> document.hasBookmark().withLabelLinkingToPage("Chapter 1", 2)));
	}

	@Test
	public void bookmarkWithLinkToName() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// Chapter 2's go-to action names "chapter2".
		document.hasBookmark().withLinkToName("chapter2");
		assertEquals("Document '" + file.getPath() + "' does not contain a bookmark linking to the destination 'chapter3'.",
				failureOf(() -> document.hasBookmark().withLinkToName("chapter3")));
	}

	@Test
	public void bookmarkWithLinkToURI() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		document.hasBookmark().withLinkToURI("http://example.com/");
		assertEquals("Document '" + file.getPath() + "' does not contain a bookmark linking to the URI 'http://example.org/'.",
				failureOf(() -> document.hasBookmark().withLinkToURI("http://example.org/")));
	}

	@Test
	public void numberOfBookmarksCountsNestedOnes() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// Four bookmarks: Chapter 1, its child Section 1.1, Chapter 2 and Web.
		document.hasNumberOfBookmarks(4);
		assertEquals("The number of bookmarks in document '" + file.getPath()
				+ "' is not as expected.\nExpected: 3\nActual: 4", failureOf(() -> document.hasNumberOfBookmarks(3)));
	}

	@Test
	public void javaScriptContainingAndEqualsTo() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// whitespace is ignored
		document.hasJavaScript().containing("alert").equalsTo("app.alert( 'hello' );");
		// The message quotes the whole document script.
		assertEquals("The JavaScript of document '" + file.getPath()
				+ "' does not contain the expected text.\nExpected text: print\nJavaScript: " + DOC_SCRIPT,
				failureOf(() -> document.hasJavaScript().containing("print")));
		// A leading part of the script is not enough for equalsTo.
		assertEquals("The JavaScript of document '" + file.getPath()
				+ "' does not equal the expected text.\nExpected text: app.alert\nJavaScript: " + DOC_SCRIPT,
				failureOf(() -> document.hasJavaScript().equalsTo("app.alert")));
		File empty = emptyPdf();
		assertEquals("Document '" + empty.getPath() + "' does not contain JavaScript.",
				failureOf(() -> AssertThat.document(empty).hasJavaScript()));
	}

	@Test
	public void javaScriptEqualsToSource() throws Exception {
		File script = textFile("doc.js", DOC_SCRIPT);
		File other = textFile("other.js", "app.beep();");
		DocumentValidator document = AssertThat.document(navigationPdf());
		// The reader and the stream are each read once by one check and then closed.
		FileReader reader = new FileReader(script);
		FileInputStream stream = new FileInputStream(script);
		// The same expected source is given as a path, a File, a Reader and an InputStream.
		document.hasJavaScript().equalsToSource(script.getPath()).equalsToSource(script).equalsToSource(reader)
				.equalsToSource(stream);
		reader.close();
		stream.close();
		String message = failureOf(() -> document.hasJavaScript().equalsToSource(other));
		assertTrue(message, message.contains("does not equal the expected text.\nExpected text: app.beep();"));
		File missing = new File(folder.getRoot(), "missing.js");
		// A source that cannot be read fails with its path instead of a comparison.
		message = failureOf(() -> document.hasJavaScript().equalsToSource(missing.getPath()));
		assertTrue(message, message.startsWith("A file could not be read: " + missing.getPath()));
	}

	@Test
	public void javaScriptAction() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		File script = textFile("link.js", LINK_SCRIPT);
		FileInputStream stream = new FileInputStream(script);
		// Each check may be satisfied by a different action: the link script matches the first
		// five and the button script the last; (?s) lets .* cross the newline.
		document.hasJavaScriptAction().containing("print(x)").containingSource(new StringReader("var x = 1;"))
				.equalsTo("var x = 1; print(x);").equalsToSource(stream).matchingRegex("(?s)var x.*\\);")
				.equalsTo("this.print();");
		stream.close();
		String prefix = "No JavaScript action in document '" + file.getPath() + "' ";
		// "alert" occurs only in the document-level script, which is not counted as an action
		// here.
		assertEquals(prefix + "contains the expected text.\nExpected text: alert",
				failureOf(() -> document.hasJavaScriptAction().containing("alert")));
		// containingSource accepted this text above, but as an equal whole script it matches no
		// action.
		assertEquals(prefix + "equals the expected text.\nExpected text: var x = 1;",
				failureOf(() -> document.hasJavaScriptAction().equalsToSource(new StringReader("var x = 1;"))));
		// the expression must match a whole script
		assertEquals(prefix + "matches the regular expression 'var'.",
				failureOf(() -> document.hasJavaScriptAction().matchingRegex("var")));
		File empty = emptyPdf();
		assertEquals("Document '" + empty.getPath() + "' does not contain a JavaScript action.",
				failureOf(() -> AssertThat.document(empty).hasJavaScriptAction()));
	}

	@Test
	public void numberOfActions() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// the JavaScript link, the go-to link and the button; the outline's actions are not counted
		document.hasNumberOfActions(3);
		assertEquals("The number of actions in document '" + file.getPath()
				+ "' is not as expected.\nExpected: 2\nActual: 3", failureOf(() -> document.hasNumberOfActions(2)));
	}

	@Test
	public void localGotoActionToDestination() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// "chapter2" is found both by name and together with its page, 2.
		document.hasLocalGotoAction().toDestination("chapter2").toDestination("chapter2", 2);
		String prefix = "Document '" + file.getPath() + "' does not contain the local destination ";
		// Every form of the message starts with the same prefix; the page is appended only when
		// one is given.
		assertEquals(prefix + "'chapter3'.", failureOf(() -> document.hasLocalGotoAction().toDestination("chapter3")));
		assertEquals(prefix + "'chapter2' on page 1.",
				failureOf(() -> document.hasLocalGotoAction().toDestination("chapter2", 1)));
		assertEquals(prefix + "'chapter3' on page 2.",
				failureOf(() -> document.hasLocalGotoAction().toDestination("chapter3", 2)));
		File empty = emptyPdf();
		assertEquals("Document '" + empty.getPath() + "' does not contain a local GoTo action.",
				failureOf(() -> AssertThat.document(empty).hasLocalGotoAction()));
	}

	@Test
	public void namedDestinationWithName() throws Exception {
		File file = navigationPdf();
		DocumentValidator document = AssertThat.document(file);
		// The name is compared with case, so "Chapter2" is not found.
		document.hasNamedDestination().withName("chapter2");
		assertEquals("Document '" + file.getPath() + "' does not contain the named destination 'Chapter2'.",
				failureOf(() -> document.hasNamedDestination().withName("Chapter2")));
		File empty = emptyPdf();
		assertEquals("Document '" + empty.getPath() + "' does not contain named destinations.",
				failureOf(() -> AssertThat.document(empty).hasNamedDestination()));
	}
}
