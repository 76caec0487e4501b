/*
 * Looks for searchText in text at or after a start position. findEnd records whether it was found
 * and returns where a following search should begin. check throws ObteToValidationException if
 * that search missed, and because found starts false, calling check before findEnd always throws.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.OrderedTextContainingMessage;

public class OrderedTextContaining {

	public OrderedTextContaining(String searchText, String text, int position,
			WhitespaceProcessing whitespace) {
		this.searchText = searchText;
		this.text = text;
		this.position = position;
		this.whitespace = whitespace;
	}

	/**
	 * Example: text "abcabc", position 1 and search "bc" give index 1 plus length 2, so the end is
	 * 3. A miss returns position unchanged. Only searchText is whitespace-processed; text is used
	 * as given.
	 */
	public int findEnd() {
		String searchString = this.whitespace.process(searchText);

		// A position beyond the text length makes substring throw StringIndexOutOfBoundsException.
		if (text.substring(position).contains(searchString)) {
			found = true;
			return text.indexOf(searchString, position) + searchString.length();
		} else {
			found = false;
			return position;
		}
	}

	public void check(IDocument document) {
		if (!found) {
			OrderedTextContainingMessage message = new OrderedTextContainingMessage(document,
					searchText);
			throw new ObteToValidationException(message);
		}
	}

	private String text;
	private String searchText;
	private int position;
	private boolean found;
	private WhitespaceProcessing whitespace;

}
