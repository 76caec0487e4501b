/*
 * Checks whether any JavaScript action in a list contains a given script snippet, using the
 * caller's whitespace processing for the comparison. resolvePages marks the check passed on every
 * match it finds. verify throws with the snippet when matches() is false, and an empty list is
 * never marked passed.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.JavaScriptActionContainingMessage;

import java.util.List;

public class JavaScriptActionContaining extends AbstractCheck {

	private List actions;
	private String script;
	private WhitespaceProcessing whitespaceProcessing;

	public JavaScriptActionContaining(List actions, String script, WhitespaceProcessing whitespaceProcessing) {
		this.actions = actions;
		this.script = script;
		this.whitespaceProcessing = whitespaceProcessing;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resolvePages() {
		// The raw list is cast to JavaScriptAdapter elements, so an element of another type throws
		// a ClassCastException during iteration.
		for (com.obteto.adapter.pdfbox.JavaScriptAdapter javaScriptAction : (List<com.obteto.adapter.pdfbox.JavaScriptAdapter>) actions) {
			if (TextMatchers.contains(javaScriptAction.getJavaScript(), script, whitespaceProcessing)) {
				markPassed();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new JavaScriptActionContainingMessage(document, script);
			throw new ObteToValidationException(message);
		}
	}

}
