/*
 * Checks that exactly one form field carries the given name. The trimmed name is looked up in a
 * multimap from names to fields. resolvePages first marks the check passed if the key exists, then
 * flags a duplicate if more than one field is stored under it. verify reports a missing name
 * before it considers duplicates.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.FieldExistMultipleTimesMessage;
import com.obteto.messages.FieldNameMessage;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * <code>FieldNameCheck</code> tests, whether a field with the given name is
 * contained in the document.
 */
public class FieldNameCheck extends AbstractCheck {

    private String name;
    private ArrayListValuedHashMap fieldsByName;
    private boolean duplicated;

    public FieldNameCheck(String name, ArrayListValuedHashMap formFields) {
        // The name is trimmed here and again in resolvePages, so lookups ignore surrounding spaces
        // in the expected name, though the map keys themselves are not trimmed.
        this.name = name.trim();
        this.fieldsByName = formFields;
    }

    @Override
    public void resolvePages() {
        name = name.trim();
        checkFieldExists();
        checkDuplicates();
    }

    @Override
    public void verify(IDocument document) {
        if (!this.matches()) {
            FieldNameMessage msg = new FieldNameMessage(document, name);
            throw new ObteToValidationException(msg);
        } else if (duplicated) {
            FieldExistMultipleTimesMessage msg = new FieldExistMultipleTimesMessage(
                    document, name);
            throw new ObteToValidationException(msg);
        }
    }

    private void checkFieldExists() {
        if (fieldsByName.containsKey(name)) {
            this.markPassed();
        }
    }

    private void checkDuplicates() {
        // A multimap get returns an empty collection for an absent key, so a missing name yields
        // size 0 and no duplicate. Two fields named x give size 2 and set the flag.
        if (fieldsByName.get(name).size()>1) {
            duplicated = true;
        }
    }
}
