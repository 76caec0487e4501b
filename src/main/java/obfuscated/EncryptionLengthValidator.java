/*
 * Checks that a document's encryption length equals an expected value: resolvePages reads the
 * length, keeps it and calls markPassed on an exact match. verify throws an
 * EncryptionLengthMessage carrying the expected and actual lengths when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.EncryptionLengthMessage;

public class EncryptionLengthValidator extends AbstractCheck {

    private IDocument document;
    private int expectedLength;
    /**
     * Stays 0 until resolvePages runs.
     */
    private int actualLength;

    public EncryptionLengthValidator(IDocument document, int expectedLength) {
        this.document = document;
        this.expectedLength = expectedLength;
    }
    
    @Override
    public void resolvePages() {
        actualLength = document.getEncryptionLength();
        if (actualLength == expectedLength) {
            markPassed();
        }
    }

    @Override
    public void verify(IDocument actual) {
        if (!matches()) {
            EncryptionLengthMessage msg =
                new EncryptionLengthMessage(actual, expectedLength, actualLength);
            throw new ObteToValidationException(msg);
        }
    }

}
