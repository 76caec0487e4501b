/*
 * Tests of the command-line tools in com.obteto.tools, each run through its static main. Every
 * test builds a PDF with PDFBox in the temporary folder, usually through pdf with a Filler that
 * adds the content under test. It then calls the tool with the PDF path, the "out" folder and
 * optionally a password. run checks that the expected output file exists and returns its UTF-8
 * text for substring or equality checks. Expected output names are built from a tool-specific
 * prefix and the input's base name. The last test swaps System.err to capture the usage text that
 * a tool prints before throwing ObteToInvalidProgramInvokeException.
 */
package com.obteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obteto.tools.ConvertUnicodeToHex;
import com.obteto.tools.ExtractBookmarks;
import com.obteto.tools.ExtractEmbeddedFiles;
import com.obteto.tools.ExtractFieldInfo;
import com.obteto.tools.ExtractFontInfo;
import com.obteto.tools.ExtractImages;
import com.obteto.tools.ExtractJavaScript;
import com.obteto.tools.ExtractNamedDestinations;
import com.obteto.tools.ExtractSignatureInfo;
import com.obteto.tools.ExtractXFAData;
import com.obteto.tools.ExtractXMPData;
import com.obteto.tools.ExtractZugferdData;
import com.obteto.tools.ObteToInvalidProgramInvokeException;
import com.obteto.tools.RenderPdfPageRegionToImage;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDJavascriptNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.apache.pdfbox.pdmodel.PDDestinationNameTreeNode;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each command-line tool from its main method on a PDF made here and looks into the file it
 * writes.
 */
