/*
 * Compares how many layers two documents have. The constructor takes each document from its
 * DocumentValidator at once. resolvePages counts the two layer lists and marks the check passed
 * when the sizes agree. verify throws a validation error with the target count before the source
 * count.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareLayerQuantityMessage;
import com.obteto.validators.DocumentValidator;

import java.util.List;

/**
 * <code>CompareLayerQuantityCheck</code> checks if the documents have the same
 * number of layers.
 */
public class CompareLayerQuantityCheck extends AbstractCheck {

	private int sourceLayerCount;
	private int targetLayerCount;

	private IDocument sourceDocument;
	private IDocument targetDocument;

	public CompareLayerQuantityCheck(DocumentValidator sourceValidator,
			DocumentValidator targetValidator) {

		// The document references are read once, here at construction, and resolvePages uses these
		// stored references.
		this.sourceDocument = sourceValidator.getDocument();
		this.targetDocument = targetValidator.getDocument();
	}

	@Override
	public void resolvePages() {
		List sourceLayers = sourceDocument.getLayers();
		List targetLayers = targetDocument.getLayers();

		sourceLayerCount = sourceLayers.size();
		targetLayerCount = targetLayers.size();

		// Only counts are compared: layers A, B against layers C, D passes.
		if (sourceLayerCount == targetLayerCount) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			CompareLayerQuantityMessage msg = new CompareLayerQuantityMessage(
					document, sourceDocument, targetLayerCount, sourceLayerCount);
			throw new ObteToValidationException(msg);
		}
	}
}
