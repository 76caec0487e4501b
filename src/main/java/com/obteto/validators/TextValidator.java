package com.obteto.validators;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.PdfPageSource;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.GeneralIOExceptionExtractTextMessage;
import com.obteto.xml.XMLNode;

import java.io.IOException;
import java.util.Hashtable;

import obfuscated.Guarded;
import obfuscated.NamedPageCheck;
import obfuscated.Generated;
import obfuscated.TextAvailableInverseValidator;
import obfuscated.TextAvailableValidator;
import obfuscated.TextContainingInverseValidator;
import obfuscated.TextContainingValidator;
import obfuscated.TextEndingWithInverseValidator;
import obfuscated.TextEndingWithValidator;
import obfuscated.TextEqualsValidator;
import obfuscated.TextRegexInverseValidator;
import obfuscated.TextRegexValidator;
import obfuscated.TextStartingWithInverseValidator;
import obfuscated.TextStartingWithValidator;

import org.apache.pdfbox.text.PDFTextStripperByArea;

/**
 * Validator for text. This validator is used to verify the text of a PDF
 * document. It is used as a method of the {@link DocumentValidator} to allow
 * for a fluent API to check the text.
 */
@Generated
public final class TextValidator extends AbstractPageValidator {
	/** The extracted text for each page. */
	private Hashtable textByPage;

	/**
	 * Creates a new TextValidator for the provided Document validator.
	 *
	 * @param parentValidator
	 *            The Document validator.
	 */
	protected TextValidator(final DocumentValidator parentValidator) {
		super(parentValidator);
		// Text is extracted once here, after super() has set effectedPages and region. Every check
		// on this instance, and any OrderedTextValidator from first(), reads this snapshot instead
		// of reading the document again.
		textByPage = extractPageTexts(effectedPages, region);
	}

	/** Creates a new TextValidator for the pages and region of the provided page validator. */
	protected TextValidator(final PageValidator thePageValidator) {
		super(thePageValidator);
		textByPage = extractPageTexts(effectedPages, region);
	}

	/**
	 * Method for checking the presence of the provided expected text in the PDF
	 * document.
	 *
	 * @param expectedText The expected text.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator containing(final String expectedText) {
		return containing(expectedText, WhitespaceProcessing.NORMALIZE);
	}

	/**
	 * Method for checking the presence of the provided expected text in the PDF
	 * document with the specified whitespace processing.
	 *
	 * @param expectedText The expected text.
	 * @param whitespaceProcessing The whitespace processing to use.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator containing(final String expectedText,
			final WhitespaceProcessing whitespaceProcessing) {
		NamedPageCheck page = new TextContainingValidator(expectedText,
				whitespaceProcessing, pageScanFlag);
		// addCriterion() must run before verify() so the check holds the page numbers and page
		// texts it is verified against.
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Method for checking the presence of the provided expected text items in
	 * the PDF document.
	 *
	 * @param expectedTextItems The expected text items.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator containing(final String... expectedTextItems) {
		return containing(expectedTextItems, WhitespaceProcessing.NORMALIZE);
	}

	/**
	 * Method for checking the presence of the provided expected text items in
	 * the PDF document with the specified whitespace processing.
	 *
	 * @param expectedTextItems The expected text items.
	 * @param whitespaceProcessing The whitespace processing to use.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator containing(final String[] expectedTextItems,
			final WhitespaceProcessing whitespaceProcessing) {
		// Each item becomes its own check, in array order. An empty array adds no check and
		// returns this unchanged.
		for (String expectedText : expectedTextItems) {
			containing(expectedText, whitespaceProcessing);
		}
		return this;
	}

	/**
	 * Method for checking the presence of the ZugFerd
	 * data in the PDF document which may by splitted to
	 * several lines.
	 *
	 * Notice, the xml data element containing the node requested
	 * must fit to one line.
	 *
	 * @param nodeToContain The node wanted to contain.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator containingZugferdData(final XMLNode nodeToContain) {
		ZugferdValidator zugFerdChecker = new ZugferdValidator(document);
		// Confirms the ZugFerd data is present and loads it. getNodeValue() reads the data loaded
		// by this call, so the order matters.
		zugFerdChecker.hasZugferdData();
		String nodeValue = zugFerdChecker.getNodeValue(nodeToContain);
		// IGNORE is applied to the expected value here and to the comparison below, so both sides
		// get the same whitespace treatment and a value split over several lines on the page can
		// still match.
		String normalizedData = WhitespaceProcessing.IGNORE.process(nodeValue);
		this.containing(normalizedData, WhitespaceProcessing.IGNORE);
		return this;
	}

	/**
	 * Method for starting an ordered text check with the provided expected
	 * text.
	 *
	 * @param expectedText The expected text.
	 * @return The OrderedText validator for method chaining.
	 */
	@Guarded
	public OrderedTextValidator first(final String expectedText) {
		return first(expectedText, WhitespaceProcessing.NORMALIZE);
	}

