/*
 * Checks whether OCR-extracted text ends with the pattern, supplying matchesText as the hook for
 * OcrTextValidator. When matches() is false, verify reports the pattern together with the
 * inherited foundStrings and effectedPages.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.OCREndingWithMessage;
import com.obteto.validators.OCRValidator;

public class OCREndingWith extends OcrTextValidator {

	public OCREndingWith(OCRValidator validator, String pattern) {
		super(validator);
		this.pattern = pattern;
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			OCREndingWithMessage message = new OCREndingWithMessage(document, pattern, foundStrings,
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

		return TextMatchers.endsWith(normalizedText, searchSequence, WhitespaceProcessing.IGNORE);

	}

	private String pattern;

}
