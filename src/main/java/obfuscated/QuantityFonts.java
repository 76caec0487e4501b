/*
 * Compares a font count with an expected number. The font table from the document is counted by
 * the given IdentifiedBy, so what counts as one entry is up to that identifier. resolvePages
 * stores the count and sets the passed mark only on exact equality, and verify reports both
 * numbers otherwise.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.font.IdentifiedBy;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.QuantityFontsMessage;

import java.util.Hashtable;

public class QuantityFonts extends AbstractCheck {

	private IdentifiedBy identifier;
	private int numberValue;
	private IDocument document;
	private int found;

	public QuantityFonts(IDocument document, IdentifiedBy identifier, int numberValue) {
		this.document = document;
		this.identifier = identifier;
		this.numberValue = numberValue;
	}

	@Override
	public void resolvePages() {
		Hashtable fonts = document.getFonts();
		// Example: an expected count of 3 with 2 entries counted fails, and the message shows 3
		// against 2.
		this.found = identifier.getNumberOfEntries(fonts);
		if (this.found == numberValue) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			QuantityFontsMessage message = new QuantityFontsMessage(document, numberValue, found);
			throw new ObteToValidationException(message);
		}
	}
}
