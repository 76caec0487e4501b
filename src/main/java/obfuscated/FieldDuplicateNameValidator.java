/*
 * Collects form field names that occur more than once in a name-to-fields multimap. resolvePages
 * walks every distinct name, and for each name with two or more fields calls markPassed and
 * records that name. verify then throws a FieldDuplicateNameMessage listing the names when
 * matches() is true, so here markPassed marks the failing case.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldDuplicateNameMessage;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * Use case checking for duplicate field names within a PDF document.
 * 
 */
public class FieldDuplicateNameValidator extends AbstractCheck {

    private ArrayListValuedHashMap fieldsByName;
    private Vector duplicateNames;

    public FieldDuplicateNameValidator(ArrayListValuedHashMap fieldsByName) {
        this.fieldsByName = fieldsByName;
        duplicateNames = new Vector();
    }

    /* (non-Javadoc)
	 * @see obfuscated.AbstractCheck#resolvePages()
	 */
    @Override
    public void resolvePages() {
        Set keySet = fieldsByName.asMap().keySet();
        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String fieldName = (String) iterator.next();
            // asMap gives each name once, so a name with three fields is added once; for example,
            // fields a, a, b yield the list [a].
            List fieldList = fieldsByName.get(fieldName);
            if (fieldList.size() > 1) {
                markPassed();
                duplicateNames.add(fieldName);
            }
        }
    }

    /* (non-Javadoc)
	 * @see obfuscated.AbstractCheck#verify(com.obteto.internal.spi.IDocument)
	 */
    @Override
    public void verify(IDocument actual) {
        if (matches()) {
            FieldDuplicateNameMessage msg =
                new FieldDuplicateNameMessage(actual, duplicateNames);
            throw new ObteToValidationException(msg);
        }
    }

}
