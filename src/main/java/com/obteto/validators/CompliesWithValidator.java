package com.obteto.validators;

import com.obteto.Standard;
import com.obteto.ZugferdVersion;
import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.ConstraintFileDin5008Message;
import com.obteto.rules.PDFValidationConstraints;
import com.obteto.util.ConfigHelper;

import obfuscated.ConstraintsValidator;
import obfuscated.Generated;
import obfuscated.PdfaComplianceRule;
import obfuscated.ZugferdSpecification;

/**
 * Tests whether a document complies with a standard, specifies adherence to a
 * format or satisfies a specification.
 * <p>
 */
@Generated
public final class CompliesWithValidator extends AbstractValidator {

	public CompliesWithValidator(DocumentValidator parentValidator) {
		super(parentValidator);
	}

	/**
	 * Checks if this document complies with the given ZUGFeRD version.
	 * <p>
	 * 
	 * @param version
	 *            the ZUGFeRD version
	 */
	public void zugferdSpecification(ZugferdVersion version) {
		ZugferdSpecification rule = new ZugferdSpecification(document, version);
		rule.resolvePages();
		rule.verify(document);
	}

	/**
	 * Checks if this document satisfies all given validation constraints.
	 * <p>
	 * 
	 * @param PDFConstraints
	 *            the constraints to check
	 */
	public void constraints(PDFValidationConstraints PDFConstraints) {
		ConstraintsValidator rule = new ConstraintsValidator(document,
				PDFConstraints);
		rule.resolvePages();
		rule.verify(document);
	}

	/**
	 * Checks if this document satisfies the validation constraints for DIN
	 * 5008 Form A, read from the file configured in obteto.config.
	 * <p>
	 */
	public void din5008FormA() {
		String din5008A = ConfigHelper.getFileDin5008A();
		if (din5008A.equals("Missing entry 'file.din5008.forma' in obteto.config.")) {
			ConstraintFileDin5008Message message = new ConstraintFileDin5008Message(
					"file.din5008.forma", "obteto.config");
			throw new ObteToValidationException(message);
		}
		PDFValidationConstraints constraint = new PDFValidationConstraints(
				din5008A);
		ConstraintsValidator rule = new ConstraintsValidator(document,
				constraint);
		rule.resolvePages();
		rule.verify(document);
	}

	/**
	 * Checks if this document satisfies the validation constraints for DIN
	 * 5008 Form B, read from the file configured in obteto.config.
	 * <p>
	 */
	public void din5008FormB() {
		String din5008B = ConfigHelper.getFileDin5008B();
		if (din5008B.equals("Missing entry 'file.din5008.formb' in obteto.config.")) {
			ConstraintFileDin5008Message message = new ConstraintFileDin5008Message(
					"file.din5008.formb", "obteto.config");
			throw new ObteToValidationException(message);
		}
		PDFValidationConstraints constraint = new PDFValidationConstraints(
				din5008B);
		ConstraintsValidator rule = new ConstraintsValidator(document,
				constraint);
		rule.resolvePages();
		rule.verify(document);
	}

	/**
	 * Checks if this document complies with the given PDF standard.
	 * <p>
	 * 
	 * @param pdfStandard
	 *            the standard to check
	 */
	public void pdfStandard(Standard pdfStandard) {
		PdfaComplianceRule rule = new PdfaComplianceRule(document, pdfStandard);
		rule.resolvePages();
		rule.verify(document);
	}
}