	/**
	 * Method for starting an ordered text check with the provided expected
	 * text and the specified whitespace processing.
	 *
	 * @param expectedText The expected text.
	 * @param whitespaceProcessing The whitespace processing to use.
	 * @return The OrderedText validator for method chaining.
	 */
	@Guarded
	public OrderedTextValidator first(final String expectedText,
			final WhitespaceProcessing whitespaceProcessing) {
		// The ordered validator gets this instance's textByPage, so it works on the same region
		// and pages without extracting again.
		OrderedTextValidator orderedTextValidator = new OrderedTextValidator(
				this, textByPage);
		orderedTextValidator.containsFirst(expectedText, whitespaceProcessing);
		return orderedTextValidator;
	}

	/**
	 * Method for checking if the PDF document ends with the provided expected
	 * text.
	 *
	 * @param expectedEnding The expected ending.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator endingWith(final String expectedEnding) {
		// This overload passes no WhitespaceProcessing, unlike containing(String), which passes
		// NORMALIZE. The same holds for startingWith(String), the inverse start and end checks and
		// the regex checks.
		NamedPageCheck page = new TextEndingWithValidator(expectedEnding,
				pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document ends with the provided expected
	 * text with the specified whitespace processing.
	 *
	 * @param expectedEnding The expected ending.
	 * @param whitespaceProcessing The whitespace processing to use.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator endingWith(final String expectedEnding,
			final WhitespaceProcessing whitespaceProcessing) {
		NamedPageCheck page = new TextEndingWithValidator(expectedEnding,
				whitespaceProcessing, pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Method for checking if the text of the PDF document equals the provided
	 * expected text.
	 *
	 * @param expectedText The expected text.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator equalsTo(final String expectedText) {
		return equalsTo(expectedText, WhitespaceProcessing.NORMALIZE);
	}

	/**
	 * Method for checking if the text of the PDF document equals the provided
	 * expected text with the specified whitespace processing.
	 *
	 * @param expectedCompleteText The expected text.
	 * @param whitespaceProcessing The whitespace processing to use.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator equalsTo(final String expectedCompleteText,
			final WhitespaceProcessing whitespaceProcessing) {
		NamedPageCheck page = new TextEqualsValidator(expectedCompleteText,
				whitespaceProcessing, pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Method for retrieving the text for the specified page number.
	 *
	 * @param pageNumber The page number.
	 * @return The text.
	 */
	protected String textOfPage(final int pageNumber) {
		// Keys are autoboxed Integer page numbers. A page outside effectedPages has no entry and
		// yields null.
		return (String) textByPage.get(pageNumber);
	}

	/**
	 * Method for checking if the PDF document has no text.
	 *
	 * @return true
	 */
    public boolean hasNoText() {
    	// Returns true instead of this, so the chain ends here. The outcome is reported through
    	// verify().
    	NamedPageCheck page = new TextAvailableInverseValidator(pageScanFlag);
    	addCriterion(page);
    	page.verify(document);
    	return true;
    }

