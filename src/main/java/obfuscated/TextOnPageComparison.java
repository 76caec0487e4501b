/*
 * Compares the expected and actual text of a page, given per call to addRegionText, with
 * Checks.textMatches under the chosen whitespace handling. A matching page is removed and counted
 * as found, and a failing page overwrites the stored expected and actual text. When matches() is
 * false, verify throws with the remaining pages and the last stored pair.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.Checks;
import com.obteto.messages.CompareTextOnPageMessage;

public class TextOnPageComparison extends WhitespaceValidator {
    private IDocument otherDocument;
    private String expectedText;
    private String actualText;

    public TextOnPageComparison(IDocument otherDocument,
                                WhitespaceProcessing whitespaceProcessing,
                                PageScanFlag pageFilter) {
        super(whitespaceProcessing, pageFilter);
        this.otherDocument = otherDocument;
    }

    @Override
    public void addRegionText(int pageNumber, String expectedText,
                              String actualText) {
        if (Checks.textMatches(expectedText, actualText, whitespaceProcessing)) {
            removePage(pageNumber);
            markFound();
        } else {
            this.expectedText = expectedText;
            this.actualText = actualText;
        }
    }

    @Override
    public void verify(IDocument pdfDocument) {
        if (!matches()) {
            // Both texts go through the same whitespace step before they reach the message, whose
            // constructor takes actual before expected.
            String expected = whitespaceProcessing.process(expectedText);
            String actual = whitespaceProcessing.process(actualText);
            CompareTextOnPageMessage message = new CompareTextOnPageMessage(
                    pdfDocument, otherDocument, remainingPages, actual,
                    expected);
            throw new ObteToValidationException(message);
        }
    }
}
