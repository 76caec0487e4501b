/*
 * Finds layer names that occur more than once; resolvePages collects them in duplicateNames and
 * calls markPassed only if there are none, and verify, run after it, joins them into the failure
 * message.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.Named;
import com.obteto.messages.LayerDuplicateNamesMessage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Passes when no layer name occurs more than once. The message lists each duplicate name once.
 */
public class LayerDuplicateNames extends AbstractCheck {

	private IDocument document;
	private List duplicateNames;

	public LayerDuplicateNames(IDocument document) {
		this.document = document;
		duplicateNames = new Vector();
	}

	@Override
	public void resolvePages() {
		Set names = new HashSet();
		for (Iterator iterator = document.getLayers().iterator(); iterator.hasNext();) {
			String layerName = ((Named) iterator.next()).getName();
			// add returns false for a name already seen; the contains test keeps a third or later
			// copy from listing it again, so the names A, B, A, A, B give [A, B].
			if (!names.add(layerName) && !duplicateNames.contains(layerName)) {
				duplicateNames.add(layerName);
			}
		}
		if (duplicateNames.isEmpty()) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			// Joins with ", " but puts none after the last name, so [A, B] becomes "A, B".
			StringBuffer names = new StringBuffer();
			for (Iterator iterator = duplicateNames.iterator(); iterator.hasNext();) {
				names.append(iterator.next());
				if (iterator.hasNext()) {
					names.append(", ");
				}
			}
			LayerDuplicateNamesMessage message = new LayerDuplicateNamesMessage(document, names.toString());
			throw new ObteToValidationException(message);
		}
	}
}
