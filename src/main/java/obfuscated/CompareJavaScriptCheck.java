/*
 * Compares the JavaScript text of a source and a target document. resolvePages reads both scripts
 * and marks the check passed when TextMatchers.startsWith accepts them with whitespace set to
 * IGNORE. verify throws a validation error that carries both script texts.
 */
package obfuscated;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.TextMatchers;
import com.obteto.messages.CompareJavaScriptMessage;

/**
 * <code>CompareJavaScriptCheck</code> determines whether the JavaScript
 * contained in the target document matches the JavaScript of the source
 * document.
 */
public class CompareJavaScriptCheck extends AbstractCheck {

	private String sourceJavaScript;
	private String targetJavaScript;
	private IDocument sourceDocument;
	private IDocument targetDocument;

	/**
	 * The second argument becomes the target document.
	 */
	public CompareJavaScriptCheck(IDocument sourceDocument,
			IDocument document) {
		this.sourceDocument = sourceDocument;
		this.targetDocument = document;
	}

	@Override
	public void resolvePages() {
		sourceJavaScript = sourceDocument.getJavaScript();
		targetJavaScript = targetDocument.getJavaScript();

		if (TextMatchers.startsWith(sourceJavaScript, targetJavaScript,
				WhitespaceProcessing.IGNORE)) {
			this.markPassed();
		}
	}

	@Override
	public void verify(IDocument document) {
		if (!this.matches()) {
			// The message uses the document given to verify together with the script strings
			// stored by resolvePages, so resolvePages must run first.
			CompareJavaScriptMessage msg = new CompareJavaScriptMessage(
					sourceDocument, document, sourceJavaScript,
					targetJavaScript);
			throw new ObteToValidationException(msg);
		}
	}
}
