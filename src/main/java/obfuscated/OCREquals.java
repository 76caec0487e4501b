/*
 * Checks whether OCR-extracted text equals the pattern, supplying matchesText as the hook for
 * OcrTextValidator. When matches() is false, verify reports the pattern together with the
 * inherited foundStrings and effectedPages.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.OCREqualsMessage;
import com.obteto.validators.OCRValidator;

public class OCREquals extends OcrTextValidator {

	public OCREquals(OCRValidator validator, String pattern) {
		super(validator);
		this.pattern = pattern;
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			OCREqualsMessage message = new OCREqualsMessage(document, pattern, foundStrings,
					effectedPages);
			throw new ObteToValidationException(message);
		}
	}

	@Override
	protected boolean matchesText(String extractedText) {

		// Both the text and the pattern go through the same normalizeText, so they are compared on
		// equal terms. TextMatchers is then told to ignore whitespace.
		CharSequence normalizedText = normalizeText(extractedText);
		CharSequence searchSequence = normalizeText(pattern);

		return TextMatchers.equalsNormalized(normalizedText, searchSequence, WhitespaceProcessing.IGNORE);

	}

	private String pattern;

}
