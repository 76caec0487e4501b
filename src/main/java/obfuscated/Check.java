package obfuscated;

import com.obteto.internal.spi.IDocument;

/**
 * Resolving the pages to match is done in two steps.
 * <ul>
 * <li>
 * resolvePages: Loop the page list and mark what you know.</li>
 * <li>Closing the check: Define what should happen.</li>
 * </ul>
 */
public interface Check {
	/**
	 * Throws a validation error when the check's recorded result does not satisfy it.
	 */
	void verify(IDocument doc);

	boolean isPassed();

	public boolean matches();
}
