package com.obteto.adapter.pdfbox;

import com.obteto.CertificationLevel;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.Constants;
import com.obteto.internal.DocumentFormatPoints;
import com.obteto.internal.spi.IAccessPermission;
import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.Destinations;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IDocumentForValidationModules;
import com.obteto.internal.spi.IMarkInfo;
import com.obteto.internal.spi.PdfPageSource;
import com.obteto.internal.spi.SignatureField;
import com.obteto.internal.spi.StreamContent;
import com.obteto.internal.util.Numbers;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.XmlReportBuilder;
import com.obteto.messages.GeneralDocumentCloseMessage;
import com.obteto.messages.GeneralIOExceptionBookmarksMessage;
import com.obteto.messages.GeneralIOExceptionEmbeddedFilesMessage;
import com.obteto.messages.GeneralIOExceptionFontsMessage;
import com.obteto.messages.GeneralIOExceptionJavaScriptMessage;
import com.obteto.messages.GeneralIOExceptionLoadNamedDocumentMessage;
import com.obteto.messages.GeneralIOExceptionLoadUnnamedDocumentMessage;
import com.obteto.messages.GeneralIOExceptionReadFileMessage;
import com.obteto.messages.GeneralIOExceptionReadStreamMessage;
import com.obteto.messages.GeneralIOExceptionSignaturesMessage;
import com.obteto.messages.GeneralXMLProcessingMessage;
import com.obteto.messages.PasswordFileNotEncryptedMessage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import obfuscated.Guarded;
import obfuscated.RegionImageCollector;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.PDNameTreeNode;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.common.filespecification.PDFileSpecification;
import org.apache.pdfbox.pdmodel.encryption.PDEncryption;
import org.apache.pdfbox.pdmodel.encryption.StandardSecurityHandler;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTerminalField;
import org.apache.pdfbox.util.XMLUtil;

/**
 * The PDFBox implementation of a document: loads a PDF with PDFBox and answers every question of
 * the validators, mostly through the other adapters of this package.
 */
public class Document implements IDocument, IDocumentForValidationModules {

	/**
	 * The name of a document read from a stream or from bytes. It is no file name, so
	 * <code>new File(getName())</code> does not exist.
	 */
	private static final String STREAM_NAME = "<stream>";

	/**
	 * The linearization dictionary must lie within the first 1024 bytes of the file.
	 */
	private static final int LINEARIZATION_HEADER_LENGTH = 1024;

	/**
	 * File names of the invoice XML in ZUGFeRD 1, ZUGFeRD 2, Factur-X and XRechnung documents.
	 */
	private static final String[] ZUGFERD_FILE_NAMES = { "ZUGFeRD-invoice.xml", "zugferd-invoice.xml",
			"factur-x.xml", "xrechnung.xml" };

	private PDDocument pdDocument;

	private String name;

	private int length;

	/**
	 * The file read, or null for a document read from a stream or from bytes.
	 */
	private File file;

	/**
	 * The bytes read, or null for a document read from a file.
	 */
	private byte[] bytes;

	private PageRenderer renderer;

	public Document() {
	}

	@Guarded
	public void loadDocument(File file) {
		loadFile(file, "");
	}

	@Guarded
	public void loadDocument(File file, String password) {
		loadFile(file, password);
	}

	@Guarded
	public void loadDocument(InputStream inputStream) {
		loadBytes(readStream(inputStream), "");
	}

	@Guarded
	public void loadDocument(InputStream inputStream, String password) {
		loadBytes(readStream(inputStream), password);
	}

	@Guarded
	public void loadDocument(byte[] bytes) {
		loadBytes(bytes, "");
	}

	@Guarded
	public void loadDocument(byte[] bytes, String password) {
		loadBytes(bytes, password);
	}

	/**
	 * The path of the file as given, or a placeholder for a document read from a stream or from
	 * bytes. Never null.
	 */
	public String getName() {
		return name;
	}

	public int getNumberOfPages() {
		return pdDocument.getNumberOfPages();
	}

	/**
	 * Null when the document information has no creation date.
	 */
	public Calendar getCreationDate() {
		return pdDocument.getDocumentInformation().getCreationDate();
	}

	/**
	 * Null when the document information has no modification date.
	 */
	public Calendar getModificationDate() {
		return pdDocument.getDocumentInformation().getModificationDate();
	}

	/**
	 * The number of bytes read, of the file or of the stream.
	 */
	public int getDocumentLengthAsInt() {
		return length;
	}

	/**
	 * The larger of the header version and the catalog version, for example "1.4".
	 */
	public String getVersion() {
		return String.valueOf(pdDocument.getVersion());
	}

