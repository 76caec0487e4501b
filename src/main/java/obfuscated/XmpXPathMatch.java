package obfuscated;

import com.obteto.internal.spi.IDocument;
import com.obteto.validators.DocumentValidator;
import com.obteto.xml.XPathExpression;

/**
 * <code>XmpXPathMatch</code> checks that the XPath expression is true for the
 * XMP data of both documents. It throws from <code>resolvePages()</code> when
 * it is not true for one of them.
 */
public class XmpXPathMatch implements PageCollector {

	private IDocument sourceDocument;
	private IDocument targetDocument;
	private XPathExpression expression;

	public XmpXPathMatch(DocumentValidator sourceValidator,
			DocumentValidator targetValidator, XPathExpression expression) {

		this.sourceDocument = sourceValidator.getDocument();
		this.targetDocument = targetValidator.getDocument();
		this.expression = expression;
	}

	@Override
	public void resolvePages() {
		ResolvableCheck verifier = new XmpDataMatching(sourceDocument.getXMPData(),
				expression);
		verifier.resolvePages();
		verifier.verify(sourceDocument);
		verifier = new XmpDataMatching(targetDocument.getXMPData(), expression);
		verifier.resolvePages();
		verifier.verify(targetDocument);
	}
}
