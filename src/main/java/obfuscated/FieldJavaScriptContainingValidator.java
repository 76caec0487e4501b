/*
 * Checks whether any script in a list contains a search text under whitespace normalisation.
 * resolvePages calls markPassed for every script that matches. verify throws a
 * FieldJavaScriptContainingMessage with the field name and search text when matches() is false.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.FieldJavaScriptContainingMessage;

import java.util.Iterator;
import java.util.List;

public class FieldJavaScriptContainingValidator extends AbstractCheck {

    private String fieldName;
    private String searchText;
    private List javaScripts;

    public FieldJavaScriptContainingValidator(String fieldName, String searchText,
        List javaScripts) {
        this.fieldName = fieldName;
        this.searchText = searchText;
        this.javaScripts = javaScripts;
    }

    @Override
    public void resolvePages() {
        for (Iterator iterator = javaScripts.iterator(); iterator.hasNext();) {
            String javaScript = (String) iterator.next();
            // The loop does not stop at the first hit, so two matching scripts call markPassed
            // twice; an empty list never calls it, and verify then throws.
            if (TextMatchers.contains(javaScript, searchText, WhitespaceProcessing.NORMALIZE)) {
                markPassed();
            }
        }
    }

    @Override
    public void verify(IDocument actual) {
        if (!matches()) {
            FieldJavaScriptContainingMessage msg = 
                new FieldJavaScriptContainingMessage(actual, fieldName, searchText);
            throw new ObteToValidationException(msg);
        }
    }

}
