/*
 * Searches a list of JavaScript actions for one whose script wholly matches a regular expression:
 * resolvePages tests each script with String.matches and marks a pass on a hit, and verify reports
 * the expression otherwise.
 */
package obfuscated;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.JavaScriptSource;
import com.obteto.messages.IPDFUnitMessage;
import com.obteto.messages.JavaScriptActionRegexMessage;

import java.util.Iterator;
import java.util.List;

/**
 * Passes when the whole script of at least one JavaScript action matches the regular expression.
 */
public class JavaScriptActionRegex extends AbstractCheck {

	private List actions;
	private String regex;

	public JavaScriptActionRegex(List actions, String regex) {
		this.actions = actions;
		this.regex = regex;
	}

	@Override
	public void resolvePages() {
		// Each element must be a JavaScriptSource for the cast below to succeed; an empty list
		// never reaches markPassed.
		for (Iterator iterator = actions.iterator(); iterator.hasNext();) {
			JavaScriptSource javaScriptAction = (JavaScriptSource) iterator.next();
			// The whole script must match: "[a-z]+" matches "abc" but not "abc()".
			if (javaScriptAction.getJavaScript().matches(regex)) {
				markPassed();
			}
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!matches()) {
			IPDFUnitMessage message = new JavaScriptActionRegexMessage(document, regex);
			throw new ObteToValidationException(message);
		}
	}

}
