/*
 * Checks that two documents define the same destination names, looking in both directions.
 * resolvePages records, for each direction, whether every name was found in the other document and
 * which name was missing. verify then throws for the first failing direction. The class implements
 * DocumentMatcher directly and keeps two flags of its own instead of one pass flag.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Destinations;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CompareDestinationNamesMessage;

import java.util.List;

public class DestinationNamesCheck implements DocumentMatcher {

    private IDocument document;
    private IDocument otherDocument;

    private String firstMissingName;
    private boolean firstAllFound;

    private String secondMissingName;
    private boolean secondAllFound;

    public DestinationNamesCheck(IDocument document, IDocument otherDocument) {
        this.document = document;
        this.otherDocument = otherDocument;
    }

    /**
     * Must run before verify, because both flags start false and an unresolved check would
     * fail with a null name.
     */
    @Override
    public void resolvePages() {
        Destinations firstDestinations = document.getDestinations();
        Destinations secondDestinations = otherDocument.getDestinations();
        // Both directions always run, so verify can report either side's missing name.
        checkNamesPresent(firstDestinations, secondDestinations);
        checkReverseNamesPresent(firstDestinations, secondDestinations);
    }

    @Override
    public void verify(IDocument matchingDocument) {
        // Names present in the second document but missing from the first are reported before the
        // reverse case. With names {a, b} and {b, c}, the error names c.
        if (!secondAllFound) {
            CompareDestinationNamesMessage message = new CompareDestinationNamesMessage(matchingDocument, document, secondMissingName);
            throw new ObteToValidationException(message);
        }
        if (!firstAllFound) {
            // The document arguments here are in the opposite order from the check above.
            CompareDestinationNamesMessage message = new CompareDestinationNamesMessage(document, matchingDocument, firstMissingName);
            throw new ObteToValidationException(message);
        }
    }

    private void checkNamesPresent(Destinations firstDestinations,
			Destinations secondDestinations) {
		firstAllFound = true;
		for (String firstName : (List<String>) firstDestinations.getNames()) {
            if (!secondDestinations.containsName(firstName)) {
                // The loop does not stop at a miss, so with several missing names the last one in
                // getNames order is kept.
                firstMissingName = firstName;
                firstAllFound = false;
            }
        }
	}

    private void checkReverseNamesPresent(Destinations firstDestinations,
			Destinations secondDestinations) {
		secondAllFound = true;
        for (String secondName : (List<String>) secondDestinations.getNames()) {
            if (!firstDestinations.containsName(secondName)) {
                secondMissingName = secondName;
                secondAllFound = false;
            }
        }
	}
}
