/*
 * Looks for a snippet in the document-level JavaScript: resolvePages calls TextMatchers.contains
 * with whitespace ignored and passes on a hit, and verify reports the snippet along with the whole
 * script.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.JavaScriptContainingMessage;

/**
 * Passes when the document-level JavaScript contains the snippet, whitespace ignored.
 */
public class JavaScriptContaining extends AbstractCheck {

	private String javaScript;
	private String snippet;

	public JavaScriptContaining(String javaScript, String snippet) {
		this.javaScript = javaScript;
		this.snippet = snippet;
	}

	@Override
	public void resolvePages() {
		// Whitespace handling here is IGNORE, not the NORMALIZE used by the field-value checks.
		if (TextMatchers.contains(javaScript, snippet, WhitespaceProcessing.IGNORE)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			// The message receives the snippet first and the full script second.
			JavaScriptContainingMessage message = new JavaScriptContainingMessage(document, snippet, javaScript);
			throw new ObteToValidationException(message);
		}
	}
}
