/*
 * Fails when two direct children of the root bookmark share a label, and reports the duplicated
 * label. Nested bookmarks are not inspected.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.BookmarkDuplicateNameMessage;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class BookmarkUniqueNameCheck extends AbstractCheck {

	private Bookmark bookmark;

	/**
	 * Stays null when no duplicate is found.
	 */
	private String duplicateLabel;

	public BookmarkUniqueNameCheck(Bookmark rootBookmark) {
		this.bookmark = rootBookmark;
	}

	@Override
	public void resolvePages() {
		boolean duplicateFound = false;
		List bookmarks = bookmark.getChildren();
		Hashtable labels = new Hashtable();
		for (Iterator iterator = bookmarks.iterator(); iterator.hasNext();) {
			Bookmark child = (Bookmark) iterator.next();
			String currentLabel = child.getLabel();
			// Labels are compared case-sensitively as Hashtable keys. With several duplicates the
			// last one seen is kept, so children A, B, A, B report B.
			if (labels.containsKey(currentLabel)) {
				duplicateLabel = currentLabel;
				duplicateFound = true;
			}
			labels.put(currentLabel, currentLabel);
		}
		if (!duplicateFound) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			BookmarkDuplicateNameMessage ma = new BookmarkDuplicateNameMessage(
					file, duplicateLabel);
			throw new ObteToValidationException(ma);
		}
	}

}
