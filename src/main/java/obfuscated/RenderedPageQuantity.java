/*
 * Checks that as many pages were rendered as numbers were given. resolvePages only compares the
 * two counts and sets the passed mark when they are equal. verify reports both counts when
 * matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.RenderedPageQuantityMessage;

public class RenderedPageQuantity extends AbstractCheck {

	private int expectedNumberOfPages;
	private int actualNumberOfPages;

	public RenderedPageQuantity(Object[] numbers, PageNumberList listOfPages) {
		// Both counts are fixed here as ints, so later changes to the array or the list do not
		// affect the result. Example: three numbers with a two-page list fails, showing 3 against
		// 2.
		this.expectedNumberOfPages = numbers.length;
		this.actualNumberOfPages = listOfPages.size();
	}

	@Override
	public void resolvePages() {
		if (actualNumberOfPages == expectedNumberOfPages) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			RenderedPageQuantityMessage message = new RenderedPageQuantityMessage(document,
					expectedNumberOfPages, actualNumberOfPages);
			throw new ObteToValidationException(message);
		}
	}
}
