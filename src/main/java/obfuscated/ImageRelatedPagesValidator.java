package obfuscated;

import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;

/**
 * Base of the checks on the images of pages. When an image matches, the pages it is drawn on
 * leave the remaining pages.
 */
public abstract class ImageRelatedPagesValidator extends AbstractPageCheck {

	protected ImageRelatedPagesValidator(PageNumberList pages, PageScanFlag pageScanFlag) {
		super(pageScanFlag);
		setPageNumbers(pages);
	}

	protected void removeRelatedPages(IImage image) {
		for (Object pageIndex : image.getRelatedPages()) {
			removePage(((Integer) pageIndex).intValue());
		}
	}
}