    /**
     * Method for checking if the PDF document has text.
     *
     * @return The text validator for method chaining.
     */
	public TextValidator hasText() {
		NamedPageCheck page = new TextAvailableValidator(pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document contains the provided texts in
	 * the given order.
	 *
	 * @param pattern The texts in their expected order.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator inOrder(final String... pattern) {
		return inOrder(WhitespaceProcessing.NORMALIZE, pattern);
	}

	/**
	 * Method for checking if the PDF document contains the provided texts in
	 * the given order with the specified whitespace processing.
	 *
	 * @param whitespaceProcessing The whitespace processing to use.
	 * @param patterns The texts in their expected order.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator inOrder(final WhitespaceProcessing whitespaceProcessing, final String... patterns) {
		// patterns[0] requires at least one pattern; an empty call throws
		// ArrayIndexOutOfBoundsException. Only this first pattern receives whitespaceProcessing,
		// and then() is called with the pattern alone.
		OrderedTextValidator orderedText = this.first(patterns[0], whitespaceProcessing);
		for (int i = 1; i < patterns.length; i++) {
			// Later patterns are chained on the same ordered validator in array order.
			orderedText.then(patterns[i]);
		}
		// Returns this text validator, not the ordered one, so the caller stays at the text level.
		return this;
	}

	/**
	 * Method for checking if the PDF document matches the provided expected
	 * complete text.
	 *
	 * @param expectedCompleteText The expected complete text.
	 * @return The Text validator for method chaining.
	 * @deprecated use {@link #equalsTo(String)} instead.
	 */
    @Guarded
	@Deprecated
	public TextValidator matchingComplete(final String expectedCompleteText) {
		return equalsTo(expectedCompleteText, WhitespaceProcessing.NORMALIZE);
	}

    /**
     * Method for checking if the PDF document matches the provided
     * expected complete text with the specified whitespace processing.
     *
     * @param expectedCompleteText The expected complete text.
     * @param whitespaceProcessing The whitespace processing to use.
     * @return The Text validator for method chaining.
     * @deprecated use {@link #equalsTo(String, WhitespaceProcessing)} instead.
     */
    @Guarded
	@Deprecated
	public TextValidator matchingComplete(final String expectedCompleteText,
			final WhitespaceProcessing whitespaceProcessing) {
		return equalsTo(expectedCompleteText, whitespaceProcessing);
	}

    /**
     * Method for checking if the PDF document matches the provided
     * regular expression.
     *
     * @param regularExpression The regular expression.
     * @return The Text validator for method chaining.
     */
    @Guarded
	public TextValidator matchingRegex(final String regularExpression) {
		NamedPageCheck page = new TextRegexValidator(regularExpression,
				pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

    /**
     * Method for checking if the PDF document does not contain the provided
     * expected text.
     *
     * @param forbiddenText The forbidden text.
     * @return The Text validator for method chaining.
     */
    @Guarded
	public TextValidator notContaining(final String forbiddenText) {
		return notContaining(forbiddenText, WhitespaceProcessing.NORMALIZE);
	}

    /**
     * Method for checking if the PDF document does not contain the provided
     * expected text items.
     *
     * @param forbiddenTextItems The forbidden text items.
     * @return The Text validator for method chaining.
     */
    @Guarded
	public TextValidator notContaining(final String... forbiddenTextItems) {
		return notContaining(forbiddenTextItems, WhitespaceProcessing.NORMALIZE);
	}

    /**
     * Method for checking if the PDF document does not contain the provided
     * expected text with the specified whitespace processing.
     *
     * @param forbiddenText The forbidden text.
     * @param whitespaceProcessing The whitespace processing to use.
     * @return The Text validator for method chaining.
     */
    @Guarded
	public TextValidator notContaining(final String forbiddenText,
			final WhitespaceProcessing whitespaceProcessing) {
		NamedPageCheck page = new TextContainingInverseValidator(forbiddenText,
				whitespaceProcessing, pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

    /**
     * Method for checking if the PDF document does not contain the provided
     * expected text items with the specified whitespace processing.
     *
     * @param forbiddenTextItems The forbidden text items.
     * @param whitespaceProcessing The whitespace processing to use.
     * @return The Text validator for method chaining.
     */
    @Guarded
	public TextValidator notContaining(final String[] forbiddenTextItems,
			final WhitespaceProcessing whitespaceProcessing) {
		for (String forbiddenText : forbiddenTextItems) {
			notContaining(forbiddenText, whitespaceProcessing);
		}
		return this;
	}

    /*
     * Method for checking if the PDF document does not end with the provided
     * expected text.
     *
     * @param expectedEnding The expected ending.
     * @return The Text validator for method chaining.
     */
	@Guarded
	public TextValidator notEndingWith(final String expectedEnding) {
		NamedPageCheck page = new TextEndingWithInverseValidator(expectedEnding,
				pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document does not match the provided
	 * regular expression.
	 *
	 * @param regularExpression The regular expression.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator notMatchingRegex(final String regularExpression) {
		NamedPageCheck page = new TextRegexInverseValidator(regularExpression,
				pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document does not start with the provided
	 * expected text.
	 *
	 * @param expectedStart The expected start.
	 * @return The Text validator for method chaining.
	 */
	@Guarded
	public TextValidator notStartingWith(final String expectedStart) {
		NamedPageCheck page = new TextStartingWithInverseValidator(expectedStart,
				pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Method for checking if the PDF document starts with the provided
	 * expected text.
	 *
	 * @param expectedStart The expected start.
	 * @return The Text validator for method chaining.
	 */
    @Guarded
	public TextValidator startingWith(final String expectedStart) {
		NamedPageCheck page = new TextStartingWithValidator(expectedStart,
				pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

    /**
     * Method for checking if the PDF document starts with the provided
     * expected text with the specified whitespace processing.
     *
     * @param expectedStart The expected start.
     * @param whitespaceProcessing The whitespace processing to use.
     * @return The Text validator for method chaining.
     */
    @Guarded
	public TextValidator startingWith(final String expectedStart,
			final WhitespaceProcessing whitespaceProcessing) {
		NamedPageCheck page = new TextStartingWithValidator(expectedStart,
				whitespaceProcessing, pageScanFlag);
		addCriterion(page);
		page.verify(document);
		return this;
	}

	/**
	 * Private method for adding a criterion to the text validator.
	 *
	 * @param page The named page check to add.
	 */
	private void addCriterion(final NamedPageCheck page) {
		// Every check gets the same page list and, for each page, that page's text from the
		// constructor snapshot, in effectedPages order.
		page.setPageNumbers(effectedPages);
		for (int i = 0; i < effectedPages.size(); i++) {
			int currentPageNumber = effectedPages.get(i);
			String text = (String) textByPage.get(currentPageNumber);
			page.setPageText(text, currentPageNumber);
		}
	}

	/**
	 * Private method for extracting the text of the specified region for each
	 * page in the PDF document.
	 *
	 * @param pageNumbers The page numbers.
	 * @param region The region.
	 * @return The extracted text for each page.
	 */
	private Hashtable extractPageTexts(final PageNumberList pageNumbers,
			final PageRegion region) {
		try {
			Hashtable result = new Hashtable();
			// One stripper with one region is reused for all pages. The name "region" set here
			// must match the one read in extractPageText().
			PDFTextStripperByArea regionStripper = new PDFTextStripperByArea();
			// The rectangle is in upper-left based points, the coordinate system
			// PDFTextStripperByArea uses for its regions.
			regionStripper.addRegion("region", region.getRectangleUpperLeftBasedPoints());
			for (int i=0; i < pageNumbers.size(); i++) {
				int pageNumber = pageNumbers.get(i);
				extractPageText(pageNumber, result, regionStripper);
			}
			return result;
		} catch (IOException e) {
			GeneralIOExceptionExtractTextMessage message = new GeneralIOExceptionExtractTextMessage(document, e);
			throw new ObteToValidationException(message);
		}
	}

	/**
	 * Private method for extracting the text of the specified region for the
	 * specified page number.
	 *
	 * @param pageNumber The page number.
	 * @param result The result hashtable.
	 * @param regionStripper The region stripper.
	 * @throws IOException If an I/O error occurs.
	 */
	private void extractPageText(final int pageNumber,
			final Hashtable result,
			final PDFTextStripperByArea regionStripper) throws IOException {
		PdfPageSource pdfPage = document.getPage(pageNumber);
		// Setting start and end page both to pageNumber limits the stripper's range to this single
		// page before extraction.
		regionStripper.setStartPage(pageNumber);
		regionStripper.setEndPage(pageNumber);
		regionStripper.extractRegions(pdfPage.getPdfPage());
		String pageText = regionStripper.getTextForRegion("region");
		// Hashtable rejects null values, so a null text here would throw NullPointerException. A
		// duplicated page number is extracted again, and the later text replaces the earlier one.
		result.put(pageNumber, pageText);
	}
}
