/*
 * Compares the language of a source and a target document. Both values go through
 * TextMatchers.toNormalizedLowerCase and are then compared by TextMatchers.startsWith with
 * whitespace kept. verify reports those processed strings in its validation error.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.CompareLanguageMessage;

/**
 * <code>CompareLanguageCheck</code> determines whether the target document
 * contains the expected document language.
 */
public class CompareLanguageCheck extends AbstractCheck {

	private String sourceLanguage;
	private String targetLanguage;
	private IDocument sourceDocument;
	private IDocument targetDocument;

	public CompareLanguageCheck(IDocument sourceDocument,
			IDocument document) {
		this.sourceDocument = sourceDocument;
		this.targetDocument = document;
	}

	@Override
	public void resolvePages() {
		// The fields hold the processed forms, and these same values feed both the comparison and
		// the failure message.
		sourceLanguage = TextMatchers.toNormalizedLowerCase(sourceDocument
                .getLanguage());
		targetLanguage = TextMatchers.toNormalizedLowerCase(targetDocument
                .getLanguage());
		if (TextMatchers.startsWith(sourceLanguage, targetLanguage,
                WhitespaceProcessing.KEEP)) {
			this.markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			CompareLanguageMessage msg = new CompareLanguageMessage(
					sourceDocument, document, sourceLanguage, targetLanguage);
			throw new ObteToValidationException(msg);
		}
	}

}
