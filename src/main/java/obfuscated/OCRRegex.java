/*
 * Checks OCR-extracted text against a regular expression, supplying matchesText to
 * OcrTextValidator. On failure it reports the pattern, foundStrings and effectedPages.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.OCRRegexMessage;
import com.obteto.validators.OCRValidator;

public class OCRRegex extends OcrTextValidator {

	public OCRRegex(OCRValidator validator, String pattern) {
		super(validator);
		this.pattern = pattern;
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			OCRRegexMessage message = new OCRRegexMessage(document, pattern, foundStrings,
					effectedPages);
			throw new ObteToValidationException(message);
		}
	}

	@Override
	protected boolean matchesText(String extractedText) {

		// No normalizeText is applied here, and String.matches needs the whole text to match:
		// "Inv.*" passes "Invoice 12" but not "Re: Invoice".
		return extractedText.matches(pattern);

	}

	private String pattern;

}
