/*
 * Compares the page layout of two documents page by page, for the pages in remainingPages. Each
 * page number is looked up in both documents with getFormat, and the two formats are compared with
 * FormatComparator.isSameLayout. Matching pages are removed and counted as found. verify throws
 * with the leftover pages when the inherited matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.DocumentFormatPoints;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.FormatComparator;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.CompareFormatMessage;

public class FormatComparison extends AbstractPageCheck implements PageCollector{

	private IDocument document;
	private IDocument otherDocument;

	public FormatComparison(IDocument document, IDocument otherDocument,
			PageScanFlag pageFilter) {
		super(pageFilter);
		this.document = document;
		this.otherDocument = otherDocument;
	}

	@Override
	public void resolvePages() {
		PageNumberList pages = new PageNumberList(remainingPages);
		// The same page number is used in both documents, so page 3 is only ever compared with
		// page 3.
		for (int i = 0; i < pages.size(); i++) {
			int pageNumber = pages.get(i);
			DocumentFormatPoints docFormat = document.getFormat(pageNumber);
			DocumentFormatPoints otherDocFormat = otherDocument
					.getFormat(pageNumber);
			FormatComparator formatComparator = new FormatComparator();
			if (formatComparator.isSameLayout(docFormat, otherDocFormat)) {
				removePage(pageNumber);
				markFound();
			}
		}
	}

	@Override
	public void verify(IDocument pdfDocument) {
		if (!matches()) {
			CompareFormatMessage message = new CompareFormatMessage(document,
					otherDocument, remainingPages);
			throw new ObteToValidationException(message);
		}
	}
}
