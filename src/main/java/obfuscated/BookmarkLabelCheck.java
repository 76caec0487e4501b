/*
 * Searches all bookmarks below the root, at any depth, for one whose label equals the expected
 * label ignoring case. verify throws with that label when none is found.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.BookmarkLabelAvailableMessage;

import java.util.Iterator;
import java.util.List;

public class BookmarkLabelCheck extends AbstractCheck {

	private Bookmark bookmark;
	private String label;

	public BookmarkLabelCheck(String label, Bookmark bookmark) {
		this.bookmark = bookmark;
		// Only the expected label is trimmed, so a bookmark labelled " Intro" does not match
		// "Intro". A null label throws NullPointerException here.
		this.label = label.trim();
	}

	@Override
	public void resolvePages() {
		markLabelMatches(bookmark.getChildren());
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			BookmarkLabelAvailableMessage ma = new BookmarkLabelAvailableMessage(
					file, label);
			throw new ObteToValidationException(ma);
		}
	}

	private void markLabelMatches(List bookmarks) {
		for (Iterator iterator = bookmarks.iterator(); iterator.hasNext();) {
			Bookmark child = (Bookmark) iterator.next();
			String actualLabel = child.getLabel();
			if (actualLabel.equalsIgnoreCase(label)) {
				markPassed();
			}
			markLabelMatches(child.getChildren());
		}
	}

}
