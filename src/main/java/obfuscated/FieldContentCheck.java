package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.FieldContentOverflowMessage;

/**
 * The FieldContentCheck handles all page restrictions and the exception
 * generation.
 * 
 */
public class FieldContentCheck extends TextCheck {

    /**
     * Holds the last value passed to setPageText. It stays null until the first call and is shown
     * in the failure message.
     */
    private String fieldValue;
    private String fieldName;

    /**
     * @param fieldName the field name.
     * @param expectedText the expected field content.
     */
    public FieldContentCheck(String fieldName, String expectedText) {
        // Whitespace is ignored when the expected text is compared with a field value in
        // setPageText.
        super(expectedText, WhitespaceProcessing.IGNORE,
              com.obteto.filter.page.PageScanFlag.MATCH_ON_EVERY_PAGE);
        this.fieldName = fieldName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPageText(String fieldValue, int pageNumber) {
        // Replaces the page list with the single page pageNumber + 1, so a call with 0 gives page
        // 1. Each call overwrites the previous list.
        restrictToPage(pageNumber + 1);
        this.fieldValue = fieldValue;
        // On a match the page is removed from the remaining pages and the check is marked as
        // found.
        if (TextMatchers.equalsNormalized(text, fieldValue, whitespaceProcessing)) {
            removePage(pageNumber);
            markFound();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(IDocument document) {
        // The failure message carries the remaining pages, the expected text and the last field
        // value seen.
        if (!matches()) {
            FieldContentOverflowMessage me = new FieldContentOverflowMessage(document, fieldName,
                                                                             remainingPages,
                                                                             text,
                                                                             fieldValue);
            throw new ObteToValidationException(me);
        }
        // else everything is OK.
    }

    /**
     * Discards any earlier page numbers; the new list holds exactly one entry.
     */
    private void restrictToPage(int pageNumber) {
        PageNumberList plist = new PageNumberList();
        plist.add(pageNumber);
        setPageNumbers(plist);
    }

}
