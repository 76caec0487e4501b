/*
 * Passes when any layer name equals the given name; resolvePages scans the layers of the document
 * given at construction, and verify, run afterwards, throws with the name when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.Named;
import com.obteto.messages.LayerNameEqualsMessage;

import java.util.Iterator;

/**
 * Passes when the name of at least one layer equals the given name, exactly and case-sensitively.
 */
public class LayerNameEqualsRule extends AbstractCheck {

	private IDocument document;
	private String name;

	public LayerNameEqualsRule(IDocument document, String name) {
		this.document = document;
		this.name = name;
	}

	@Override
	public void resolvePages() {
		for (Iterator iterator = document.getLayers().iterator(); iterator.hasNext();) {
			String layerName = ((Named) iterator.next()).getName();
			// equals is case-sensitive, so "layer 1" does not match "Layer 1"; a document without
			// layers never passes.
			if (layerName.equals(name)) {
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			LayerNameEqualsMessage message = new LayerNameEqualsMessage(document, name);
			throw new ObteToValidationException(message);
		}
	}
}
