/*
 * Runs every constraint of a PDFValidationConstraints set against one document, in two steps.
 * resolvePages fetches the constraint list and calls validatePDF on each constraint, keeping each
 * ObteToValidationException in failures instead of stopping. verify then throws one exception,
 * either for an empty constraint list or wrapping all collected failures.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IConstraint;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CollectedExceptionsMessage;
import com.obteto.messages.ConstraintNotAvailableMessage;
import com.obteto.rules.PDFValidationConstraints;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ConstraintsValidator {

    private IDocument document;
    private PDFValidationConstraints validationConstraints;
    private List constraints;
    /**
     * Created once, so failures from repeated resolvePages calls accumulate.
     */
    private Vector failures = new Vector();

    public ConstraintsValidator(IDocument document,
        PDFValidationConstraints validationConstraints) {
        this.document = document;
        this.validationConstraints = validationConstraints;
    }

    public void resolvePages() {
        constraints = validationConstraints.getConstraints();
        for (Iterator iterator = constraints.iterator(); iterator.hasNext();) {
            IConstraint constraint = (IConstraint) iterator.next();
            try {
                // Only ObteToValidationException is caught, so any other exception from a
                // constraint ends the loop and skips the remaining constraints.
                constraint.validatePDF(document);
            } catch (ObteToValidationException e) {
                failures.add(e);
            }
        }
    }

    public void verify(IDocument actual) {
        // An empty constraint list is an error on its own, checked before failures; resolvePages must
        // run first, or constraints is still null.
        if (constraints.isEmpty()) {
            File file = validationConstraints.getConstraintFile();
            ConstraintNotAvailableMessage msg = new ConstraintNotAvailableMessage(file);
            throw new ObteToValidationException(msg);
        }

        // All failures go into one message with the document name and constraint file; for
        // example, three failing constraints produce a single exception carrying all three.
        if (!failures.isEmpty()) {
            File file = validationConstraints.getConstraintFile();
            String name = actual.getName();
            CollectedExceptionsMessage msg = new CollectedExceptionsMessage(name, file, failures);
            throw new ObteToValidationException(msg);
        }
    }

}
