/*
 * Checks that a name is a key in a table of embedded files: resolvePages calls markPassed when
 * containsFileName finds it, and verify throws an EmbeddedFileNameMessage with the document and
 * name when matches() is false. The match is an exact, case-sensitive key lookup.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.EmbeddedFileNameMessage;

import java.util.Hashtable;

public class EmbeddedFileNameExistsValidator extends AbstractCheck {

    private Hashtable embeddedFiles;
    private String fileName;

    public EmbeddedFileNameExistsValidator(String fileName, Hashtable embeddedFiles) {
        this.fileName = fileName;
        this.embeddedFiles = embeddedFiles;
    }

    @Override
    public void resolvePages() {
        if (containsFileName(fileName)) {
            markPassed();
        }
    }

    private boolean containsFileName(String fileName) {
        if (embeddedFiles.containsKey(fileName)) {
            return true;
        }
        return false;
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            EmbeddedFileNameMessage msg = new EmbeddedFileNameMessage(document, fileName);
            throw new ObteToValidationException(msg);
        }
    }

}
