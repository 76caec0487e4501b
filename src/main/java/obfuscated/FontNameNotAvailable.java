/*
 * Inverse font-name check: it passes only when no font name in the document contains the given
 * text, so a document without fonts passes. verify throws the inverse message with the searched
 * name when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IFont;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FontNameAvailableInverseMessage;
import com.obteto.messages.IPDFUnitMessage;

import java.util.Collection;

public class FontNameNotAvailable extends AbstractCheck {

	private IDocument document;
	private String fontName;

	public FontNameNotAvailable(IDocument document, String fontName) {
		this.document = document;
		this.fontName = fontName;
	}

	@Override
	public void resolvePages() {
		boolean failed = false;
		for (IFont font : (Collection<IFont>) document.getFonts().values()) {
			// A single containing name, such as "Helvetica-Oblique" when searching for
			// "Helvetica", sets failed and blocks the pass.
			if (font.getName().contains(fontName))
				failed = true;
		}
		if (!failed)
			markPassed();
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new FontNameAvailableInverseMessage(document,
					fontName);
			throw new ObteToValidationException(message);
		}
	}

}