	/**
	 * PDFBox has no API for this: a linearized file starts with the linearization dictionary, which
	 * must lie within the first 1024 bytes of the file.
	 */
	public boolean isLinearized() {
		byte[] header = new byte[LINEARIZATION_HEADER_LENGTH];
		int count;
		if (bytes != null) {
			count = Math.min(bytes.length, header.length);
			System.arraycopy(bytes, 0, header, 0, count);
		} else {
			count = readFileHeader(header);
		}
		String headerText = new String(header, 0, count, StandardCharsets.ISO_8859_1);
		return headerText.contains("/Linearized");
	}

	public boolean hasUserPassword(String password) {
		PDEncryption encryption = getStandardEncryption();
		try {
			return new StandardSecurityHandler().isUserPassword(password, encryption.getUserKey(),
					encryption.getOwnerKey(), encryption.getPermissions(), getDocumentId(),
					encryption.getRevision(), encryption.getLength() / 8, encryption.isEncryptMetaData());
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionLoadNamedDocumentMessage(this, e));
		}
	}

	public boolean hasOwnerPassword(String password) {
		PDEncryption encryption = getStandardEncryption();
		try {
			return new StandardSecurityHandler().isOwnerPassword(password, encryption.getUserKey(),
					encryption.getOwnerKey(), encryption.getPermissions(), getDocumentId(),
					encryption.getRevision(), encryption.getLength() / 8, encryption.isEncryptMetaData());
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionLoadNamedDocumentMessage(this, e));
		}
	}

	/**
	 * The key length in bits, 0 when the document is not encrypted.
	 */
	public int getEncryptionLength() {
		if (!pdDocument.isEncrypted()) {
			return 0;
		}
		return pdDocument.getEncryption().getLength();
	}

	/**
	 * Counts the signed signature fields only.
	 */
	public int getNumberOfSignatures() {
		try {
			return pdDocument.getSignatureDictionaries().size();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionSignaturesMessage(e));
		}
	}

	public String getTitle() {
		return pdDocument.getDocumentInformation().getTitle();
	}

	/**
	 * An empty string when the catalog has no language.
	 */
	public String getLanguage() {
		String language = getCatalog().getLanguage();
		if (language == null) {
			return "";
		}
		return language;
	}

	/**
	 * The files of the EmbeddedFiles name tree, keyed by their names there, and the files of the
	 * file attachment annotations, keyed by their file names. Values are StreamContent.
	 */
	public Hashtable getEmbeddedFiles() {
		try {
			Hashtable embeddedFiles = new Hashtable();
			PDDocumentNameDictionary names = getCatalog().getNames();
			if (names != null && names.getEmbeddedFiles() != null) {
				Map namedFiles = new LinkedHashMap();
				collectNames(names.getEmbeddedFiles(), namedFiles);
				for (Iterator it = namedFiles.entrySet().iterator(); it.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					addEmbeddedFile(embeddedFiles, (String) entry.getKey(),
							(PDComplexFileSpecification) entry.getValue());
				}
			}
			for (Iterator pages = pdDocument.getPages().iterator(); pages.hasNext();) {
				PDPage page = (PDPage) pages.next();
				for (Iterator it = page.getAnnotations().iterator(); it.hasNext();) {
					PDAnnotation annotation = (PDAnnotation) it.next();
					if (annotation instanceof PDAnnotationFileAttachment) {
						PDFileSpecification fs = ((PDAnnotationFileAttachment) annotation).getFile();
						if (fs instanceof PDComplexFileSpecification) {
							PDComplexFileSpecification complexFs = (PDComplexFileSpecification) fs;
							addEmbeddedFile(embeddedFiles, complexFs.getFilename(), complexFs);
						}
					}
				}
			}
			return embeddedFiles;
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionEmbeddedFilesMessage(getName(), e));
		}
	}

	/**
	 * The terminal fields of the AcroForm, keyed by their fully qualified names. Fields with the
	 * same name stay separate values. Empty when there is no AcroForm.
	 */
	public ArrayListValuedHashMap getFields() {
		ArrayListValuedHashMap fields = new ArrayListValuedHashMap();
		PDAcroForm acroForm = getCatalog().getAcroForm();
		if (acroForm == null) {
			return fields;
		}
		for (Iterator it = acroForm.getFieldTree().iterator(); it.hasNext();) {
			PDField field = (PDField) it.next();
			if (field instanceof PDTerminalField) {
				FormFieldAdapter formField = new FormFieldAdapter(field, pdDocument, this);
				fields.put(formField.getName(), formField);
			}
		}
		return fields;
	}

	/**
	 * The document-level scripts of the JavaScript name tree, joined by line breaks. An empty
	 * string when there are none.
	 */
	public String getJavaScript() {
		try {
			StringBuilder javaScript = new StringBuilder();
			PDDocumentNameDictionary names = getCatalog().getNames();
			if (names != null && names.getJavaScript() != null) {
				Map scripts = new LinkedHashMap();
				collectNames(names.getJavaScript(), scripts);
				for (Iterator it = scripts.values().iterator(); it.hasNext();) {
					String script = ((PDActionJavaScript) it.next()).getAction();
					if (script != null) {
						if (javaScript.length() > 0) {
							javaScript.append("\n");
						}
						javaScript.append(script);
					}
				}
			}
			return javaScript.toString();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionJavaScriptMessage(e));
		}
	}

	/**
	 * The optional content groups, empty when the document has none.
	 */
	public List getLayers() {
		List layers = new Vector();
		PDOptionalContentProperties ocProperties = getCatalog().getOCProperties();
		if (ocProperties == null) {
			return layers;
		}
		for (Iterator it = ocProperties.getOptionalContentGroups().iterator(); it.hasNext();) {
			layers.add(new OptionalContentGroupAdapter((PDOptionalContentGroup) it.next()));
		}
		return layers;
	}

	/**
	 * The annotations of all pages that hold an action dictionary under A, each as ActionWrapper.
	 */
	public List getActions() {
		try {
			List actions = new Vector();
			for (Iterator pages = pdDocument.getPages().iterator(); pages.hasNext();) {
				PDPage page = (PDPage) pages.next();
				for (Iterator it = page.getAnnotations().iterator(); it.hasNext();) {
					COSDictionary annotation = ((PDAnnotation) it.next()).getCOSObject();
					if (annotation.getDictionaryObject(COSName.A) instanceof COSDictionary) {
						actions.add(new ActionWrapper(new COSObject(annotation)));
					}
				}
			}
			return actions;
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionLoadNamedDocumentMessage(this, e));
		}
	}

	public Destinations getDestinations() {
		return new NamedDestinations(getCatalog().getDests(), getCatalog().getNames());
	}

	public IAccessPermission getAccessPermission() {
		return new PermissionsAdapter(pdDocument.getCurrentAccessPermission());
	}

	/**
	 * The string and name entries of the document information, keyed by their names without "/".
	 */
	public Hashtable getProperties() {
		Hashtable properties = new Hashtable();
		COSDictionary info = pdDocument.getDocumentInformation().getCOSObject();
		for (Iterator it = info.keySet().iterator(); it.hasNext();) {
			COSName key = (COSName) it.next();
			COSBase value = info.getDictionaryObject(key);
			if (value instanceof COSString) {
				properties.put(key.getName(), ((COSString) value).getString());
			} else if (value instanceof COSName) {
				properties.put(key.getName(), ((COSName) value).getName());
			}
		}
		return properties;
	}

	/**
	 * The fonts of the resources of all pages, one entry per font object, keyed by the font
	 * dictionary. Fonts without a font descriptor (some Type 3 fonts) are left out.
	 */
	public Hashtable getFonts() {
		try {
			Hashtable fonts = new Hashtable();
			for (Iterator pages = pdDocument.getPages().iterator(); pages.hasNext();) {
				PDResources resources = ((PDPage) pages.next()).getResources();
				if (resources == null) {
					continue;
				}
				for (Iterator it = resources.getFontNames().iterator(); it.hasNext();) {
					PDFont font = resources.getFont((COSName) it.next());
					if (font != null && font.getFontDescriptor() != null) {
						fonts.put(font.getCOSObject(), new FontInfo(font));
					}
				}
			}
			return fonts;
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionFontsMessage(e));
		}
	}

	/**
	 * The XFA data of the AcroForm, or an empty document when there is none.
	 */
	public org.w3c.dom.Document getXFAData() {
		try {
			PDAcroForm acroForm = getCatalog().getAcroForm();
			if (acroForm != null && acroForm.hasXFA()) {
				return acroForm.getXFA().getDocument();
			}
			return XmlReportBuilder.newEmptyDocument();
		} catch (Exception e) {
			throw new ObteToValidationException(new GeneralXMLProcessingMessage(e));
		}
	}

	/**
	 * The XMP metadata of the catalog, or an empty document when there is none.
	 */
	public org.w3c.dom.Document getXMPData() {
		try {
			PDMetadata metadata = getCatalog().getMetadata();
			if (metadata == null) {
				return XmlReportBuilder.newEmptyDocument();
			}
			return XMLUtil.parse(metadata.exportXMPMetadata(), true);
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralXMLProcessingMessage(e));
		}
	}

	/**
	 * The invoice XML among the embedded files, or an empty document when there is none.
	 */
	public org.w3c.dom.Document getZugferdData() {
		try {
			Hashtable embeddedFiles = getEmbeddedFiles();
			for (int i = 0; i < ZUGFERD_FILE_NAMES.length; i++) {
				StreamContent invoice = (StreamContent) embeddedFiles.get(ZUGFERD_FILE_NAMES[i]);
				if (invoice != null) {
					return XMLUtil.parse(new ByteArrayInputStream(invoice.getContent()), true);
				}
			}
			return XmlReportBuilder.newEmptyDocument();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralXMLProcessingMessage(e));
		}
	}

	/**
	 * Constants.NO_SIGNATURE_FIELD when the document has no signature field of that name.
	 */
	public SignatureField getSignatureField(String fieldName) {
		for (Iterator it = getPdSignatureFields().iterator(); it.hasNext();) {
			PDSignatureField field = (PDSignatureField) it.next();
			if (fieldName.equals(field.getFullyQualifiedName())) {
				return new SignatureInfo(field, this);
			}
		}
		return Constants.NO_SIGNATURE_FIELD;
	}

	/**
	 * All signature fields, signed or not, as SignatureField.
	 */
	public List getSignatureFields() {
		List signatureFields = new Vector();
		for (Iterator it = getPdSignatureFields().iterator(); it.hasNext();) {
			signatureFields.add(new SignatureInfo((PDSignatureField) it.next(), this));
		}
		return signatureFields;
	}

	/**
	 * Read from the DocMDP signature of the catalog's Perms (P defaults to 2).
	 * Constants.NOT_CERTIFIED when there is none.
	 */
	public CertificationLevel getCertificationLevel() {
		COSDictionary perms = getCatalog().getCOSObject().getCOSDictionary(COSName.PERMS);
		if (perms == null || perms.getCOSDictionary(COSName.DOCMDP) == null) {
			return Constants.NOT_CERTIFIED;
		}
		int permission = 2;
		COSArray references = perms.getCOSDictionary(COSName.DOCMDP).getCOSArray(COSName.REFERENCE);
		if (references != null) {
			for (int i = 0; i < references.size(); i++) {
				COSBase reference = references.getObject(i);
				if (reference instanceof COSDictionary && COSName.DOCMDP
						.equals(((COSDictionary) reference).getDictionaryObject(COSName.TRANSFORM_METHOD))) {
					COSDictionary params = ((COSDictionary) reference).getCOSDictionary(COSName.TRANSFORM_PARAMS);
					if (params != null) {
						permission = params.getInt(COSName.P, 2);
					}
				}
			}
		}
		if (permission == 1) {
			return CertificationLevel.NO_CHANGES_ALLOWED;
		}
		if (permission == 3) {
			return CertificationLevel.FORM_FILLING_AND_ANNOTATIONS;
		}
		return CertificationLevel.FORM_FILLING;
	}

	public IMarkInfo getTaggingInfo() {
		return new MarkInfoAdapter(getCatalog().getMarkInfo());
	}

	/**
	 * A root without label and page, with the outline items below it. Without an outline the root
	 * has no children.
	 */
	public Bookmark getBookmarkRoot() {
		try {
			OutlineNode root = new OutlineNode(pdDocument, null);
			PDDocumentOutline outline = getCatalog().getDocumentOutline();
			if (outline != null) {
				addBookmarks(root, outline);
			}
			return root;
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionBookmarksMessage(getName(), e));
		}
	}

	/**
	 * The images inside the region of the given pages (0-based indexes), each image once.
	 */
	public Collection getImages(PageNumberList pageNumbers, PageRegion region) {
		return RegionImageCollector.collectImages(this, pageNumbers, region).values();
	}

	/**
	 * The size of the crop box of the page with the given 0-based index, as it is shown: width and
	 * height are swapped for a page rotated by 90 or 270 degrees.
	 */
	public DocumentFormatPoints getFormat(int pageIndex) {
		PDPage page = pdDocument.getPage(pageIndex);
		PDRectangle cropBox = page.getCropBox();
		int width = Numbers.roundToInt(cropBox.getWidth());
		int height = Numbers.roundToInt(cropBox.getHeight());
		if (page.getRotation() % 180 != 0) {
			return new DocumentFormatPoints(height, width);
		}
		return new DocumentFormatPoints(width, height);
	}

	/**
	 * The page with the given 0-based index.
	 */
	public PdfPageSource getPage(int pageIndex) {
		return new PageAdapter(pdDocument.getPage(pageIndex));
	}

	/**
	 * One renderer per document, created on first use.
	 */
	public com.obteto.internal.spi.PageRenderer getRenderer() {
		if (renderer == null) {
			renderer = new PageRenderer(pdDocument);
		}
		return renderer;
	}

	/**
	 * The height of the crop box of the first page in points.
	 */
	public int getPageHeight() {
		return Numbers.roundToInt(pdDocument.getPage(0).getCropBox().getHeight());
	}

	public void close() {
		try {
			pdDocument.close();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralDocumentCloseMessage(getName(), e));
		}
	}

	private void loadFile(File file, String password) {
		this.name = file.getPath();
		this.file = file;
		this.length = (int) file.length();
		try {
			pdDocument = PDDocument.load(file, password);
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionLoadNamedDocumentMessage(file, e));
		}
	}

	private void loadBytes(byte[] bytes, String password) {
		this.name = STREAM_NAME;
		this.bytes = bytes;
		this.length = bytes.length;
		try {
			pdDocument = PDDocument.load(bytes, password);
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionLoadUnnamedDocumentMessage(e));
		}
	}

	private byte[] readStream(InputStream inputStream) {
		try {
			return IOUtils.toByteArray(inputStream);
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadStreamMessage(e));
		}
	}

	/**
	 * Reads the start of the file into the buffer and returns the number of bytes read.
	 */
	private int readFileHeader(byte[] header) {
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			int count = 0;
			int read = 0;
			while (count < header.length && (read = in.read(header, count, header.length - count)) != -1) {
				count += read;
			}
			return count;
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadFileMessage(e));
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	private PDDocumentCatalog getCatalog() {
		return pdDocument.getDocumentCatalog();
	}

	/**
	 * The encryption of the document; a password check on a document that is not encrypted fails.
	 */
	private PDEncryption getStandardEncryption() {
		if (!pdDocument.isEncrypted()) {
			throw new ObteToValidationException(new PasswordFileNotEncryptedMessage(getName()));
		}
		return pdDocument.getEncryption();
	}

	/**
	 * The first entry of the trailer's ID, as the security handler uses it; empty when there is
	 * none.
	 */
	private byte[] getDocumentId() {
		COSArray id = pdDocument.getDocument().getDocumentID();
		if (id != null && id.size() > 0 && id.getObject(0) instanceof COSString) {
			return ((COSString) id.getObject(0)).getBytes();
		}
		return new byte[0];
	}

	private List getPdSignatureFields() {
		try {
			return pdDocument.getSignatureFields();
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionSignaturesMessage(e));
		}
	}

	/**
	 * Puts the names and values of a name tree and of all its kids into the map.
	 */
	private static void collectNames(PDNameTreeNode node, Map names) throws IOException {
		Map nodeNames = node.getNames();
		if (nodeNames != null) {
			names.putAll(nodeNames);
		}
		List kids = node.getKids();
		if (kids != null) {
			for (Iterator it = kids.iterator(); it.hasNext();) {
				collectNames((PDNameTreeNode) it.next(), names);
			}
		}
	}

	/**
	 * Takes the embedded file in the order Unicode, DOS, Mac, Unix, default; a file specification
	 * without an embedded file is left out.
	 */
	private static void addEmbeddedFile(Hashtable embeddedFiles, String fileName,
			PDComplexFileSpecification complexFs) {
		PDEmbeddedFile file = complexFs.getEmbeddedFileUnicode();
		if (file == null) {
			file = complexFs.getEmbeddedFileDos();
		}
		if (file == null) {
			file = complexFs.getEmbeddedFileMac();
		}
		if (file == null) {
			file = complexFs.getEmbeddedFileUnix();
		}
		if (file == null) {
			file = complexFs.getEmbeddedFile();
		}
		if (fileName != null && file != null) {
			embeddedFiles.put(fileName, new EmbeddedFileContent(file));
		}
	}

	private void addBookmarks(Bookmark parent, PDOutlineNode node) throws IOException {
		for (Iterator it = node.children().iterator(); it.hasNext();) {
			PDOutlineItem item = (PDOutlineItem) it.next();
			OutlineNode child = new OutlineNode(pdDocument, item);
			parent.addChild(child);
			addBookmarks(child, item);
		}
	}
}
