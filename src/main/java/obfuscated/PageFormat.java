/*
 * Compares each page's format with an expected layout, one page per setPageNumber call. A matching
 * page goes to removePage and sets the passed mark. For a mismatching page the found format is
 * kept. verify reports remainingPages together with the expected and actual formats when matches()
 * is false.
 */
package obfuscated;

import com.obteto.DocumentFormat;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.DocumentFormatPoints;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.FormatComparator;
import com.obteto.messages.PageFormatMessage;

public class PageFormat extends AbstractPageCheck implements PageNumberSetter {

	private IDocument document;
	private DocumentFormat expectedFormat;
	/**
	 * Holds only the latest mismatching format; each mismatch overwrites it, and it stays null if
	 * no page mismatched.
	 */
	private DocumentFormat actualFormat;

	public PageFormat(IDocument document, DocumentFormat expectedFormat, PageScanFlag pageScanFlag) {
		super(pageScanFlag);
		this.document = document;
		this.expectedFormat = expectedFormat;
	}

	@Override
	public void setPageNumber(int pageNumber) {
		DocumentFormatPoints formatInDocument = document.getFormat(pageNumber);
		// A fresh FormatComparator is created for each call, and it alone decides whether the
		// layouts are the same.
		if (new FormatComparator().isSameLayout(formatInDocument, expectedFormat)) {
			removePage(pageNumber);
			this.markPassed();
		} else {
			actualFormat = formatInDocument;
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			PageFormatMessage message = new PageFormatMessage(document, remainingPages,
					expectedFormat, actualFormat);
			throw new ObteToValidationException(message);
		}
	}

}
