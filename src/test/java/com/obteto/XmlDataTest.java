/*
 * Tests the AssertThat checks on XML carried inside PDFs: XMP metadata, XFA form data and an
 * embedded ZUGFeRD/Factur-X invoice, plus schema and PDF/A compliance. Each test first builds its
 * PDFs with pdf(), whose Content callback adds the XML structures before the page text is drawn
 * and the file is saved. It then makes the passing assertions and uses assertFails to check that
 * wrong expectations fail with messages containing the given fragments.
 */
package com.obteto;

import static com.obteto.Failures.assertFails;

import com.obteto.xml.XMLNode;
import com.obteto.xml.XPathExpression;

import java.awt.color.ColorSpace;
import java.awt.color.ICC_Profile;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDOutputIntent;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.apache.xmpbox.XMPMetadata;
import org.apache.xmpbox.schema.PDFAIdentificationSchema;
import org.apache.xmpbox.xml.XmpSerializer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlDataTest {

	/**
	 * JUnit gives each test a fresh folder and deletes it afterwards, so files with the same name
	 * in different tests never collide. Within one test, a second plainPdf() call simply
	 * overwrites plain.pdf.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A ZUGFeRD 2 / Factur-X invoice, valid against the MINIMUM schema only. */
	private static final String INVOICE = "<rsm:CrossIndustryInvoice"
			+ " xmlns:rsm='urn:un:unece:uncefact:data:standard:CrossIndustryInvoice:100'"
			+ " xmlns:ram='urn:un:unece:uncefact:data:standard:ReusableAggregateBusinessInformationEntity:100'"
			+ " xmlns:udt='urn:un:unece:uncefact:data:standard:UnqualifiedDataType:100'>"
			+ "<rsm:ExchangedDocumentContext><ram:GuidelineSpecifiedDocumentContextParameter>"
			+ "<ram:ID>urn:factur-x.eu:1p0:minimum</ram:ID></ram:GuidelineSpecifiedDocumentContextParameter>"
			+ "</rsm:ExchangedDocumentContext><rsm:ExchangedDocument><ram:ID>INV-4711</ram:ID>"
			+ "<ram:TypeCode>380</ram:TypeCode><ram:IssueDateTime><udt:DateTimeString format='102'>20240131"
			+ "</udt:DateTimeString></ram:IssueDateTime></rsm:ExchangedDocument><rsm:SupplyChainTradeTransaction>"
			+ "<ram:ApplicableHeaderTradeAgreement><ram:SellerTradeParty><ram:Name>Seller GmbH</ram:Name>"
			+ "</ram:SellerTradeParty><ram:BuyerTradeParty><ram:Name>Buyer AG</ram:Name></ram:BuyerTradeParty>"
			+ "</ram:ApplicableHeaderTradeAgreement><ram:ApplicableHeaderTradeDelivery/>"
			+ "<ram:ApplicableHeaderTradeSettlement><ram:InvoiceCurrencyCode>EUR</ram:InvoiceCurrencyCode>"
			+ "<ram:SpecifiedTradeSettlementHeaderMonetarySummation><ram:TaxBasisTotalAmount>100.00"
			+ "</ram:TaxBasisTotalAmount><ram:GrandTotalAmount>119.00</ram:GrandTotalAmount>"
			+ "<ram:DuePayableAmount>119.00</ram:DuePayableAmount></ram:SpecifiedTradeSettlementHeaderMonetarySummation>"
			+ "</ram:ApplicableHeaderTradeSettlement></rsm:SupplyChainTradeTransaction></rsm:CrossIndustryInvoice>";

	/**
	 * The datasets data section holds form/name = Alice, which the tests reach both by XPath and
	 * by node name.
	 */
	private static final String XFA = "<xdp:xdp xmlns:xdp='http://ns.adobe.com/xdp/'>"
			+ "<xfa:datasets xmlns:xfa='http://www.xfa.org/schema/xfa-data/1.0/'><xfa:data>"
			+ "<form><name>Alice</name></form></xfa:data></xfa:datasets></xdp:xdp>";

	/**
	 * A boolean XPath that is true only if some rdf:li under dc:title equals the title that addXmp
	 * writes. It also passes for the ZUGFeRD PDF, because zugferdPdf calls addXmp as well.
	 */
	private static final XPathExpression TITLE = new XPathExpression("//dc:title//rdf:li = 'XML data'");

	/**
	 * Callback through which each builder adds its structures; pdf() calls it after the page is
	 * added and before the text is written.
	 */
	private interface Content {
		void addTo(PDDocument doc) throws Exception;
	}

	/** One page showing the text (in Helvetica unless the content sets an embedded font). */
	private File pdf(String name, String text, Content content) throws Exception {
		File file = new File(folder.getRoot(), name);
		try (PDDocument doc = new PDDocument()) {
			PDPage page = new PDPage(PDRectangle.A4);
			doc.addPage(page);
			PDFont font = PDType1Font.HELVETICA;
			if (content != null) {
				content.addTo(doc);
				// Only pdfaPdf adds an output intent, so only the PDF/A file gets the TrueType
				// font loaded as a Type0 font; every other file keeps standard Helvetica, which
				// carries no FontFile entry, and the pdfStandard test expects plainPdf to fail
				// PDF/A-1b for that reason.
				if (doc.getDocumentCatalog().getOutputIntents().size() > 0) {
					font = PDType0Font.load(doc, PDDocument.class.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf"));
				}
			}
			try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
				cs.beginText();
				cs.setFont(font, 12);
				// A4 is about 595 by 842 points, so the text starts one inch in from the left edge
				// and 700 points above the bottom.
				cs.newLineAtOffset(72, 700);
				cs.showText(text);
				cs.endText();
			}
			// Saving inside the try block writes the file before the document is closed; the
			// assertions later read it back from disk.
			doc.save(file);
		}
		return file;
	}

	/**
	 * Builds XMP with the Dublin Core title "XML data", serialises it to bytes and stores those
	 * bytes as the catalog's metadata stream.
	 */
	private static void addXmp(PDDocument doc, boolean pdfa) throws Exception {
		XMPMetadata xmp = XMPMetadata.createXMPMetadata();
		xmp.createAndAddDublinCoreSchema().setTitle("XML data");
		if (pdfa) {
			PDFAIdentificationSchema id = xmp.createAndAddPFAIdentificationSchema();
			// Part 1 with conformance B is the identification that the Standard.PDFA_1B check in
			// pdfStandard looks for.
			id.setPart(1);
			id.setConformance("B");
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new XmpSerializer().serialize(xmp, out, true);
		PDMetadata metadata = new PDMetadata(doc);
		metadata.importXMPMetadata(out.toByteArray());
		doc.getDocumentCatalog().setMetadata(metadata);
	}

	private File xmpPdf() throws Exception {
		// Metadata only, without the PDF/A identification schema.
		return pdf("xmp.pdf", "XMP", doc -> addXmp(doc, false));
	}

	/**
	 * The name parameter lets two XFA files exist side by side in one test folder, as the
	 * comparison test needs.
	 */
	private File xfaPdf(String name) throws Exception {
		return pdf(name, "XFA", doc -> {
			// XFA is stored in the form dictionary, so an AcroForm is created first; the XFA
			// packet is then written as UTF-8 into a new stream that PDXFAResource wraps.
			PDAcroForm form = new PDAcroForm(doc);
			doc.getDocumentCatalog().setAcroForm(form);
			COSStream stream = doc.getDocument().createCOSStream();
			try (OutputStream out = stream.createOutputStream()) {
				out.write(XFA.getBytes(StandardCharsets.UTF_8));
			}
			form.setXFA(new PDXFAResource(stream));
		});
	}

	private File zugferdPdf() throws Exception {
		// The page shows the seller name but not the buyer name; the containingZugferdData test
		// relies on this split.
		return pdf("invoice.pdf", "Invoice INV-4711 from Seller GmbH", doc -> {
			addXmp(doc, false);
			PDEmbeddedFile ef = new PDEmbeddedFile(doc,
					new ByteArrayInputStream(INVOICE.getBytes(StandardCharsets.UTF_8)));
			ef.setSubtype("text/xml");
			PDComplexFileSpecification spec = new PDComplexFileSpecification();
			spec.setFile("factur-x.xml");
			spec.setEmbeddedFile(ef);
			PDEmbeddedFilesNameTreeNode tree = new PDEmbeddedFilesNameTreeNode();
			// The name-tree key and the file specification name are both factur-x.xml; the invoice
			// bytes are attached with subtype text/xml.
			tree.setNames(Collections.singletonMap("factur-x.xml", spec));
			PDDocumentNameDictionary names = new PDDocumentNameDictionary(doc.getDocumentCatalog());
			names.setEmbeddedFiles(tree);
			doc.getDocumentCatalog().setNames(names);
		});
	}

	private File pdfaPdf() throws Exception {
		return pdf("pdfa.pdf", "PDF/A", doc -> {
			addXmp(doc, true);
			// The output intent uses the JDK's built-in sRGB ICC profile; adding it also makes
			// pdf() switch to the TrueType font.
			PDOutputIntent intent = new PDOutputIntent(doc,
					new ByteArrayInputStream(ICC_Profile.getInstance(ColorSpace.CS_sRGB).getData()));
			intent.setInfo("sRGB IEC61966-2.1");
			intent.setOutputCondition("sRGB IEC61966-2.1");
			intent.setOutputConditionIdentifier("sRGB IEC61966-2.1");
			intent.setRegistryName("http://www.color.org");
			doc.getDocumentCatalog().addOutputIntent(intent);
		});
	}

	private File plainPdf() throws Exception {
		// Passing null content gives no metadata, form or attachment, so this file is the negative
		// case for every kind of data.
		return pdf("plain.pdf", "Plain", null);
	}

	@Test
	public void xmpData() throws Exception {
		File xmp = xmpPdf();
		File plain = plainPdf();
		// withNode with a name only checks that the node is present; with a value, it also
		// compares the node's text.
		AssertThat.document(xmp).hasXMPData().matchingXPath(TITLE).withNode(new XMLNode("dc:title"))
				.withNode(new XMLNode("rdf:li", "XML data"));
		AssertThat.document(plain).hasNoXMPData();

		// The failure message names the node and shows both the expected and the actual value.
		assertFails(() -> AssertThat.document(xmp).hasXMPData().withNode(new XMLNode("rdf:li", "Other")),
				"XMP node 'rdf:li'", "Expected: Other", "Actual: XML data");
		assertFails(() -> AssertThat.document(xmp).hasXMPData().withNode(new XMLNode("dc:creator")),
				"does not contain the node 'dc:creator'");
		assertFails(() -> AssertThat.document(xmp).hasNoXMPData(), "contains XMP data, but must not");
		assertFails(() -> AssertThat.document(plain).hasXMPData(), "plain.pdf' does not contain XMP data");
	}

	@Test
	public void xfaData() throws Exception {
		File xfa = xfaPdf("xfa.pdf");
		File plain = plainPdf();
		AssertThat.document(xfa).hasXFAData().matchingXPath(new XPathExpression("//form/name = 'Alice'"))
				.withNode(new XMLNode("name", "Alice"));
		AssertThat.document(plain).hasNoXFAData();

		assertFails(() -> AssertThat.document(xfa).hasXFAData().withNode(new XMLNode("name", "Bob")),
				"XFA node 'name'", "Expected: Bob", "Actual: Alice");
		assertFails(() -> AssertThat.document(xfa).hasNoXFAData(), "contains XFA data, but must not");
		assertFails(() -> AssertThat.document(plain).hasXFAData(), "plain.pdf' does not contain XFA data");
	}

	@Test
	public void zugferdData() throws Exception {
		File invoice = zugferdPdf();
		AssertThat.document(invoice).hasZugferdData()
				.matchingXPath(new XPathExpression("//ram:GrandTotalAmount = '119.00'"))
				.withNode(new XMLNode("ram:Name", "Seller GmbH"));
		// Reads the value at the node path from the invoice and expects to find it in the page
		// text; "Seller GmbH" is drawn on the page.
		AssertThat.document(invoice).hasText().containingZugferdData(new XMLNode("ram:SellerTradeParty/ram:Name"));

		// The buyer name appears in the invoice but is never drawn on the page, so this check
		// fails.
		assertFails(() -> AssertThat.document(invoice).hasText()
				.containingZugferdData(new XMLNode("ram:BuyerTradeParty/ram:Name")), "Expected text: BuyerAG");
		assertFails(() -> AssertThat.document(plainPdf()).hasZugferdData(), "does not contain ZUGFeRD data");
	}

	@Test
	public void zugferdSpecification() throws Exception {
		File invoice = zugferdPdf();
		// The invoice declares the minimum guideline, so it validates against VERSION_2_MINIMUM.
		AssertThat.document(invoice).compliesWith().zugferdSpecification(ZugferdVersion.VERSION_2_MINIMUM);

		// EXTENDED requires line items, which the invoice lacks; the 1.0 schema does not declare
		// this root element at all.
		assertFails(() -> AssertThat.document(invoice).compliesWith()
				.zugferdSpecification(ZugferdVersion.VERSION_2_EXTENDED), "does not comply with the specification",
				"IncludedSupplyChainTradeLineItem");
		assertFails(() -> AssertThat.document(invoice).compliesWith().zugferdSpecification(ZugferdVersion.VERSION_1_0),
				"Cannot find the declaration of element 'rsm:CrossIndustryInvoice'");
	}

	@Test
	public void pdfStandard() throws Exception {
		File pdfa = pdfaPdf();
		AssertThat.document(pdfa).compliesWith().pdfStandard(Standard.PDFA_1B);

		// Helvetica is not embedded in plain.pdf, so PDF/A validation reports the missing FontFile
		// entry.
		assertFails(() -> AssertThat.document(plainPdf()).compliesWith().pdfStandard(Standard.PDFA_1B),
				"plain.pdf' does not comply with the standard PDFA_1B", "FontFile entry is missing");
		// A document opened from an InputStream rather than a File cannot be checked for PDF/A;
		// the assertion must fail with that message instead of running the validator.
		try (FileInputStream in = new FileInputStream(pdfa)) {
			assertFails(() -> AssertThat.document(in).compliesWith().pdfStandard(Standard.PDFA_1B),
					"cannot be analysed for documents read from a stream");
		}
	}

	@Test
	public void comparedDocumentsBothHaveTheData() throws Exception {
		File xfa = xfaPdf("xfa.pdf");
		File xmp = xmpPdf();
		File plain = plainPdf();
		// and() pairs two documents, and every assertion that follows must hold for both of them.
		AssertThat.document(xfa).and(xfaPdf("reference.pdf")).haveXFAData()
				.matchingXPath(new XPathExpression("//name = 'Alice'"));
		AssertThat.document(xmp).and(zugferdPdf()).haveXMPData().matchingXPath(TITLE);

		assertFails(() -> AssertThat.document(xfa).and(plain).haveXFAData(), "plain.pdf' does not contain XFA data");
		assertFails(() -> AssertThat.document(xmp).and(plain).haveXMPData(), "plain.pdf' does not contain XMP data");
		// The document without data is reported even when it comes first and an XPath is chained
		// after it.
		assertFails(() -> AssertThat.document(plain).and(xmp).haveXMPData().matchingXPath(TITLE),
				"plain.pdf' does not contain XMP data");
		// The same file is used on both sides, so the failure can only come from the false XPath
		// comparison.
		assertFails(() -> AssertThat.document(xfa).and(xfa).haveXFAData()
				.matchingXPath(new XPathExpression("//name = 'Bob'")), "does not match the XPath expression");
	}

	@Test
	public void xpathThatIsInvalidOrSelectsNothingFails() throws Exception {
		File xmp = xmpPdf();
		// An XPath that cannot be parsed fails with its own message instead of a match failure.
		assertFails(() -> AssertThat.document(xmp).hasXMPData().matchingXPath(new XPathExpression("//dc:title[")),
				"The XPath expression '//dc:title[' is not valid");
		// An expression that selects nothing counts as not matching, and the message names the
		// kind of data checked.
		assertFails(() -> AssertThat.document(xmp).hasXMPData().matchingXPath(new XPathExpression("//dc:nothing")),
				"The XMP data of document", "does not match the XPath expression '//dc:nothing'");
		assertFails(() -> AssertThat.document(zugferdPdf()).hasZugferdData()
				.matchingXPath(new XPathExpression("//ram:Nothing")), "ZUGFeRD data", "'//ram:Nothing'");
	}
}
