package com.obteto.validators;

import com.obteto.WhitespaceProcessing;

import java.util.Hashtable;

import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.OrderedTextContaining;

/**
 * Checks that texts appear in the given order in the texts of the chosen pages, taken together in
 * page order. Each text is searched from the end of the one found before it.
 */
@Generated
public final class OrderedTextValidator extends AbstractPageValidator {
	/** The texts of the pages in page order, processed by the whitespace mode of containsFirst. */
	private String text;
	/** Where the next search starts: just past the text found last. */
	private int position;
	private WhitespaceProcessing whitespaceProcessing;

	protected OrderedTextValidator(final TextValidator parentValidator,
			final Hashtable textByPage) {
		super(parentValidator);
		StringBuffer pagesText = new StringBuffer();
		for (int i = 0; i < effectedPages.size(); i++) {
			pagesText.append((String) textByPage.get(effectedPages.get(i)));
		}
		text = pagesText.toString();
	}

	/**
	 * Searches the first text from the start. The page texts and every later text get the given
	 * whitespace processing, because OrderedTextContaining processes only the search text.
	 */
	protected void containsFirst(final String expectedText,
			final WhitespaceProcessing processing) {
		whitespaceProcessing = processing;
		text = whitespaceProcessing.process(text);
		position = 0;
		findNext(expectedText);
	}

	/**
	 * Checks that the given text follows the text found before.
	 *
	 * @param expectedText The expected text.
	 * @return The OrderedText validator for method chaining.
	 */
	@Guarded
	public OrderedTextValidator then(final String expectedText) {
		findNext(expectedText);
		return this;
	}

	private void findNext(final String expectedText) {
		OrderedTextContaining check = new OrderedTextContaining(expectedText,
				text, position, whitespaceProcessing);
		position = check.findEnd();
		check.check(document);
	}
}
