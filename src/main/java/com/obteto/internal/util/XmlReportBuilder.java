/*
 * Turns collections of form fields, bookmarks, destinations, fonts and signatures into separate
 * DOM documents and runs XPath queries against a document. Each report builder makes a fresh
 * document with one root element, then adds one child element per item through a private element
 * builder, so the output order follows the source collection's iteration order. Before an XPath
 * expression is evaluated, the document is serialized to text, and every xmlns declaration found
 * there is registered on the expression so that prefixes used in the document resolve.
 */
package com.obteto.internal.util;

import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.field.FieldType;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.Destinations;
import com.obteto.internal.spi.IFont;
import com.obteto.internal.spi.FormField;
import com.obteto.internal.spi.SignatureField;
import com.obteto.messages.GeneralXMLProcessingMessage;
import com.obteto.xml.DefaultNamespace;
import com.obteto.xml.NodeType;
import com.obteto.xml.XMLNode;
import com.obteto.xml.XPathExpression;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds DOM reports of fields, bookmarks, destinations, fonts and signatures, and evaluates XPath
 * against documents. Each public builder rethrows any failure as ObteToValidationException.
 */
public final class XmlReportBuilder {
	/**
	 * Returns a new document holding only a root element named obteto.processing.
	 */
	public static synchronized Document newEmptyDocument() {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();
			Element node = doc.createElement("obteto.processing");
			node.setNodeValue("DEFAULT_VALUE");
			doc.appendChild(node);
			return doc;
		} catch (Exception e) {
			GeneralXMLProcessingMessage message = new GeneralXMLProcessingMessage(e);
			throw new ObteToValidationException(message);
		}
	}

	public static Document fieldsDocument(ArrayListValuedHashMap fields) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder parser = factory.newDocumentBuilder();
			Document doc = parser.newDocument();
			// Marking the document standalone makes a serializer write standalone="yes" in the XML
			// declaration. Every report builder does this.
			doc.setXmlStandalone(true);
			Element root = doc.createElement("fields");
			doc.appendChild(root);
			// The units comment comes first under the root, before any field element.
			addUnitsComment(doc, root);
			appendFields(doc, root, fields);
			return doc;
		} catch (Exception e) {
			GeneralXMLProcessingMessage message = new GeneralXMLProcessingMessage(e);
			throw new ObteToValidationException(message);
		}
	}

	public static Document bookmarksDocument(Bookmark bookmark) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder parser = factory.newDocumentBuilder();
			Document doc = parser.newDocument();
			doc.setXmlStandalone(true);
			Element root = doc.createElement("bookmarks");
			doc.appendChild(root);
			// The given bookmark acts only as a container: its children and their descendants are
			// written, nested to mirror the tree, and its own label never appears.
			appendBookmarks(doc, root, bookmark.getChildren());
			return doc;
		} catch (Exception e) {
			GeneralXMLProcessingMessage message = new GeneralXMLProcessingMessage(e);
			throw new ObteToValidationException(message);
		}
	}

	public static Document destinationsDocument(Destinations destinations) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder parser = factory.newDocumentBuilder();
			Document doc = parser.newDocument();
			doc.setXmlStandalone(true);
			Element root = doc.createElement("destinations");
			doc.appendChild(root);
			appendDestinations(doc, root, destinations);
			return doc;
		} catch (Exception e) {
			GeneralXMLProcessingMessage message = new GeneralXMLProcessingMessage(e);
			throw new ObteToValidationException(message);
		}
	}

	public static Document fontsDocument(Hashtable fonts) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder parser = factory.newDocumentBuilder();
			Document doc = parser.newDocument();
			doc.setXmlStandalone(true);
			Element root = doc.createElement("fonts");
			doc.appendChild(root);
			// Only the table's values are written. Hashtable iteration order is unspecified, so
			// font elements can come out in any order.
			appendFonts(doc, root, fonts);
			return doc;
		} catch (Exception e) {
			GeneralXMLProcessingMessage message = new GeneralXMLProcessingMessage(e);
			throw new ObteToValidationException(message);
		}
	}

	public static Document signaturesDocument(List signatures) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder parser = factory.newDocumentBuilder();
			Document doc = parser.newDocument();
			doc.setXmlStandalone(true);
			Element root = doc.createElement("signatures");
			doc.appendChild(root);
			appendSignatures(doc, root, signatures);
			return doc;
		} catch (Exception e) {
			GeneralXMLProcessingMessage message = new GeneralXMLProcessingMessage(e);
			throw new ObteToValidationException(message);
		}
	}

	public static Hashtable namespacesOf(Document document) {
		try {
			StringWriter writer = new StringWriter();
			// Works on the serialized text rather than walking the DOM. The map holds each prefix
			// the serializer writes, with the default namespace under the empty string.
			serialize(document, writer);
			return parseNamespaces(writer.getBuffer());
		} catch (Exception e) {
			GeneralXMLProcessingMessage message = new GeneralXMLProcessingMessage(e);
			throw new ObteToValidationException(message);
		}
	}

	public static Object evaluateNode(Document document, XMLNode node,
			NodeType nodetype) {
		QName returnType = nodetype.getQName();
		
		StringBuilder buffer = new StringBuilder();
		// A tag "item" becomes "//item[1]". In XPath this selects each item element that is the
		// first item among its siblings, not only the first one in the document.
		buffer.append("//").append(node.getTagName()).append("[1]");
		XPathExpression expr = createExpression(document, buffer.toString(), node.getDefaultNamespace());
		
		return expr.evaluate(document, returnType);
	}

	public static Object evaluateExpression(Document document, XPathExpression expr,
			NodeType nodetype) {
		// Registers the document's prefixes on the passed expression before evaluating. The
		// serialization this needs runs again on every call.
		addNamespaces(document, expr);
		QName returnType = nodetype.getQName();
		
		return expr.evaluate(document, returnType);
	}

	/**
	 * Transforms a Document object into a String decribing the XML.
	 * 
	 * @param doc
	 *            The document object.
	 * @return A string describing the XML of the document object.
	 * @throws TransformerException
	 *             If something goes wrong.
	 */
	public static String toXmlString(Document doc) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();

		// Setting "no" keeps the <?xml ...?> header in the string, and INDENT asks the transformer
		// to break and indent the element lines.
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
		transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		StringWriter resultBuffer = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(resultBuffer));
		return resultBuffer.toString();
	}

	private static void addUnitsComment(Document doc, Element root) {
		root.appendChild(doc.createComment("Width and height values are given as Millimeters, rounded to integer values."));
	}

	private static void appendBookmarks(Document document, Element nNode,
			List children) {
		// Depth-first: each bookmark is attached, then its own children are added beneath it by
		// recursion, so an empty children list ends that branch.
		for (Iterator iter = children.iterator(); iter.hasNext();) {
			Bookmark outline = (Bookmark) iter.next();
			Element child = bookmarkElement(document, outline);
			nNode.appendChild(child);
			List childNodes = outline.getChildren();
			appendBookmarks(document, child, childNodes);
		}
	}

	private static void appendDestinations(Document document, Element root,
			Destinations destinations) {
		List names = destinations.getNames();
		// One destination element per name, in the order getNames returns them.
		for (Iterator iter = names.iterator(); iter.hasNext();) {
			String name = (String) iter.next();
			Element nNode = document.createElement("destination");
			int pageIndex = destinations.getPageIndexOf(name);
			nNode.setAttribute("name", name);
			// The page index is 0-based; the report gives the 1-based page, as for fields.
			nNode.setAttribute("page", String.valueOf(pageIndex + 1));
			root.appendChild(nNode);
		}
	}

	private static void appendFields(Document document, Element root,
			ArrayListValuedHashMap familyMap) {
		// entries() yields every key-value pair of the multimap, so fields sharing a key each get
		// their own element. The keys themselves are not written.
		Collection values = familyMap.entries();
		for (Iterator iter = values.iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			FormField field = (FormField) entry.getValue();
			Element fieldElement = fieldElement(document, field);
			root.appendChild(fieldElement);
		}
	}

	private static void appendFonts(Document document, Element root,
			Hashtable fonts) {
		Collection values = fonts.values();
		for (Iterator iter = values.iterator(); iter.hasNext();) {
			IFont font = (IFont) iter.next();
			Element fontElement = fontElement(document, font);
			root.appendChild(fontElement);
		}
	}

	private static void appendSignatures(Document document, Element root,
			List signatures) {
		// One signature element per list entry, in list order.
		for (Iterator iter = signatures.iterator(); iter.hasNext();) {
			SignatureField signature = (SignatureField) iter.next();
			Element signatureElement = signatureElement(document, signature);
			root.appendChild(signatureElement);
		}
	}

	private static Element bookmarkElement(Document document, Bookmark outline) {
		String title = outline.getLabel();
		String linkName = outline.getLinkName();
		int pageNumber = outline.getPageNumber();
		String uri = outline.getActionTarget();
		Element nNode = document.createElement("bookmark");
		nNode.setAttribute("label", title);
		// A page number of -1 marks a bookmark without a page, and the attribute is then left out.
		// An empty link name or an empty action target is also left out.
		if (pageNumber != -1)
			nNode.setAttribute("page", String.valueOf(pageNumber));
		if (!linkName.equals(""))
			nNode.setAttribute("linkname", linkName);
		if (!uri.equals(""))
			nNode.setAttribute("uri", uri);
		return nNode;
	}

	private static Element fieldElement(Document document, FormField field) {
		boolean checked = field.isChecked();
		boolean editable = field.isEditable();
		boolean exportable = field.isExportable();
		boolean multiLine = field.isMultiline();
		boolean multiSelectable = field.isMultiSelect();
		boolean isPasswordType = field.isPassword();
		boolean required = field.isRequired();
		boolean signed = field.isSigned();
		boolean visibleInPrint = field.isVisibleInPrint();
		boolean visibleOnScreen = field.isVisibleOnScreen();
		String fieldName = field.getName();
		FieldType type = field.getFieldType();
		String typeName;
		
		// Radio buttons are reported under one combined type name. Every other type uses its enum
		// constant's name.
		if ( type.equals(FieldType.RADIOBUTTON) ) {
			typeName = "Checkbox_PushButton_RadioButton";
		} else {
			typeName = type.name();
		}
		
		// The field's page number is 0-based and the report gives it 1-based, so 0 is written as
		// "1".
		int pageNumber1based = field.getPageNumber() + 1;
		Rectangle2D position = field.getRectangleLowerLeftBased();
		double x = position.getX();
		double y = position.getY();
		double w = position.getWidth();
		double h = position.getHeight();
		Element nNode = document.createElement("field");
		nNode.setAttribute("fieldName", fieldName);
		nNode.setAttribute("type", typeName);
		nNode.setAttribute("page", pageNumber1based + "");
		// Each flag is written as "true" or "false" by string concatenation.
		nNode.setAttribute("isChecked", checked + "");
		nNode.setAttribute("isEditable", editable + "");
		nNode.setAttribute("isExportable", exportable + "");
		nNode.setAttribute("isMultiLineField", multiLine + "");
		nNode.setAttribute("isMultiSelectable", multiSelectable + "");
		nNode.setAttribute("isPasswordField", isPasswordType + "");
		nNode.setAttribute("isRequired", required + "");
		nNode.setAttribute("isSigned", signed + "");
		nNode.setAttribute("isVisibleInPrint", visibleInPrint + "");
		nNode.setAttribute("isVisibleOnScreen", visibleOnScreen + "");
		StringBuilder positionBuilder = new StringBuilder();
		// For example, x 12.5 and y 40.0 give "[x:12.5, y=40.0]". The values come from a rectangle
		// whose origin is the lower-left corner and are written with Double.toString formatting.
		positionBuilder.append("[x:").append(x).append(", y=").append(y).append("]");
		nNode.setAttribute("positionOnPage", positionBuilder.toString());
		nNode.setAttribute("fieldWidth", w + "");
		nNode.setAttribute("fieldHeight", h + "");
		return nNode;
	}

	private static Element fontElement(Document document, IFont font) {
		String basename = font.getBaseFont();
		String fontname = font.getName();
		String type = font.getSubtype();
		boolean embedded = font.isEmbedded();
		boolean vertical = font.isVertical();
		Element nNode = document.createElement("font");
		nNode.setAttribute("name", fontname);
		nNode.setAttribute("basename", basename);
		nNode.setAttribute("type", type);
		nNode.setAttribute("embedded", embedded + "");
		nNode.setAttribute("vertical", vertical + "");
		return nNode;
	}

	private static Element signatureElement(Document document,
			SignatureField signature) {
		String fieldname = signature.getFieldName();
		boolean signed = signature.isSigned();
		Element nNode = document.createElement("signature");
		nNode.setAttribute("fieldname", fieldname);
		nNode.setAttribute("signed", signed + "");
		// An unsigned field has no signature to read the other values from.
		if (!signed) {
			return nNode;
		}
		boolean coveringDocument = signature.isCertification();
		String reason = signature.getReason();
		String signingParty = signature.getSignerName();
		Calendar signingDate = signature.getSigningDate();
		nNode.setAttribute("reason", reason);
		nNode.setAttribute("signatory", signingParty);
		// The date has no zone part and uses the formatter's default time zone. A signature
		// without a signing date (M is optional) leaves the attribute out.
		if (signingDate != null) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
			nNode.setAttribute("signingdate", formatter.format(signingDate.getTime()));
		}
		nNode.setAttribute("covers.whole.document", coveringDocument + "");
		return nNode;
	}

	private static void addNamespaces(Document document,
			XPathExpression expr) {
		// The whole document is serialized for each call, and the resulting prefix map goes to the
		// expression as it is.
		Hashtable namespaces = namespacesOf(document);
		expr.addNamespaces(namespaces);
	}
	
	private static XPathExpression createExpression(Document document,
			String expr, DefaultNamespace nsDef) {
		XPathExpression expression = new XPathExpression(expr, nsDef);
		addNamespaces(document, expression);
		return expression;
	}

	private static Hashtable parseNamespaces(StringBuffer buffer) {
		Hashtable map = new Hashtable();
		String text = buffer.toString();

		// (?ms) lets "." cross line breaks. Group 1 is the text between "xmlns" (plus an optional
		// colon) and the first "=", and group 2 is the value inside either quote kind. For
		// example, xmlns:a="urn:x" gives a -> urn:x, and xmlns="urn:d" gives "" -> urn:d. A
		// repeated prefix keeps the last value found.
		Pattern p = Pattern.compile("(?ms)xmlns:?(.*?)=[\"'](.*?)[\"']");
		Matcher matcher = p.matcher(text);
		while (matcher.find()) {
			String prefix = matcher.group(1);
			String namespace = matcher.group(2);
			map.put(prefix, namespace);
		}
		return map;
	}

	private static void serialize(Document document, Writer writer)
			throws TransformerFactoryConfigurationError,
			TransformerException, IOException {
		TransformerFactory factory = TransformerFactory.newInstance();
		Transformer transformer = factory.newTransformer();
		// The namespace scan reads this output, so it sees only the xmlns declarations that the
		// transformer writes out.
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		Source source = new DOMSource(document);
		Result result = new StreamResult(writer);
		transformer.transform(source, result);
		writer.close();
	}

}
