/*
 * Compares the number of embedded files in two documents: resolvePages stores both counts and
 * calls markPassed when they are equal, and verify throws a CompareEmbeddedFilesQuantityMessage
 * when matches() is false. Only counts are compared, so tables holding different files of equal
 * number pass.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareEmbeddedFilesQuantityMessage;

import java.util.Collection;
import java.util.Hashtable;

public class EmbeddedFileQuantityValidator extends AbstractCheck {

    private int firstCount;
    private int secondCount;
    private IDocument firstDocument;
    private IDocument secondDocument;

    public EmbeddedFileQuantityValidator(IDocument firstDocument, IDocument secondDocument) {
        this.firstDocument = firstDocument;
        this.secondDocument = secondDocument;
    }

    @Override
    public void resolvePages() {
        Hashtable embeddedFiles1 = firstDocument.getEmbeddedFiles();
        Hashtable embeddedFiles2 = secondDocument.getEmbeddedFiles();
        
        Collection collection1 = embeddedFiles1.values();
        Collection collection2 = embeddedFiles2.values();
        
        firstCount = collection1.size();
        secondCount = collection2.size();
        
        if (firstCount == secondCount) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            // The second count precedes the first in the message, so first 2 and second 3 give 3
            // then 2; resolvePages must run first, or both counts are 0.
            CompareEmbeddedFilesQuantityMessage msg = new CompareEmbeddedFilesQuantityMessage(document, firstDocument, secondCount, firstCount);
            throw new ObteToValidationException(msg);
        }
    }

}
