/*
 * Checks the document-level JavaScript for content: resolvePages passes when the script is
 * non-null and trimming leaves some character, and verify throws a message built from the document
 * alone.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.messages.JavaScriptAvailableMessage;

/**
 * Passes when the document-level JavaScript is present and not blank.
 */
public class JavaScriptAvailable extends AbstractCheck {

	private String javaScript;

	public JavaScriptAvailable(String javaScript) {
		this.javaScript = javaScript;
	}

	@Override
	public void resolvePages() {
		// The null test comes first, so trim is never called on null; a script of only "  \n"
		// trims to empty and fails.
		if (javaScript != null && javaScript.trim().length() > 0) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			JavaScriptAvailableMessage message = new JavaScriptAvailableMessage(document);
			throw new ObteToValidationException(message);
		}
	}
}
