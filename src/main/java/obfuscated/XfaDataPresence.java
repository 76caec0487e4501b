package obfuscated;

import com.obteto.internal.spi.IDocument;
import com.obteto.validators.DocumentValidator;

/**
 * <code>XfaDataPresence</code> checks that both documents have XFA data. It
 * throws from <code>resolvePages()</code> when one of them has none.
 */
public class XfaDataPresence implements PageCollector {

	private IDocument sourceDocument;
	private IDocument targetDocument;

	public XfaDataPresence(DocumentValidator sourceValidator,
			DocumentValidator targetValidator) {

		this.sourceDocument = sourceValidator.getDocument();
		this.targetDocument = targetValidator.getDocument();
	}

	@Override
	public void resolvePages() {
		ResolvableCheck verifier = new XfaDataAvailable(sourceDocument.getXFAData());
		verifier.resolvePages();
		verifier.verify(sourceDocument);
		verifier = new XfaDataAvailable(targetDocument.getXFAData());
		verifier.resolvePages();
		verifier.verify(targetDocument);
	}
}
