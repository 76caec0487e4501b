/*
 * Passes when any bookmark below the root, at any depth, has an action target equal to the
 * expected URI. Otherwise verify throws with that URI.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.BookmarksToURIMessage;

import java.util.Iterator;
import java.util.List;

public class BookmarkUriCheck extends AbstractCheck {

	private Bookmark bookmark;
	private String uri;

	public BookmarkUriCheck(String uri, Bookmark bookmark) {
		// A null URI throws NullPointerException from trim.
		this.uri = uri.trim();
		this.bookmark = bookmark;
	}

	@Override
	public void resolvePages() {
		markUriMatches(bookmark.getChildren());
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			BookmarksToURIMessage ma = new BookmarksToURIMessage(file, uri);
			throw new ObteToValidationException(ma);
		}
	}

	private void markUriMatches(List bookmarks) {
		for (Iterator iterator = bookmarks.iterator(); iterator.hasNext();) {
			Bookmark child = (Bookmark) iterator.next();
			String actualUri = child.getActionTarget();
			// This is a case-sensitive exact match against the trimmed URI; each bookmark's target
			// is used as returned, without trimming.
			if (actualUri.equals(uri)) {
				markPassed();
			}
			markUriMatches(child.getChildren());
		}
	}

}
