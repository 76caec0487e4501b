/*
 * Compares the value stored under a tag name in the mark info with an expected string.
 * resolvePages keeps the actual value for verify, which reports the tag name, the expected value
 * and the actual value when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IMarkInfo;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.TagValueMessage;

public class TagValue extends AbstractCheck {

	private IMarkInfo markInfo;
	private String tagName;
	private String expectedValue;
	private String actualValue;

	public TagValue(IMarkInfo markInfo, String tagName, String expectedValue) {
		this.markInfo = markInfo;
		this.tagName = tagName;
		this.expectedValue = expectedValue;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		actualValue = markInfo.getValue(tagName);
		// equals is called on the expected value, so a null actual value fails the match instead
		// of throwing, while a null expected value throws a NullPointerException here.
		if (expectedValue.equals(actualValue)) {
			markPassed();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new TagValueMessage(document, tagName,
					expectedValue, actualValue);
			throw new ObteToValidationException(message);
		}
	}

}
