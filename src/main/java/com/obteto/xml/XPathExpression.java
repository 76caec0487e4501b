package com.obteto.xml;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.GeneralXPathMessage;

import java.util.Hashtable;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import obfuscated.Generated;
import obfuscated.Guarded;

import org.w3c.dom.Document;

@Generated
public class XPathExpression {

    private NamespaceRegistry namespaceRegistry;
    private XPath xPath;
    private javax.xml.xpath.XPathExpression compiledExpression;
    private String expression;

    /**
     * Create an XPathExpression with the default namespace.
     * If your XPath expression doesn't contain any namespace references, this
     * constructor should be sufficient.
     * You can also add more namespaces using {@link #addNamespaces(Hashtable)}
     *
     * @param expression
     */
    @Guarded
    public XPathExpression(String expression) {
        this(expression, new DefaultNamespace("default"));
    }

    @Guarded
    public XPathExpression(String expression, DefaultNamespace defaultNamespace) {
        synchronized (XPathExpression.class) {
            this.expression = expression;
            xPath = XPathFactory.newInstance().newXPath();
            namespaceRegistry = new NamespaceRegistry();
            xPath.setNamespaceContext(namespaceRegistry);
            namespaceRegistry.setDefaultNamespace(defaultNamespace);
            compiledExpression = compile(expression);
        }
    }

    public String getExpression() {
        return expression;
    }

    public Object evaluate(Document document, QName qname) {
        try {
            return compiledExpression.evaluate(document, qname);

        } catch (XPathExpressionException e) {
            GeneralXPathMessage message = new GeneralXPathMessage(expression);
            throw new ObteToValidationException(message);
        }
    }

    private javax.xml.xpath.XPathExpression compile(String expression) {
        try {
            return xPath.compile(expression);
        } catch (XPathExpressionException e) {
            GeneralXPathMessage message = new GeneralXPathMessage(expression);
            throw new ObteToValidationException(message);
        }
    }

    /**
     * Register namespaces with a prefix.
     * The prefix can be used in the
     * xpath expression to reference elements from the registered namespace.
     *
     * @param namespaces Hashtable mapping prefixes to namespace uris
     */
    public void addNamespaces(Hashtable namespaces) {
        namespaceRegistry.addPrefixes(namespaces);
        compiledExpression = compile(expression);
    }
}
