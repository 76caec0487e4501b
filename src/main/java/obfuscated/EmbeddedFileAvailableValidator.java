/*
 * Checks that a given table of embedded files is not empty: resolvePages calls markPassed when the
 * table holds at least one entry, and verify throws an EmbeddedFileAvailableMessage for the
 * checked document when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.EmbeddedFileAvailableMessage;

import java.util.Hashtable;

public class EmbeddedFileAvailableValidator extends AbstractCheck {
    private Hashtable embeddedFiles;

    public EmbeddedFileAvailableValidator(Hashtable embeddedFiles) {
        this.embeddedFiles = embeddedFiles;
    }

    @Override
    public void resolvePages() {
        if (!embeddedFiles.isEmpty()) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument actual) {
        if (!matches()) {
            EmbeddedFileAvailableMessage msg = new EmbeddedFileAvailableMessage(actual);
            throw new ObteToValidationException(msg);
        }
    } 
}
