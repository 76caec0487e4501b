/*
 * Requires the given root bookmark to report at least one bookmark. resolvePages records the
 * result, and verify turns a failure into a validation error for the given file.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.BookmarkAvailableMessage;

public class BookmarkAvailableCheck extends AbstractCheck {

	private Bookmark bookmark;

	public BookmarkAvailableCheck(Bookmark rootBookmark) {
		this.bookmark = rootBookmark;
	}

	@Override
	public void resolvePages() {
		// Passes only when the root's getNumberOfBookmarks is above zero; zero fails verify.
		if (bookmark.getNumberOfBookmarks() > 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument file) {
		// Running verify without calling resolvePages first also fails.
		if (!matches()) {
			BookmarkAvailableMessage bookmarkAvailableMessage = new BookmarkAvailableMessage(
					file);
			throw new ObteToValidationException(bookmarkAvailableMessage);
		}
	}

}
