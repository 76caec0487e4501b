/*
 * Compares the embedded file names of two documents in both directions, ignoring content.
 * resolvePages checks that every key of each table is also a key of the other, and stores a flag
 * and one missing name per side. verify throws a CompareEmbeddedFileNamesMessage, reporting a
 * second-document name absent from the first before the reverse. Both flags start false, so verify
 * throws unless resolvePages ran.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareEmbeddedFileNamesMessage;

import java.util.Enumeration;
import java.util.Hashtable;

public class EmbeddedFileNameValidator implements DocumentVerifier {

    private IDocument firstDocument;
    private IDocument secondDocument;
    private boolean allFirstFilesMatched;
    private String unmatchedFirstFileName;
    private boolean allSecondFilesMatched;
    private String unmatchedSecondFileName;

    public EmbeddedFileNameValidator(IDocument firstDocument, IDocument secondDocument) {
        this.firstDocument = firstDocument;
        this.secondDocument = secondDocument;
    }

    @Override
    public void resolvePages() {
        Hashtable embeddedFiles1 = firstDocument.getEmbeddedFiles();
        Hashtable embeddedFiles2 = secondDocument.getEmbeddedFiles();

        checkFirstNamesPresent(embeddedFiles1, embeddedFiles2);
        checkSecondNamesPresent(embeddedFiles1, embeddedFiles2);
    }

    @Override
    public void verify(IDocument document) {
        if (!allSecondFilesMatched) {
            CompareEmbeddedFileNamesMessage msg =
                new CompareEmbeddedFileNamesMessage(document, firstDocument, unmatchedSecondFileName);
            throw new ObteToValidationException(msg);
        }
        if (!allFirstFilesMatched) {
            CompareEmbeddedFileNamesMessage msg =
                new CompareEmbeddedFileNamesMessage(firstDocument, document, unmatchedFirstFileName);
            throw new ObteToValidationException(msg);
        }
    }

    private void checkFirstNamesPresent(Hashtable embeddedFiles_1, Hashtable embeddedFiles_2) {
        allFirstFilesMatched = true;
        Enumeration e = embeddedFiles_1.keys();
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            // Exact key comparison; if several names are missing, the last one visited in
            // iteration order is kept. For example, keys a, b against a, c mark b unmatched here
            // and c in the other direction.
            if (!embeddedFiles_2.containsKey(key)) {
                unmatchedFirstFileName = key;
                allFirstFilesMatched = false;
            }
        }
    }

    private void checkSecondNamesPresent(Hashtable embeddedFiles_1, Hashtable embeddedFiles_2) {
        allSecondFilesMatched = true;
        Enumeration e = embeddedFiles_2.keys();
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            if (!embeddedFiles_1.containsKey(key)) {
                unmatchedSecondFileName = key;
                allSecondFilesMatched = false;
            }
        }
    }
}
