/*
 * Passes only when none of the given signature fields is signed. resolvePages scans every field,
 * collects the names of the signed ones and sets the passed mark only if it found none. verify
 * puts the collected names into the failure message.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.SignatureFieldsAllSignedInverseMessage;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class SignatureFieldsAllSignedInverse extends AbstractCheck {

	/**
	 * New names are added on each resolvePages run and the list is never cleared, so it holds
	 * every signed field name seen so far.
	 */
	private Vector signedFieldNames;
	/**
	 * Starts true and is only ever set to false, so an empty field list passes.
	 */
	private boolean noneSigned = true;

	public SignatureFieldsAllSignedInverse(List signatureFields) {
		this.fields = signatureFields;
		this.signedFieldNames = new Vector();
	}

	@Override
	public void resolvePages() {
		// Every element has to be a SignatureField; otherwise the cast throws ClassCastException.
		for (Iterator it = fields.iterator(); it.hasNext();) {
			SignatureField field = (SignatureField) it.next();
			if (field.isSigned()) {
				noneSigned = false;
				String fieldName = field.getFieldName();
				signedFieldNames.add(fieldName);
			}
		}

		if (noneSigned) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			SignatureFieldsAllSignedInverseMessage message = new SignatureFieldsAllSignedInverseMessage(
					document, signedFieldNames);
			throw new ObteToValidationException(message);
		}
	}

	private List fields;
}
