/*
 * Compares the number of embedded files in the document with an expected count. resolvePages
 * stores the real size and sets the passed mark only when the two are exactly equal. verify
 * reports both counts when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.QuantityEmbeddedFilesMessage;

public class QuantityEmbeddedFiles extends AbstractCheck {

	private int numberValue;
	private IDocument document;
	private int foundEmbeddedFiles;

	public QuantityEmbeddedFiles(IDocument document, int numberValue) {
		this.document = document;
		this.numberValue = numberValue;
	}

	@Override
	public void resolvePages() {
		// Example: an expected count of 1 with two embedded files found fails, and the message
		// shows 1 against 2.
		this.foundEmbeddedFiles = document.getEmbeddedFiles().size();
		if (this.foundEmbeddedFiles == numberValue) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			QuantityEmbeddedFilesMessage message = new QuantityEmbeddedFilesMessage(document,
					numberValue, foundEmbeddedFiles);
			throw new ObteToValidationException(message);
		}
	}
}