public class ToolsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The output folder handed to every tool as its second argument. It is created anew before
	 * each test, so listing it in extractImages shows only that test's files.
	 */
	private File out;

	/**
	 * Has the same shape as a static main, so method references such as ExtractBookmarks::main fit
	 * it. Its throws clause lets any checked exception of a tool pass through to the test.
	 */
	private interface Tool {
		void main(String[] args) throws Exception;
	}

	/**
	 * A callback that adds the content under test to the new document after the blank pages exist
	 * and before the file is saved.
	 */
	private interface Filler {
		void fill(PDDocument doc) throws Exception;
	}

	@Before
	public void makeOutputFolder() throws IOException {
		out = folder.newFolder("out");
	}

	private File pdf(String name, int pages, Filler filler) throws Exception {
		// The file is named "<name>.pdf", and the expected output names repeat that base name. For
		// example, pdf("outline", ...) leads ExtractBookmarks to write
		// "_bookmarks_outline.out.xml".
		File file = new File(folder.getRoot(), name + ".pdf");
		try (PDDocument doc = new PDDocument()) {
			// The blank A4 pages are added first, so a Filler can refer to them with
			// doc.getPage(i).
			for (int i = 0; i < pages; i++) {
				doc.addPage(new PDPage(PDRectangle.A4));
			}
			filler.fill(doc);
			doc.save(file);
		}
		return file;
	}

	/** Runs the tool with "<pdf> <output folder> [password]" and returns the file it names. */
	private String run(Tool tool, File pdf, String outputName, String... password) throws Exception {
		// The arguments are the PDF path and the output folder, plus the password when one is
		// given. The varargs array holds zero or one entries in these tests.
		List<String> args = new ArrayList<>(Arrays.asList(pdf.getPath(), out.getPath()));
		args.addAll(Arrays.asList(password));
		tool.main(args.toArray(new String[0]));
		File file = new File(out, outputName);
		// Checking existence first turns a missing output into an assertion that names the file,
		// instead of an IOException from the read below.
		assertTrue("missing " + outputName, file.isFile());
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Every helper that adds a name tree goes through here. toolsOpenEncryptedPdfWithPassword adds
	 * both a JavaScript tree and an embedded-files tree this way and expects both to be found.
	 */
	private static PDDocumentNameDictionary names(PDDocument doc) {
		PDDocumentNameDictionary names = new PDDocumentNameDictionary(doc.getDocumentCatalog());
		doc.getDocumentCatalog().setNames(names);
		return names;
	}

	private static PDComplexFileSpecification fileSpec(PDDocument doc, String name, String content)
			throws IOException {
		PDComplexFileSpecification spec = new PDComplexFileSpecification();
		spec.setFile(name);
		// The given name is the one the embedded-files extractor puts into its output name, as in
		// "_embedded-file_attach.pdf_hello.txt".
		spec.setEmbeddedFile(new PDEmbeddedFile(doc, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8))));
		return spec;
	}

	private static void embed(PDDocument doc, String name, String content) throws IOException {
		PDEmbeddedFilesNameTreeNode tree = new PDEmbeddedFilesNameTreeNode();
		// A one-entry tree set directly at the root of the embedded files.
		tree.setNames(Collections.singletonMap(name, fileSpec(doc, name, content)));
		names(doc).setEmbeddedFiles(tree);
	}

	private static void javaScript(PDDocument doc, String script) {
		PDJavascriptNameTreeNode tree = new PDJavascriptNameTreeNode();
		// A document-level script stored under the name "init".
		tree.setNames(Collections.singletonMap("init", new PDActionJavaScript(script)));
		names(doc).setJavascript(tree);
	}

	/**
	 * A destination that shows the whole target page. The tools are expected to report its page
	 * 1-based, so doc.getPage(1) comes out as page="2".
	 */
	private static PDPageDestination fit(PDPage page) {
		PDPageFitDestination destination = new PDPageFitDestination();
		destination.setPage(page);
		return destination;
	}

	private static PDAcroForm form(PDDocument doc) {
		// Creates a new AcroForm and sets it on the catalog, replacing any earlier one.
		PDAcroForm form = new PDAcroForm(doc);
		doc.getDocumentCatalog().setAcroForm(form);
		return form;
	}

	private static BufferedImage filled(Color color) {
		// A solid 20 x 10 pixel RGB image. extractImages reads the pixel at (5, 5), which lies
		// inside it.
		BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 20, 10);
		g.dispose();
		return image;
	}

	/**
	 * The failure message is the full tool output, so a mismatch shows what was actually written.
	 */
	private static String contains(String text, String part) {
		assertTrue(text, text.contains(part));
		return text;
	}

	@Test
	public void extractBookmarks() throws Exception {
		File pdf = pdf("outline", 2, doc -> {
			PDDocumentOutline outline = new PDDocumentOutline();
			PDOutlineItem item = new PDOutlineItem();
			item.setTitle("Chapter Two");
			// The item points to the second page, index 1, and the expected XML gives page="2".
			item.setDestination(fit(doc.getPage(1)));
			outline.addLast(item);
			doc.getDocumentCatalog().setDocumentOutline(outline);
		});
		String xml = run(ExtractBookmarks::main, pdf, "_bookmarks_outline.out.xml");
		contains(xml, "<bookmark label=\"Chapter Two\" page=\"2\"/>");
	}

	@Test
	public void extractNamedDestinationsGivesThe1BasedPage() throws Exception {
		File pdf = pdf("dests", 3, doc -> {
			PDDestinationNameTreeNode tree = new PDDestinationNameTreeNode();
			tree.setNames(Collections.singletonMap("chapter2", fit(doc.getPage(1))));
			names(doc).setDests(tree);
		});
		String xml = run(ExtractNamedDestinations::main, pdf, "_named-destinations_dests.out.xml");
		contains(xml, "<destination name=\"chapter2\" page=\"2\"/>");
	}

	/** Files below a name tree two levels deep and in a file attachment annotation. */
	@Test
	public void extractEmbeddedFiles() throws Exception {
		File pdf = pdf("attach", 1, doc -> {
			// The file sits in a leaf reached through two levels of kids, so the extractor has to
			// descend the tree rather than read only the root's names. A second file comes from a
			// file attachment annotation on the page.
			PDEmbeddedFilesNameTreeNode leaf = new PDEmbeddedFilesNameTreeNode();
			leaf.setNames(Collections.singletonMap("hello.txt", fileSpec(doc, "hello.txt", "Hello embedded")));
			PDEmbeddedFilesNameTreeNode middle = new PDEmbeddedFilesNameTreeNode();
			middle.setKids(Collections.singletonList(leaf));
			PDEmbeddedFilesNameTreeNode root = new PDEmbeddedFilesNameTreeNode();
			root.setKids(Collections.singletonList(middle));
			names(doc).setEmbeddedFiles(root);
			PDAnnotationFileAttachment attachment = new PDAnnotationFileAttachment();
			attachment.setFile(fileSpec(doc, "note.txt", "Attached note"));
			attachment.setRectangle(new PDRectangle(10, 10, 20, 20));
			doc.getPage(0).getAnnotations().add(attachment);
		});
		// Both outputs carry the PDF's file name and the embedded name, and each must hold exactly
		// the embedded text.
		assertEquals("Hello embedded", run(ExtractEmbeddedFiles::main, pdf, "_embedded-file_attach.pdf_hello.txt"));
		assertEquals("Attached note", run(ExtractEmbeddedFiles::main, pdf, "_embedded-file_attach.pdf_note.txt"));
	}

	@Test
	public void extractJavaScript() throws Exception {
		File pdf = pdf("script", 1, doc -> javaScript(doc, "app.alert('hi');"));
		assertEquals("app.alert('hi');", run(ExtractJavaScript::main, pdf, "_javascript_script.out.txt"));
		File none = pdf("none", 1, doc -> { });
		// A PDF without scripts still produces an output file, and that file holds this notice.
		assertEquals("==> No JavaScript found in PDF <==", run(ExtractJavaScript::main, none, "_javascript_none.out.txt"));
	}

	@Test
	public void extractZugferdData() throws Exception {
		// The file is embedded under "ZUGFeRD-invoice.xml", and the tool is expected to write its
		// XML so the invoice ID can be found.
		File pdf = pdf("invoice", 1, doc -> embed(doc, "ZUGFeRD-invoice.xml",
				"<rsm:CrossIndustryDocument xmlns:rsm=\"urn:ferd:CrossIndustryDocument:invoice:1p0\">"
						+ "<rsm:ID>INV-4711</rsm:ID></rsm:CrossIndustryDocument>"));
		contains(run(ExtractZugferdData::main, pdf, "_zugferd_invoice.out.xml"), "<rsm:ID>INV-4711</rsm:ID>");
	}

	@Test
	public void extractXMPData() throws Exception {
		File pdf = pdf("xmp", 1, doc -> {
			PDMetadata metadata = new PDMetadata(doc);
			// The XMP packet is imported as UTF-8 bytes and set as the catalog metadata, and the
			// tool should write it back with the creator entry intact.
			metadata.importXMPMetadata(("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">"
					+ "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
					+ "<rdf:Description rdf:about=\"\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
					+ "<dc:creator><rdf:Seq><rdf:li>Jane Author</rdf:li></rdf:Seq></dc:creator>"
					+ "</rdf:Description></rdf:RDF></x:xmpmeta>").getBytes(StandardCharsets.UTF_8));
			doc.getDocumentCatalog().setMetadata(metadata);
		});
		contains(run(ExtractXMPData::main, pdf, "_xmpdata_xmp.out.xml"), "<rdf:li>Jane Author</rdf:li>");
	}

	@Test
	public void extractXFAData() throws Exception {
		File pdf = pdf("xfa", 1, doc -> {
			// The XFA data is a raw stream holding an XDP document with one datasets entry, set as
			// the form's XFA resource.
			COSStream stream = doc.getDocument().createCOSStream();
			try (OutputStream os = stream.createOutputStream()) {
				os.write(("<xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><xfa:datasets "
						+ "xmlns:xfa=\"http://www.xfa.org/schema/xfa-data/1.0/\"><xfa:data><movie>Solaris</movie>"
						+ "</xfa:data></xfa:datasets></xdp:xdp>").getBytes(StandardCharsets.UTF_8));
			}
			form(doc).setXFA(new PDXFAResource(stream));
		});
		contains(run(ExtractXFAData::main, pdf, "_xfadata_xfa.out.xml"), "<movie>Solaris</movie>");
	}

	@Test
	public void extractFieldInfo() throws Exception {
		File pdf = pdf("form", 2, doc -> {
			PDAcroForm form = form(doc);
			// Default resources with Helvetica as "Helv" and a default appearance that uses it,
			// set on the form that holds the text field.
			PDResources resources = new PDResources();
			resources.put(COSName.getPDFName("Helv"), PDType1Font.HELVETICA);
			form.setDefaultResources(resources);
			form.setDefaultAppearance("/Helv 10 Tf 0 g");
			PDTextField field = new PDTextField(form);
			field.setPartialName("customer");
			field.setMultiline(true);
			PDAnnotationWidget widget = field.getWidgets().get(0);
			widget.setRectangle(new PDRectangle(100, 700, 200, 20));
			// The widget is placed on the second page, and the expected attribute is page="2".
			widget.setPage(doc.getPage(1));
			doc.getPage(1).getAnnotations().add(widget);
			form.getFields().add(field);
		});
		String xml = run(ExtractFieldInfo::main, pdf, "_fieldinfo_form.out.xml");
		contains(xml, "fieldName=\"customer\"");
		contains(xml, "isMultiLineField=\"true\"");
		contains(xml, "page=\"2\"");
		contains(xml, "type=\"TEXT\"");
	}

	@Test
	public void extractFontInfo() throws Exception {
		File pdf = pdf("fonts", 1, doc -> {
			// The TrueType font comes from PDFBox's own bundled resources and is loaded as a Type0
			// font. It is expected to be reported as embedded, while the standard Helvetica is
			// reported as not embedded.
			PDType0Font font = PDType0Font.load(doc,
					PDDocument.class.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf"));
			try (PDPageContentStream cs = new PDPageContentStream(doc, doc.getPage(0))) {
				cs.beginText();
				cs.setFont(font, 12);
				cs.showText("Hello");
				cs.setFont(PDType1Font.HELVETICA, 12);
				cs.showText("World");
				cs.endText();
			}
		});
		String xml = run(ExtractFontInfo::main, pdf, "_fontinfo_fonts.out.xml");
		contains(xml, "basename=\"LiberationSans\" embedded=\"true\"");
		contains(xml, "basename=\"Helvetica\" embedded=\"false\"");
	}

	/** Different images on two pages, each named Im1 in its page's resources. */
	@Test
	public void extractImages() throws Exception {
		File pdf = pdf("images", 2, doc -> {
			// Red goes on the first page and blue on the second, so two distinct extracted colors
			// prove that both images were written, not one image twice.
			Color[] colors = { Color.RED, Color.BLUE };
			for (int i = 0; i < 2; i++) {
				try (PDPageContentStream cs = new PDPageContentStream(doc, doc.getPage(i))) {
					cs.drawImage(LosslessFactory.createFromImage(doc, filled(colors[i])), 100, 100);
				}
			}
		});
		// Called directly instead of through run, because the output names are not fixed.
		ExtractImages.main(new String[] { pdf.getPath(), out.getPath() });
		// The counter in the names runs on across calls in one JVM, so the files are found by prefix.
		Set<Integer> colors = new HashSet<>();
		for (File file : out.listFiles()) {
			// Every file in the output folder must have the image-name form, with a word and a
			// counter before ".out.png".
			assertTrue(file.getName(), file.getName().matches("_exported-image_images\\.pdf_\\w+-\\d+\\.out\\.png"));
			colors.add(ImageIO.read(file).getRGB(5, 5));
		}
		assertEquals(new HashSet<>(Arrays.asList(Color.RED.getRGB(), Color.BLUE.getRGB())), colors);
	}

	@Test
	public void renderPdfPageRegionToImage() throws Exception {
		File pdf = pdf("region", 1, doc -> {
			try (PDPageContentStream cs = new PDPageContentStream(doc, doc.getPage(0))) {
				// black from 0 to 50 mm across, 20 to 40 mm down
				float mm = 72f / 25.4f;
				// PDF y runs up from the bottom of the 297 mm page. A rectangle with its bottom at
				// 257 mm and 20 mm high therefore covers 20 to 40 mm from the top.
				cs.addRect(0, (297 - 40) * mm, 50 * mm, 20 * mm);
				cs.fill();
			}
		});
		// Arguments: PDF, page 1, output folder, then 10, 20, 80 and 20, which reappear in the
		// output name, then 297. The region starts 10 mm across and 20 mm down, with size 80 x 20
		// mm.
		RenderPdfPageRegionToImage.main(new String[] { pdf.getPath(), "1", out.getPath(), "10", "20", "80", "20", "297" });
		BufferedImage image = ImageIO.read(new File(out, "_rendered_region_page-1_area-10-20-80-20.out.png"));
		// 80 x 20 mm are 227 x 57 points, less one each
		assertEquals(226, image.getWidth());
		assertEquals(56, image.getHeight());
		// Pixels here equal points. Pixel (50, 28) is about 17.6 mm right and 9.9 mm below the
		// region's corner, so 27.6 mm across and 29.9 mm down the page, inside the black area.
		// Pixel (150, 28) is about 62.9 mm across, right of the 50 mm edge, so it is white.
		assertEquals(Color.BLACK.getRGB(), image.getRGB(50, 28));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(150, 28));
	}

	@Test
	public void convertUnicodeToHex() throws Exception {
		File text = folder.newFile("greeting.in.txt");
		// The text is written as UTF-8 with three non-ASCII characters: u-umlaut, sharp s and the
		// euro sign.
		Files.write(text.toPath(), "Grüße €\n".getBytes(StandardCharsets.UTF_8));
		ConvertUnicodeToHex.main(new String[] { text.getPath(), out.getPath() });
		List<String> lines = Files.readAllLines(new File(out, "_greeting.out.txt").toPath(), StandardCharsets.ISO_8859_1);
		assertTrue(lines.toString(), lines.contains("greeting.in_as-ascii=Gr\\u00FC\\u00DFe \\u20AC"));
	}

	/**
	 * Signs a copy of unsigned into signed with a new self-signed RSA certificate that is valid
	 * from one day before to one day after the current time. Unlike the signing in
	 * SecurityAndSignatureTest, the CMS structure here also carries the certificate. A null reason
	 * or date is passed on unchanged.
	 */
	private static File sign(File unsigned, File signed, String reason, Calendar date) throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		X500Name dn = new X500Name("CN=Test Signer");
		X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(dn,
				BigInteger.ONE, new Date(System.currentTimeMillis() - 86400000L),
				new Date(System.currentTimeMillis() + 86400000L), dn, keys.getPublic())
						.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
		try (PDDocument doc = PDDocument.load(unsigned); FileOutputStream os = new FileOutputStream(signed)) {
			PDSignature signature = new PDSignature();
			signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
			signature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
			signature.setName("Test Signer");
			signature.setReason(reason);
			signature.setSignDate(date);
			doc.addSignature(signature, content -> {
				try {
					CMSSignedDataGenerator cms = new CMSSignedDataGenerator();
					cms.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
							.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate()), cert));
					cms.addCertificates(new JcaCertStore(Collections.singletonList(cert)));
					return cms.generate(new CMSProcessableByteArray(IOUtils.toByteArray(content)), false).getEncoded();
				} catch (Exception e) {
					// The callback's exceptions are rethrown as IOException, keeping the original
					// as the cause.
					throw new IOException(e);
				}
			});
			// The incremental save calls the callback and writes the signed result to the separate
			// output file.
			doc.saveIncremental(os);
		}
		return signed;
	}

	/** Beside the signature, an unsigned signature field; the second signature has no reason and no date. */
	@Test
	public void extractSignatureInfo() throws Exception {
		// The one existing signature field has no name. The test expects the tool to report it as
		// "Signature1" and the field created for the signature as "Signature2".
		File unsigned = pdf("tosign", 1, doc -> form(doc).getFields().add(new PDSignatureField(doc.getDocumentCatalog().getAcroForm())));
		Calendar date = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30, 0);
		File signed = sign(unsigned, new File(folder.getRoot(), "signed.pdf"), "Approval", date);
		String xml = run(ExtractSignatureInfo::main, signed, "_signatureinfo_signed.out.xml");
		// A present reason and date appear as attributes, and the date is written in local time in
		// ISO form without a zone.
		contains(xml, "<signature covers.whole.document=\"true\" fieldname=\"Signature2\" reason=\"Approval\" "
				+ "signatory=\"Test Signer\" signed=\"true\" signingdate=\"2024-03-05T14:30:00\"/>");
		contains(xml, "<signature fieldname=\"Signature1\" signed=\"false\"/>");
		File bare = sign(unsigned, new File(folder.getRoot(), "bare.pdf"), null, null);
		// With no reason and no date both attributes are left out, so the element ends right after
		// signed="true".
		contains(run(ExtractSignatureInfo::main, bare, "_signatureinfo_bare.out.xml"), "signatory=\"Test Signer\" signed=\"true\"/>");
	}

	/** The password is handed on by the tools that read through AssertThat and by those that load with PDFBox. */
	@Test
	public void toolsOpenEncryptedPdfWithPassword() throws Exception {
		// Default permissions with owner "owner" and user "user". The tools must open the file
		// with the password passed as their last argument.
		File pdf = pdf("secret", 1, doc -> {
			javaScript(doc, "app.alert('secret');");
			embed(doc, "inner.txt", "inner text");
			doc.protect(new StandardProtectionPolicy("owner", "user", new AccessPermission()));
		});
		assertEquals("app.alert('secret');", run(ExtractJavaScript::main, pdf, "_javascript_secret.out.txt", "user"));
		assertEquals("inner text", run(ExtractEmbeddedFiles::main, pdf, "_embedded-file_secret.pdf_inner.txt", "user"));
		// The region tool takes the password as its ninth argument, after the page-height value.
		RenderPdfPageRegionToImage.main(new String[] { pdf.getPath(), "1", out.getPath(), "0", "0", "10", "10", "297", "user" });
		assertTrue(new File(out, "_rendered_secret_page-1_area-0-0-10-10.out.png").isFile());
	}

	/** Returns what the tool printed to System.err; main must throw ObteToInvalidProgramInvokeException. */
	private static String usage(Tool tool, String... args) throws Exception {
		// System.err is swapped for a UTF-8 buffer and restored in finally, so even the
		// AssertionError from fail cannot leave the stream redirected. Only
		// ObteToInvalidProgramInvokeException is caught; any other exception fails the test.
		PrintStream saved = System.err;
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setErr(new PrintStream(err, true, "UTF-8"));
		try {
			tool.main(args);
			fail("no exception for " + Arrays.toString(args));
		} catch (ObteToInvalidProgramInvokeException expected) {
			// the usage text is printed before
		} finally {
			System.setErr(saved);
		}
		return err.toString("UTF-8");
	}

	@Test
	public void tooFewArgumentsOrMissingFolderPrintUsage() throws Exception {
		// A path that is never created, used to make the output-folder check fail.
		String missing = new File(folder.getRoot(), "missing").getPath();
		Map<String, Tool> tools = new LinkedHashMap<>();
		tools.put("ExtractBookmarks", ExtractBookmarks::main);
		tools.put("ExtractEmbeddedFiles", ExtractEmbeddedFiles::main);
		tools.put("ExtractFieldInfo", ExtractFieldInfo::main);
		tools.put("ExtractFontInfo", ExtractFontInfo::main);
		tools.put("ExtractImages", ExtractImages::main);
		tools.put("ExtractJavaScript", ExtractJavaScript::main);
		tools.put("ExtractNamedDestinations", ExtractNamedDestinations::main);
		tools.put("ExtractSignatureInfo", ExtractSignatureInfo::main);
		tools.put("ExtractXFAData", ExtractXFAData::main);
		tools.put("ExtractXMPData", ExtractXMPData::main);
		tools.put("ExtractZugferdData", ExtractZugferdData::main);
		tools.put("ConvertUnicodeToHex", ConvertUnicodeToHex::main);
		for (Map.Entry<String, Tool> tool : tools.entrySet()) {
			// Every tool's usage text starts with "usage:" and its own name on the next line. It
			// is checked for two cases: too few arguments, and an output folder that does not
			// exist.
			String usageLine = "usage:\n" + tool.getKey() + " <";
			contains(usage(tool.getValue(), "a.pdf"), "At least 2 arguments are needed, but 1 were given.\n\n" + usageLine);
			contains(usage(tool.getValue(), "a.pdf", missing), "does not exist.\n\n" + usageLine);
		}
		// The region tool is checked on its own because it needs 8 arguments, with the output
		// folder third instead of second.
		String usageLine = "usage:\nRenderPdfPageRegionToImage <pdf-source> <page-number> <destinationDIR> ";
		contains(usage(RenderPdfPageRegionToImage::main, "a.pdf", "1", out.getPath(), "0", "0", "10", "10"),
				"At least 8 arguments are needed, but 7 were given.\n\n" + usageLine);
		contains(usage(RenderPdfPageRegionToImage::main, "a.pdf", "1", missing, "0", "0", "10", "10", "297"),
				"does not exist.\n\n" + usageLine);
	}
}
