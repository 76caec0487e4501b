package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.BookmarkWithDeadLinkMessage;

import java.util.Iterator;
import java.util.List;

public class BookmarkDeadLinkCheck extends AbstractCheck {

	private Bookmark bookmark;

	public BookmarkDeadLinkCheck(Bookmark rootBookmark) {
		this.bookmark = rootBookmark;
	}

	@Override
	public void resolvePages() {
		markDeadLinks(bookmark.getChildren());
	}

	@Override
	public void verify(IDocument file) {
		// Inverted: being marked means a bookmark without a destination was found, so a match is the
		// failure.
		if (matches()) {
			BookmarkWithDeadLinkMessage ma = new BookmarkWithDeadLinkMessage(
					file);
			throw new ObteToValidationException(ma);
		}
	}

	private void markDeadLinks(List bookmarks) {
		for (Iterator iterator = bookmarks.iterator(); iterator.hasNext();) {
			Bookmark child = (Bookmark) iterator.next();
			// A bookmark at any depth without a destination marks the check; nested children are
			// searched too.
			if (!child.hasDestination()) {
				markPassed();
			}
			markDeadLinks(child.getChildren());
		}
	}
}
