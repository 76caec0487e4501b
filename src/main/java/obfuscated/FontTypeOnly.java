package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.font.FontType;
import com.obteto.internal.spi.IFont;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FontTypeOnlyMessage;
import com.obteto.messages.IPDFUnitMessage;

import java.util.Collection;

public class FontTypeOnly extends AbstractCheck {

	private IDocument document;
	private FontType fontType;
	private String mismatchedFontType;

	public FontTypeOnly(IDocument document, FontType fontType) {
		this.document = document;
		this.fontType = fontType;
	}

	@Override
	public void resolvePages() {
		boolean failed = false;
		for (IFont font : (Collection<IFont>) getFontValues()) {
			String subtype = font.getSubtype();
			// Every font's subtype must match the expected type; a document without fonts passes.
			if (!fontType.matches(subtype)) {
				failed = true;
				// Overwritten on each mismatch, so the message names the last mismatching subtype
				// found, not the first.
				mismatchedFontType = subtype;
			}
		}
		if (!failed)
			markPassed();
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new FontTypeOnlyMessage(document, fontType,
					mismatchedFontType);
			throw new ObteToValidationException(message);
		}
	}

	private Collection getFontValues() {
		return document.getFonts().values();
	}

}
