/*
 * Checks that a file on disk is embedded in a document under its own name with identical bytes.
 * resolvePages first throws at once if the name is missing, then reads the disk file and the
 * embedded stream. It calls markPassed when TextMatchers.equals reports them equal, and verify
 * throws an EmbeddedFileContentMessage when matches() is false. Lookups use File.getName, so any
 * directory part of the path is ignored.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.StreamContent;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.EmbeddedFileContentMessage;
import com.obteto.messages.EmbeddedFileNameMessage;
import com.obteto.messages.GeneralIOExceptionReadFileMessage;
import com.obteto.util.IOHelper;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

public class EmbeddedFileMatchesFileValidator extends AbstractCheck {

    private Hashtable embeddedFiles;
    private File file;
    private String documentName;

    public EmbeddedFileMatchesFileValidator(File file, Hashtable embeddedFiles, String documentName) {
        this.file = file;
        this.embeddedFiles = embeddedFiles;
        this.documentName = documentName;
    }

    @Override
    public void resolvePages() {
        try {
            // Must run first: it guarantees the key exists, so the lookup in getEmbeddedContent
            // finds a value.
            checkFileNameEmbedded();
    
            byte[] originalFile = readFileBytes(file);
    
            if (TextMatchers.equals(getEmbeddedContent(file), originalFile)) {
                markPassed();
            }
        } catch (IOException e) {
            // The caught IOException can only come from reading the embedded stream, since
            // readFileBytes declares none.
            GeneralIOExceptionReadFileMessage msg = new GeneralIOExceptionReadFileMessage(e);
            throw new ObteToValidationException(msg);
        }
    }

    @Override
    public void verify(IDocument document) {
        if (!matches()) {
            String fileName = file.getName();
            EmbeddedFileContentMessage msg = new EmbeddedFileContentMessage(document, fileName);
            throw new ObteToValidationException(msg);
        }
    }

    private byte[] readFileBytes(File file) {
        return IOHelper.getContentAsBytes(file);
    }

    private byte[] getEmbeddedContent(File originalFile) throws IOException {
        String filename = originalFile.getName();
        return ((StreamContent) embeddedFiles.get(filename)).getContent();
    }

    private void checkFileNameEmbedded() {
        String filename = file.getName();
        if (!embeddedFiles.containsKey(filename)) {
            EmbeddedFileNameMessage msg = new EmbeddedFileNameMessage(documentName, filename);
            throw new ObteToValidationException(msg);
        }
    }
}
