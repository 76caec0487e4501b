/*
 * Passes when the mark info contains the given tag name. verify throws a message that carries that
 * name when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IMarkInfo;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TagNameAvailableMessage;

public class TagNameAvailable extends AbstractCheck {

	private IMarkInfo markInfo;
	private String tagName;

	public TagNameAvailable(IMarkInfo markInfo, String tagName) {
		this.markInfo = markInfo;
		this.tagName = tagName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// An exception from contains is caught and dropped. The check stays unmarked, just as with
		// a missing tag, and the exception itself is never reported.
		try {
			if (markInfo.contains(tagName)) {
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
			IPDFUnitMessage message = new TagNameAvailableMessage(document,
					tagName);
			throw new ObteToValidationException(message);
		}
	}

}
