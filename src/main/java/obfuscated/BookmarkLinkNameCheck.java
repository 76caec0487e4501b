/*
 * Passes when any bookmark below the root, at any depth, has a link name equal to the expected
 * one. Otherwise verify throws with that name.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.BookmarkLinkingToNameMessage;

import java.util.Iterator;
import java.util.List;

public class BookmarkLinkNameCheck extends AbstractCheck {

	private Bookmark bookmark;
	private String linkName;

	public BookmarkLinkNameCheck(String linkName, Bookmark bookmark) {
		this.linkName = linkName.trim();
		this.bookmark = bookmark;
	}

	@Override
	public void resolvePages() {
		// The root itself is never tested; only its children and their descendants are.
		markLinkNameMatches(bookmark.getChildren());
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			BookmarkLinkingToNameMessage ma = new BookmarkLinkingToNameMessage(
					file, linkName);
			throw new ObteToValidationException(ma);
		}
	}

	private void markLinkNameMatches(List children) {
		for (Iterator iterator = children.iterator(); iterator.hasNext();) {
			Bookmark child = (Bookmark) iterator.next();
			String actualLinkName = child.getLinkName();
			// This is an exact, case-sensitive comparison. Only the expected name was trimmed, so
			// spaces around a bookmark's link name prevent a match.
			if (actualLinkName.equals(linkName)) {
				markPassed();
			}
			markLinkNameMatches(child.getChildren());
		}
	}

}
