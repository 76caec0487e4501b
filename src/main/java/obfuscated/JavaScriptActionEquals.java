/*
 * Looks for one matching script among a list of JavaScript actions: resolvePages casts each
 * element to JavaScriptSource, compares its script with the expected one under the caller's
 * whitespace processing, and marks a pass on any equality; verify reports the expected script
 * otherwise.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.JavaScriptSource;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.JavaScriptActionEqualsMessage;

import java.util.Iterator;
import java.util.List;

/**
 * Passes when at least one JavaScript action equals the expected script, compared with the
 * caller's whitespace processing.
 */
public class JavaScriptActionEquals extends AbstractCheck {

	/**
	 * This is a raw list, so each element must be a JavaScriptSource, or the cast in resolvePages
	 * throws ClassCastException.
	 */
	private List actions;
	private String script;
	private WhitespaceProcessing whitespaceProcessing;

	public JavaScriptActionEquals(List actions, String script, WhitespaceProcessing whitespaceProcessing) {
		this.actions = actions;
		this.script = script;
		this.whitespaceProcessing = whitespaceProcessing;
	}

	@Override
	public void resolvePages() {
		// The loop does not stop at the first match, and an empty list leaves markPassed uncalled.
		for (Iterator iterator = actions.iterator(); iterator.hasNext();) {
			JavaScriptSource javaScriptAction = (JavaScriptSource) iterator.next();
			if (TextMatchers.equalsNormalized(javaScriptAction.getJavaScript(), script, whitespaceProcessing)) {
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new JavaScriptActionEqualsMessage(document, script);
			throw new ObteToValidationException(message);
		}
	}

}
