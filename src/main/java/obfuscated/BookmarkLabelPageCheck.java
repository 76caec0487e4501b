/*
 * Searches every bookmark below the root, at any depth, for one that carries the expected label
 * and links to the expected page number. verify reports both values when no bookmark does.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.BookmarkLabelLinkingToPageMessage;

import java.util.Iterator;
import java.util.List;

public class BookmarkLabelPageCheck extends AbstractCheck {

	private Bookmark bookmark;
	private String label;
	private int pageNumber;

	public BookmarkLabelPageCheck(String label, int pageNumber,
			Bookmark bookmark) {
		this.label = label.trim();
		this.pageNumber = pageNumber;
		this.bookmark = bookmark;
	}

	@Override
	public void resolvePages() {
		markLabelPageMatches(bookmark.getChildren());
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			BookmarkLabelLinkingToPageMessage ma = new BookmarkLabelLinkingToPageMessage(
					file, label, pageNumber);
			throw new ObteToValidationException(ma);
		}
	}

	private void markLabelPageMatches(List children) {
		for (Iterator iterator = children.iterator(); iterator.hasNext();) {
			Bookmark child = (Bookmark) iterator.next();
			String actualLabel = child.getLabel();
			int actualPageNumber = child.getPageNumber();
			// Both conditions must hold on the same bookmark, and the label test is
			// case-sensitive. With label "Intro" and page 3, a bookmark "Intro" on page 4 plus a
			// bookmark "Summary" on page 3 do not pass.
			if (actualLabel.equals(label) && actualPageNumber == pageNumber) {
				markPassed();
			}
			markLabelPageMatches(child.getChildren());
		}
	}

}
