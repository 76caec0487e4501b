/*
 * Passes when at least one bookmark below the root, searched recursively through every child list,
 * points to the expected page number. Otherwise verify throws with that page number.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.BookmarkLinkingToPageMessage;

import java.util.Iterator;
import java.util.List;

public class BookmarkPageLinkCheck extends AbstractCheck {

	private Bookmark bookmark;
	private int pageNumber;

	public BookmarkPageLinkCheck(int pageNumber, Bookmark bookmark) {
		this.pageNumber = pageNumber;
		this.bookmark = bookmark;
	}

	@Override
	public void resolvePages() {
		markPageLinks(bookmark.getChildren());
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			BookmarkLinkingToPageMessage ma = new BookmarkLinkingToPageMessage(
					file, pageNumber);
			throw new ObteToValidationException(ma);
		}
	}

	private void markPageLinks(List children) {
		for (Iterator iterator = children.iterator(); iterator.hasNext();) {
			Bookmark child = (Bookmark) iterator.next();
			// The search continues after a match. The later calls cannot unset the flag, so one
			// hit anywhere is enough.
			if (child.getPageNumber() == pageNumber) {
				markPassed();
			}
			markPageLinks(child.getChildren());
		}
	}
}
