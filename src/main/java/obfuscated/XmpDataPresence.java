package obfuscated;

import com.obteto.internal.spi.IDocument;
import com.obteto.validators.DocumentValidator;

/**
 * <code>XmpDataPresence</code> checks that both documents have XMP data. It
 * throws from <code>resolvePages()</code> when one of them has none.
 */
public class XmpDataPresence implements PageCollector {

	private IDocument sourceDocument;
	private IDocument targetDocument;

	public XmpDataPresence(DocumentValidator sourceValidator,
			DocumentValidator targetValidator) {

		this.sourceDocument = sourceValidator.getDocument();
		this.targetDocument = targetValidator.getDocument();
	}

	@Override
	public void resolvePages() {
		ResolvableCheck verifier = new XmpDataAvailable(sourceDocument.getXMPData());
		verifier.resolvePages();
		verifier.verify(sourceDocument);
		verifier = new XmpDataAvailable(targetDocument.getXMPData());
		verifier.resolvePages();
		verifier.verify(targetDocument);
	}
}
