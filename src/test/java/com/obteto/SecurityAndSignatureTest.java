/*
 * Tests of the encryption, permission, signature and certification assertions of AssertThat. Three
 * builders write PDFs into the temporary folder. pdf adds an AcroForm with two empty signature
 * fields. signed builds such a file anew, signs its "Approval" field with a fresh self-signed RSA
 * key and can also certify it. encrypted protects a one-page document with a password policy.
 * Encrypted files are opened by passing the user password as the second argument of
 * AssertThat.document, and expected failures go through assertFails with the fragments the message
 * should contain.
 */
package com.obteto;

import static com.obteto.Failures.assertFails;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SecurityAndSignatureTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Months start at 0, so this is 17 May 2024 at 10:00 local time. signedDocument passes when
	 * signedOn is given 23:00 on the same day and fails when given 18 May, so the signing date is
	 * compared by day.
	 */
	private static final GregorianCalendar SIGNED_ON = new GregorianCalendar(2024, 4, 17, 10, 0);

	/** A page with the unsigned signature fields "Approval" and "Review". */
	private File pdf() throws Exception {
		File file = folder.newFile();
		try (PDDocument doc = new PDDocument()) {
			PDPage page = new PDPage();
			doc.addPage(page);
			PDAcroForm form = new PDAcroForm(doc);
			doc.getDocumentCatalog().setAcroForm(form);
			// Each field's single widget is placed on the one page and added both to the page
			// annotations and to the form's field list. This lets the field be found through the
			// form and appear on the page.
			for (String name : new String[] { "Approval", "Review" }) {
				PDSignatureField field = new PDSignatureField(form);
				field.setPartialName(name);
				PDAnnotationWidget widget = field.getWidgets().get(0);
				widget.setPage(page);
				page.getAnnotations().add(widget);
				form.getFields().add(field);
			}
			doc.save(file);
		}
		return file;
	}

	/** Signs the field "Approval"; a docMdp of 1, 2 or 3 certifies the document at that level. */
	private File signed(int docMdp) throws Exception {
		File out = folder.newFile();
		// Each call signs a newly built unsigned file, so signatures from earlier calls never add
		// up in one document.
		try (PDDocument doc = PDDocument.load(pdf()); OutputStream os = new FileOutputStream(out)) {
			PDSignature signature = new PDSignature();
			signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
			signature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
			signature.setName("Test Signer");
			// Two spaces here, while signedDocument expects withReason to match the single-spaced
			// text.
			signature.setReason("Approved  by finance");
			signature.setSignDate(SIGNED_ON);
			// A positive docMdp turns the signature into a certification. The signature dictionary
			// gets a Reference entry with transform method DocMDP and permission level P, and the
			// catalog's Perms dictionary points to the same signature under DocMDP. With 0 neither
			// entry is written, and certification uses that as its not-certified case.
			if (docMdp > 0) {
				COSDictionary params = new COSDictionary();
				params.setInt(COSName.P, docMdp);
				COSDictionary reference = new COSDictionary();
				reference.setItem(COSName.TRANSFORM_METHOD, COSName.DOCMDP);
				reference.setItem(COSName.TRANSFORM_PARAMS, params);
				COSArray references = new COSArray();
				references.add(reference);
				signature.getCOSObject().setItem(COSName.REFERENCE, references);
				COSDictionary perms = new COSDictionary();
				perms.setItem(COSName.DOCMDP, signature);
				doc.getDocumentCatalog().getCOSObject().setItem(COSName.PERMS, perms);
			}
			((PDSignatureField) doc.getDocumentCatalog().getAcroForm().getField("Approval")).setValue(signature);
			// A new 2048-bit RSA key pair is made on each call. The certificate is self-signed,
			// with the same name as subject and issuer and serial number 1.
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			KeyPair keys = generator.generateKeyPair();
			X500Name subject = new X500Name("CN=Test Signer");
			X509CertificateHolder certificate = new JcaX509v3CertificateBuilder(subject, BigInteger.ONE,
					new Date(0), new Date(4102444800000L), subject, keys.getPublic()).build(contentSigner(keys));
			// addSignature registers a callback that the incremental save below calls with the
			// signed byte ranges. The callback returns a detached CMS structure, since generate
			// with false leaves the content out, which matches the detached subfilter set above.
			// Checked exceptions are rethrown unchecked.
			doc.addSignature(signature, content -> {
				try {
					CMSSignedDataGenerator cms = new CMSSignedDataGenerator();
					cms.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
							new JcaDigestCalculatorProviderBuilder().build()).build(contentSigner(keys), certificate));
					return cms.generate(new CMSProcessableByteArray(IOUtils.toByteArray(content)), false).getEncoded();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			// The incremental save is what triggers the signing callback. Its result goes to the
			// separate output file, while the loaded input stays unsigned.
			doc.saveIncremental(os);
		}
		return out;
	}

	/**
	 * Signs with SHA-256 and RSA. The same signer is used for the self-signed certificate and for
	 * the CMS signer info.
	 */
	private static ContentSigner contentSigner(KeyPair keys) throws Exception {
		return new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());
	}

	/** Encrypted with AES 128, owner "owner", user "user"; may print in degraded quality only, or not at all. */
	private File encrypted(boolean canPrint) throws Exception {
		File file = folder.newFile();
		try (PDDocument doc = new PDDocument()) {
			doc.addPage(new PDPage());
			// A new AccessPermission starts with every permission granted, so only the four
			// setters below change anything. permissionsOfEncryptedDocument relies on annotations,
			// form filling, screen readers and assembly staying allowed.
			AccessPermission permission = new AccessPermission();
			permission.setCanPrint(canPrint);
			// Turning faithful printing off while canPrint is true is what leaves printing in
			// degraded quality only.
			permission.setCanPrintFaithful(false);
			permission.setCanModify(false);
			permission.setCanExtractContent(false);
			StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", "user", permission);
			// A 128-bit key with AES preferred, which encryptionAndPasswords checks through
			// hasEncryptionLength(128).
			policy.setEncryptionKeyLength(128);
			policy.setPreferAES(true);
			doc.protect(policy);
			doc.save(file);
		}
		return file;
	}

	@Test
	public void encryptionAndPasswords() throws Exception {
		File pdf = encrypted(true);
		AssertThat.document(pdf, "user").hasEncryptionLength(128).hasOwnerPassword("owner").hasUserPassword("user");
		// The failure is expected to name both the actual length 128 and the requested 256.
		assertFails(() -> AssertThat.document(pdf, "user").hasEncryptionLength(256), "128", "256");
		// Each password failure names which password was checked and quotes the wrong guess.
		assertFails(() -> AssertThat.document(pdf, "user").hasOwnerPassword("user"), "owner password", "'user'");
		assertFails(() -> AssertThat.document(pdf, "user").hasUserPassword("owner"), "user password", "'owner'");
		File plain = pdf();
		// Password checks on an unencrypted file fail with "not encrypted" instead of comparing
		// anything.
		assertFails(() -> AssertThat.document(plain).hasOwnerPassword("owner"), "not encrypted");
	}

	@Test
	public void permissionsOfEncryptedDocument() throws Exception {
		File pdf = encrypted(true);
		// Printing is allowed but faithful printing is denied, so degraded-only printing is true
		// and high-quality printing is false.
		AssertThat.document(pdf, "user").hasPermission().toPrintInDegradedQualityOnly(true)
				.toPrintInHighQuality(false).toModifyContent(false).toExtractContent(false)
				.toModifyAnnotations(true).toFillInFields(true).toAllowScreenReaders(true).toAssembleDocument(true);
		// Failures name the permission in upper-case constant form.
		assertFails(() -> AssertThat.document(pdf, "user").hasPermission().toPrintInHighQuality(true),
				"PRINT_IN_HIGHQUALITY");
		assertFails(() -> AssertThat.document(pdf, "user").hasPermission().toExtractContent(true), "EXTRACT_CONTENT");
		// without print permission neither print quality is allowed
		AssertThat.document(encrypted(false), "user").hasPermission().toPrintInHighQuality(false)
				.toPrintInDegradedQualityOnly(false);
	}

	@Test
	public void unencryptedDocumentAllowsEverything() throws Exception {
		File pdf = pdf();
		// Without encryption every permission holds. Degraded-only printing is false because
		// high-quality printing is allowed.
		AssertThat.document(pdf).hasPermission().toPrintInHighQuality(true).toPrintInDegradedQualityOnly(false)
				.toModifyContent(true).toExtractContent(true).toModifyAnnotations(true).toFillInFields(true)
				.toAllowScreenReaders(true).toAssembleDocument(true);
		assertFails(() -> AssertThat.document(pdf).hasPermission().toAssembleDocument(false), "ASSEMBLE_DOCUMENT");
	}

	@Test
	public void signedDocument() throws Exception {
		File pdf = signed(0);
		AssertThat.document(pdf).isSigned().isSignedBy("Test Signer").hasNumberOfSignatures(1);
		// The reason matches despite the stored double space, and the sign time of 10:00 matches
		// 23:00 by day.
		AssertThat.document(pdf).hasSignatureField("Approval").withSignature().signedBy("Test Signer")
				.signedOn(new GregorianCalendar(2024, 4, 17, 23, 0)).withReason("Approved by finance")
				.coveringWholeDocument();
		AssertThat.document(pdf).hasSignatureField("Review").withoutSignature();
		// an unsigned field of a signed document fails naming the field
		assertFails(() -> AssertThat.document(pdf).hasSignatureField("Review").coveringWholeDocument(), "Review",
				"not signed");
		assertFails(() -> AssertThat.document(pdf).hasSignatureField("Review").signedBy("Test Signer"), "Review");
		assertFails(() -> AssertThat.document(pdf).hasSignatureField("Review").withReason("x"), "Review");
		// The messages are expected to name both the asked and the actual signer, and for the
		// count both numbers.
		assertFails(() -> AssertThat.document(pdf).isSignedBy("Somebody"), "Somebody", "Test Signer");
		assertFails(() -> AssertThat.document(pdf).hasNumberOfSignatures(2), "2", "1");
		assertFails(() -> AssertThat.document(pdf).hasSignatureField("Approval").signedBy("Somebody"), "Approval",
				"Somebody", "Test Signer");
		assertFails(() -> AssertThat.document(pdf).hasSignatureField("Approval").withReason("Rejected"), "Approval",
				"Rejected");
		assertFails(() -> AssertThat.document(pdf).hasSignatureField("Approval").signedOn(
				new GregorianCalendar(2024, 4, 18)), "Approval");
		assertFails(() -> AssertThat.document(pdf).hasSignatureField("Approval").withoutSignature(), "Approval");
		assertFails(() -> AssertThat.document(pdf).hasSignatureField("Missing"), "Missing");
	}

	@Test
	public void signatureFieldsSignedOrNot() throws Exception {
		File signed = signed(0);
		File unsigned = pdf();
		AssertThat.document(unsigned).hasSignatureFields().allUnsigned();
		// allSigned on the unsigned file must list every unsigned field. On the signed file only
		// "Review" remains unsigned, and allUnsigned names "Approval".
		assertFails(() -> AssertThat.document(unsigned).hasSignatureFields().allSigned(), "Approval", "Review");
		assertFails(() -> AssertThat.document(signed).hasSignatureFields().allSigned(), "Review");
		assertFails(() -> AssertThat.document(signed).hasSignatureFields().allUnsigned(), "Approval");
		assertFails(() -> AssertThat.document(unsigned).isSigned(), "not signed");
		assertFails(() -> AssertThat.document(unsigned).hasSignatureField("Review").withSignature(), "Review");
		// A single page with no AcroForm at all, on which hasSignatureFields itself already fails.
		File empty = folder.newFile();
		try (PDDocument doc = new PDDocument()) {
			doc.addPage(new PDPage());
			doc.save(empty);
		}
		assertFails(() -> AssertThat.document(empty).hasSignatureFields(), "signature fields");
	}

	@Test
	public void certification() throws Exception {
		// In these tests, P values 1, 2 and 3 correspond to NO_CHANGES_ALLOWED, FORM_FILLING and
		// FORM_FILLING_AND_ANNOTATIONS.
		AssertThat.document(signed(1)).isCertified().isCertifiedFor(CertificationLevel.NO_CHANGES_ALLOWED);
		AssertThat.document(signed(2)).isCertifiedFor(CertificationLevel.FORM_FILLING);
		File pdf = signed(3);
		AssertThat.document(pdf).isCertifiedFor(CertificationLevel.FORM_FILLING_AND_ANNOTATIONS);
		// The level has to match exactly. Asking for FORM_FILLING on a level-3 file fails, and the
		// message names the actual level.
		assertFails(() -> AssertThat.document(pdf).isCertifiedFor(CertificationLevel.FORM_FILLING),
				"FORM_FILLING_AND_ANNOTATIONS");
		// A plain signature without DocMDP counts as not certified for both checks.
		File unsigned = signed(0);
		assertFails(() -> AssertThat.document(unsigned).isCertified(), "not certified");
		assertFails(() -> AssertThat.document(unsigned).isCertifiedFor(CertificationLevel.FORM_FILLING),
				"not certified");
	}
}
