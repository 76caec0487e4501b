/*
 * Requires two certification levels to be the same object reference. verify reports both levels
 * against the given file when they differ.
 */
package obfuscated;

import com.obteto.CertificationLevel;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.CertificationLevelMessage;

public class CertificationLevelCheck extends AbstractCheck {

	private CertificationLevel firstLevel;
	private CertificationLevel secondLevel;

	public CertificationLevelCheck(CertificationLevel firstLevel,
			CertificationLevel secondLevel) {
		this.firstLevel = firstLevel;
		this.secondLevel = secondLevel;
	}

	@Override
	public void resolvePages() {
		// Under ==, two nulls also pass, while null against any level fails.
		if (firstLevel == secondLevel) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument file) {
		if (!matches()) {
			CertificationLevelMessage ma = new CertificationLevelMessage(file,
					firstLevel, secondLevel);
			throw new ObteToValidationException(ma);
		}
	}
}
