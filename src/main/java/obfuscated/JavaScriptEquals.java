/*
 * Compares the document-level JavaScript with an expected script: resolvePages passes when
 * TextMatchers.equalsNormalized finds them equal with whitespace ignored, and verify reports the
 * expected and actual script otherwise. The reader and stream subclasses supply the expected
 * script from input.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.JavaScriptEqualsMessage;

/**
 * Passes when the document-level JavaScript equals the expected script, whitespace ignored.
 */
public class JavaScriptEquals extends AbstractCheck {

	private String javaScript;
	private String expected;

	public JavaScriptEquals(String javaScript, String expected) {
		this.javaScript = javaScript;
		this.expected = expected;
	}

	@Override
	public void resolvePages() {
		// The document's script is the first argument and the expected script the second; the
		// whitespace mode is IGNORE.
		if (TextMatchers.equalsNormalized(javaScript, expected, WhitespaceProcessing.IGNORE)) {
			markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			// Here the order is reversed: the expected script comes first, then the document's
			// script.
			JavaScriptEqualsMessage message = new JavaScriptEqualsMessage(document, expected, javaScript);
			throw new ObteToValidationException(message);
		}
	}
}
