/*
 * resolvePages reads the destinations of both validators' documents, stores their sizes and calls
 * markPassed only when the two are equal. verify throws when matches() is false. Call resolvePages
 * first, because verify reads the stored counts, which stay 0 otherwise.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Destinations;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareDestinationQuantityMessage;
import com.obteto.validators.DocumentValidator;

/**
 * Use case validator for comparing the quantity of name destinations across
 * two document validators.
 * 
 */
public class DestinationQuantityValidator extends AbstractCheck {

    private DocumentValidator firstValidator;
    private DocumentValidator secondValidator;
    /**
     * Both counts are kept for the failure message; for example, first 4 and second 6 fail, and
     * the message receives 6 then 4.
     */
    private int firstCount;
    private int secondCount;

    public DestinationQuantityValidator(
        DocumentValidator firstValidator,
        DocumentValidator secondValidator) {
        this.firstValidator = firstValidator;
        this.secondValidator = secondValidator;
    }

    /* (non-Javadoc)
	 * @see obfuscated.AbstractCheck#resolvePages()
	 */
    @Override
    public void resolvePages() {
        Destinations dest1 = firstValidator.getDocument().getDestinations();
        Destinations dest2 = secondValidator.getDocument().getDestinations();

        firstCount = dest1.size();
        secondCount = dest2.size();
        
        if (firstCount == secondCount) {
            markPassed();
        }
    }

    /* (non-Javadoc)
	 * @see obfuscated.AbstractCheck#verify(com.obteto.internal.spi.IDocument)
	 */
    @Override
    public void verify(IDocument actual) {
        IDocument doc1 = firstValidator.getDocument();
        if (!matches()) {
            CompareDestinationQuantityMessage msg =
                new CompareDestinationQuantityMessage(actual, doc1, secondCount, firstCount);
            throw new ObteToValidationException(msg);
        }
    }

}
