/*
 * Passes when any layer name contains the fragment; resolvePages scans the layers of the document
 * given at construction, and verify, run afterwards, throws with the fragment when matches() is
 * false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.Named;
import com.obteto.messages.LayerNameContainingMessage;

import java.util.Iterator;

/**
 * Passes when the name of at least one layer contains the fragment.
 */
public class LayerNameContainingRule extends AbstractCheck {

	private IDocument document;
	private String fragment;

	public LayerNameContainingRule(IDocument document, String fragment) {
		this.document = document;
		this.fragment = fragment;
	}

	@Override
	public void resolvePages() {
		for (Iterator iterator = document.getLayers().iterator(); iterator.hasNext();) {
			String layerName = ((Named) iterator.next()).getName();
			// The test is case-sensitive, and an empty fragment is contained in every name, so it
			// then passes whenever the document has a layer; the loop does not stop at the first
			// hit.
			if (layerName.contains(fragment)) {
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			LayerNameContainingMessage message = new LayerNameContainingMessage(document, fragment);
			throw new ObteToValidationException(message);
		}
	}
}
