package obfuscated;

import com.obteto.internal.spi.IDocument;
import com.obteto.validators.DocumentValidator;
import com.obteto.xml.XPathExpression;

/**
 * <code>XfaXPathMatch</code> checks that the XPath expression is true for the
 * XFA data of both documents. It throws from <code>resolvePages()</code> when
 * it is not true for one of them.
 */
public class XfaXPathMatch implements PageCollector {

	private IDocument sourceDocument;
	private IDocument targetDocument;
	private XPathExpression expression;

	public XfaXPathMatch(DocumentValidator sourceValidator,
			DocumentValidator targetValidator, XPathExpression expression) {

		this.sourceDocument = sourceValidator.getDocument();
		this.targetDocument = targetValidator.getDocument();
		this.expression = expression;
	}

	@Override
	public void resolvePages() {
		ResolvableCheck verifier = new XfaDataMatching(sourceDocument.getXFAData(),
				expression);
		verifier.resolvePages();
		verifier.verify(sourceDocument);
		verifier = new XfaDataMatching(targetDocument.getXFAData(), expression);
		verifier.resolvePages();
		verifier.verify(targetDocument);
	}
}
