/*
 * Passes when the content text of any of the given actions equals the destination name;
 * resolvePages scans the action list handed in at construction, and verify, run after it, throws
 * with the name when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.TextSource;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.LocalDestinationMessage;

import java.util.Iterator;
import java.util.List;

/**
 * Passes when at least one goto-local action targets the named destination.
 */
public class LocalDestinationRule extends AbstractCheck {

	private String destinationName;
	private List actions;

	public LocalDestinationRule(String destinationName, List actions) {
		this.destinationName = destinationName;
		this.actions = actions;
	}

	@Override
	public void resolvePages() {
		for (Iterator iterator = actions.iterator(); iterator.hasNext();) {
			TextSource action = (TextSource) iterator.next();
			// The comparison is exact and case-sensitive; an empty action list never passes.
			if (action.getContentText().equals(destinationName)) {
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new LocalDestinationMessage(document, destinationName);
			throw new ObteToValidationException(message);
		}
	}

}
