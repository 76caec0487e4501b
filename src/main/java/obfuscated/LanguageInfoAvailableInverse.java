/*
 * Checks that a document carries no usable language: resolvePages reads the language once and
 * calls markPassed if it is null or only whitespace, and verify, which relies on resolvePages
 * having run first, throws with that language when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.LanguageInfoAvailableInverseMessage;

/**
 * Passes when the document has no language information, that is none or a blank one.
 */
public class LanguageInfoAvailableInverse extends AbstractCheck {

	private IDocument document;
	private String language;

	public LanguageInfoAvailableInverse(IDocument document) {
		this.document = document;
	}

	@Override
	public void resolvePages() {
		language = document.getLanguage();
		// trim drops the outer whitespace, so "  " passes like null while "en" fails.
		if (language == null || language.trim().length() == 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			LanguageInfoAvailableInverseMessage message = new LanguageInfoAvailableInverseMessage(document, language);
			throw new ObteToValidationException(message);
		}
	}
}
