/*
 * Passes when the mark info reports the document as tagged. verify throws a message that names
 * only the document when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IMarkInfo;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TagAvailableMessage;

public class TagAvailable extends AbstractCheck {

	private IMarkInfo markInfo;

	public TagAvailable(IMarkInfo markInfo) {
		this.markInfo = markInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// Any exception from isTagged is swallowed and leaves the check unmarked, the same outcome
		// as an untagged result.
		try {
			if (markInfo.isTagged()) {
				markPassed();
			}
		} catch (Exception e) {
			// do nothing
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new TagAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}

}
