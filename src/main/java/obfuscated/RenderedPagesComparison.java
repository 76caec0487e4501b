/*
 * Renders the same region of each remaining page in two documents and compares the images byte for
 * byte with ImageHelper.equalsByBytes. Equal pages are removed and counted as found, and the pair
 * from an unequal page is kept in the fields. When matches() is false, verify writes a diff image
 * from the last kept pair under pdfDocument's name. It then throws with the remaining pages and
 * the string writeDiffImage returns.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.PageRenderer;
import com.obteto.internal.util.DiffImageExporter;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.CompareRenderedPagesMessage;
import com.obteto.util.ImageHelper;

import java.awt.image.BufferedImage;

public class RenderedPagesComparison extends AbstractPageFilter {
	private BufferedImage expectedImage;
	private BufferedImage actualImage;
	private PageRegion region;
	private IDocument document;
	private IDocument otherDocument;

	public RenderedPagesComparison(IDocument document, IDocument otherDocument,
			PageRegion region, PageScanFlag pageFilter) {
		super(pageFilter);
		this.document = document;
		this.otherDocument = otherDocument;
		this.region = region;
	}

	@Override
	public void resolvePages() {
		PageRenderer expectedRenderer = document.getRenderer();
		PageRenderer actualRenderer = otherDocument.getRenderer();
		PageNumberList pages = new PageNumberList(remainingPages);
		for (int i = 0; i < pages.size(); i++) {
			int pageNumber = pages.get(i);
			BufferedImage expectedImage = expectedRenderer.renderRegion(
					pageNumber, region);
			BufferedImage actualImage = actualRenderer.renderRegion(pageNumber,
					region);
			if (ImageHelper.equalsByBytes(expectedImage, actualImage)) {
				removePage(pageNumber);
				markFound();
			} else {
                // The locals shadow the fields, hence this.; each mismatch overwrites the pair, so
                // the diff shows the last failing page in list order.
                this.expectedImage = expectedImage;
                this.actualImage = actualImage;
			}
		}
	}

	@Override
	public void verify(IDocument pdfDocument) {
		if (!matches()) {
			String diff = DiffImageExporter.writeDiffImage(
					pdfDocument.getName(), expectedImage, actualImage);
            CompareRenderedPagesMessage message = new CompareRenderedPagesMessage(
					document, otherDocument, remainingPages, diff);
			throw new ObteToValidationException(message);
		}
	}
}
