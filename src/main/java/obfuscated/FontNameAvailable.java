/*
 * Passes when any font in the document has a name that contains the given text, as a substring
 * rather than by equality. verify throws a message with the searched name when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IFont;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FontNameAvailableMessage;
import com.obteto.messages.IPDFUnitMessage;

import java.util.Collection;

public class FontNameAvailable extends AbstractCheck {

	private IDocument document;
	private String fontName;

	public FontNameAvailable(IDocument document, String fontName) {
		this.document = document;
		this.fontName = fontName;
	}

	@Override
	public void resolvePages() {
		for (IFont font : (Collection<IFont>) document.getFonts().values()) {
			// Substring test: searching for "Arial" also matches a font named "Arial-Bold". The
			// loop keeps running after a match.
			if (font.getName().contains(fontName))
				markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new FontNameAvailableMessage(document,
					fontName);
			throw new ObteToValidationException(message);
		}
	}

}
