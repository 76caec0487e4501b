/*
 * Passes when any layer name starts with the fragment; resolvePages scans the layers of the
 * document given at construction, and verify, run afterwards, throws with the fragment when
 * matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.Named;
import com.obteto.messages.LayerNameStartingWithMessage;

import java.util.Iterator;

/**
 * Passes when the name of at least one layer starts with the fragment.
 */
public class LayerNameStartingWithRule extends AbstractCheck {

	private IDocument document;
	private String fragment;

	public LayerNameStartingWithRule(IDocument document, String fragment) {
		this.document = document;
		this.fragment = fragment;
	}

	@Override
	public void resolvePages() {
		for (Iterator iterator = document.getLayers().iterator(); iterator.hasNext();) {
			String layerName = ((Named) iterator.next()).getName();
			// The fragment "Lay" matches "Layer 1" but not "My Layer"; the test is case-sensitive,
			// and an empty fragment matches any name.
			if (layerName.startsWith(fragment)) {
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			LayerNameStartingWithMessage message = new LayerNameStartingWithMessage(document, fragment);
			throw new ObteToValidationException(message);
		}
	}
}
