/*
 * resolvePages takes each document's field multimap and counts all its values, so a name shared by
 * several fields counts once per field. It calls markPassed when the two totals are equal, and
 * verify throws a CompareFieldQuantityMessage when matches() is false.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareFieldQuantityMessage;

import java.util.Collection;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * Use case validator for comparing the quantity of fields across
 * two documents.
 * 
 */
public class FieldQuantityValidator extends AbstractCheck {

    private int firstCount;
    private int secondCount;
    private IDocument firstDocument;
    private IDocument secondDocument;

    public FieldQuantityValidator(IDocument firstDocument, IDocument secondDocument) {
        this.firstDocument = firstDocument;
        this.secondDocument = secondDocument;
    }

    /* (non-Javadoc)
	 * @see obfuscated.AbstractCheck#resolvePages()
	 */
    @Override
    public void resolvePages() {
        ArrayListValuedHashMap fields1 = firstDocument.getFields();
        ArrayListValuedHashMap fields2 = secondDocument.getFields();
        
        Collection collection1 = fields1.values();
        Collection collection2 = fields2.values();
        
        // For example, fields a, a, b give 3, not 2, and so match a document with fields a, b, c.
        firstCount = collection1.size();
        secondCount = collection2.size();
        
        if (firstCount == secondCount) {
            markPassed();
        }
    }

    /* (non-Javadoc)
	 * @see obfuscated.AbstractCheck#verify(com.obteto.internal.spi.IDocument)
	 */
    @Override
    public void verify(IDocument actual) {
        if (!matches()) {
            CompareFieldQuantityMessage msg =
                new CompareFieldQuantityMessage(actual, firstDocument, secondCount, firstCount);
            throw new ObteToValidationException(msg);
        }
    }

}
