package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.LanguageInfoAvailableMessage;

/**
 * Passes when the document language starts with the expected language. Both are normalized as in
 * {@link CompareLanguageCheck}, so "de_DE" (a Locale) matches "de-DE" and "de" matches "de-DE".
 */
public class LanguageInfoAvailable extends AbstractCheck {

	private String expectedLanguage;
	private IDocument document;
	private String existingLanguage;

	public LanguageInfoAvailable(String expectedLanguage, IDocument document) {
		this.expectedLanguage = expectedLanguage;
		this.document = document;
	}

	@Override
	public void resolvePages() {
		existingLanguage = document.getLanguage();
		if (existingLanguage != null
				&& TextMatchers.startsWith(TextMatchers.toNormalizedLowerCase(existingLanguage),
						TextMatchers.toNormalizedLowerCase(expectedLanguage), WhitespaceProcessing.KEEP)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			LanguageInfoAvailableMessage message =
					new LanguageInfoAvailableMessage(document, expectedLanguage, existingLanguage);
			throw new ObteToValidationException(message);
		}
	}
}
