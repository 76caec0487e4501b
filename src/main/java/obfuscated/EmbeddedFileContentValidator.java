/*
 * Compares the embedded files of two documents by content, ignoring their names. resolvePages
 * checks in both directions that every file's bytes occur somewhere in the other document's table.
 * It records the outcome as one flag plus one unmatched name per side. verify turns a false flag
 * into an exception, checking the second side first.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.StreamContent;
import com.obteto.messages.CompareEmbeddedFileContentMessage;
import com.obteto.messages.GeneralIOExceptionEmbeddedFilesMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EmbeddedFileContentValidator implements DocumentVerifier {

    private IDocument firstDocument;
    private IDocument secondDocument;
    /**
     * Both flags start false, so verify throws unless resolvePages ran and set them.
     */
    private boolean allFirstFilesMatched;
    private String unmatchedFirstFileName;
    private boolean allSecondFilesMatched;
    private String unmatchedSecondFileName;

    public EmbeddedFileContentValidator(IDocument firstDocument, IDocument secondDocument) {
        this.firstDocument = firstDocument;
        this.secondDocument = secondDocument;
    }

    @Override
    public void resolvePages() {
        try {
            Hashtable embeddedFiles1 = firstDocument.getEmbeddedFiles();
            Hashtable embeddedFiles2 = secondDocument.getEmbeddedFiles();
    
            checkFirstFilesPresent(embeddedFiles1, embeddedFiles2);
            checkSecondFilesPresent(embeddedFiles1, embeddedFiles2);
        } catch (IOException e) {
            // An IOException from either table is reported with the second document's name.
            GeneralIOExceptionEmbeddedFilesMessage msg =
                new GeneralIOExceptionEmbeddedFilesMessage(secondDocument.getName(), e);
            throw new ObteToValidationException(msg);
        }

    }

    @Override
    public void verify(IDocument actual) {
        // When both directions fail, only the second side's unmatched file is reported.
        if (!allSecondFilesMatched) {
            CompareEmbeddedFileContentMessage msg =
                new CompareEmbeddedFileContentMessage(actual, firstDocument, unmatchedSecondFileName);
            throw new ObteToValidationException(msg);
        }
        if (!allFirstFilesMatched) {
            CompareEmbeddedFileContentMessage msg =
                new CompareEmbeddedFileContentMessage(firstDocument, actual, unmatchedFirstFileName);
            throw new ObteToValidationException(msg);
        }
    }

    /**
     * Linear search over all values of files: it returns false once the iterator is exhausted, and
     * true at the first value whose bytes equal content, so an empty table returns false at once.
     * For example, searching for B in values A, B reads A, loops, reads B and returns true.
     */
    private boolean containsFileWithContent(byte[] content, Hashtable files) throws IOException {
		Iterator iterator = files.values().iterator();
        do {
			if (!iterator.hasNext()) {
				return false;
			}
		} while (!Arrays.equals(content, ((StreamContent) iterator.next()).getContent()));
        return true;
    }

    private void checkFirstFilesPresent(Hashtable embeddedFiles_1, Hashtable embeddedFiles_2) throws IOException {
        allFirstFilesMatched = true;
        for (Map.Entry entry : (Set<Map.Entry>) embeddedFiles_1.entrySet()) {
			String key = (String) entry.getKey();
			// If several files lack a match, the name kept is the last one visited in the table's
			// iteration order; counts are not compared, so two identical files here can both match
			// one file there.
			if (!containsFileWithContent(((StreamContent) entry.getValue()).getContent(), embeddedFiles_2)) {
				unmatchedFirstFileName = key;
				allFirstFilesMatched = false;
			}
        }
    }

	private void checkSecondFilesPresent(Hashtable embeddedFiles_1, Hashtable embeddedFiles_2) throws IOException {
        allSecondFilesMatched = true;
        for (Map.Entry entry : (Set<Map.Entry>)embeddedFiles_2.entrySet()) {
        	String key = (String) entry.getKey();
        	if (!containsFileWithContent(((StreamContent) entry.getValue()).getContent(), embeddedFiles_1)) {
        		unmatchedSecondFileName = key;
        		allSecondFilesMatched = false;
        	}
        }
    }
}
