/*
 * Compares the full bookmark trees of two documents. The children of both roots are walked in
 * parallel, position by position, and each pair must satisfy Bookmark.equals and have matching
 * subtrees. Any difference fails, and verify reports it against the given file and the first
 * document.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareBookmarksMessage;

import java.util.List;

public class BookmarksCheck extends AbstractCheck {

	private IDocument actual;
	private IDocument expected;

	public BookmarksCheck(IDocument document1, IDocument document2) {
		actual = document1;
		expected = document2;
	}

	@Override
	public void resolvePages() {
		Bookmark actualRoot = actual.getBookmarkRoot();
		Bookmark expectedRoot = expected.getBookmarkRoot();
		List actualChildren = actualRoot.getChildren();
		List expectedChildren = expectedRoot.getChildren();
		if (compareChildren(actualChildren, expectedChildren)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			CompareBookmarksMessage ma = new CompareBookmarksMessage(file,
					actual);
			throw new ObteToValidationException(ma);
		}
	}

	private boolean compareChildren(List actualChildren, List expectedChildren) {
		// differing numbers of bookmarks can never be equal
		if (actualChildren.size() != expectedChildren.size()) {
			return false;
		}
		// Order matters: children [A, B] and [B, A] fail at index 0 even though they hold the same
		// bookmarks.
		for (int i = 0; i < actualChildren.size(); i++) {
			Bookmark actualChild = (Bookmark) actualChildren.get(i);
			Bookmark expectedChild = (Bookmark) expectedChildren.get(i);
			if (!actualChild.equals(expectedChild)) {
				return false;
			}
			// The comparison recurses depth-first and returns at the first mismatch, so later
			// siblings are not examined.
			if (!compareChildren(actualChild.getChildren(), expectedChild.getChildren())) {
				return false;
			}
		}
		return true;
	}

}
