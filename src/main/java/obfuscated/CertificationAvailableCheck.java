/*
 * Passes for any certification level other than Constants.NOT_CERTIFIED, compared by reference.
 * verify throws for the given file when the level is that constant.
 */
package obfuscated;

import com.obteto.CertificationLevel;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.Constants;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CertificationAvailableMessage;

public class CertificationAvailableCheck extends AbstractCheck {

	/**
	 * The level is fixed at construction; resolvePages reads no document.
	 */
	private CertificationLevel level;

	public CertificationAvailableCheck(CertificationLevel level) {
		this.level = level;
	}

	@Override
	public void resolvePages() {
		if (level != Constants.NOT_CERTIFIED) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			CertificationAvailableMessage ma = new CertificationAvailableMessage(
					file);
			throw new ObteToValidationException(ma);
		}

	}

}
