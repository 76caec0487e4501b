package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.page.PageScanFlag;

/**
 * Base of the checks that compare the texts of page regions under a whitespace handling.
 */
public abstract class WhitespaceValidator extends AbstractPageCheck implements RegionTextCollector {

	protected WhitespaceProcessing whitespaceProcessing;

	protected WhitespaceValidator(WhitespaceProcessing whitespaceProcessing, PageScanFlag pageScanFlag) {
		super(pageScanFlag);
		this.whitespaceProcessing = whitespaceProcessing;
	}
}
