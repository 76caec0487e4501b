/*
 * Checks a PDF against its reference file by one of three allowed constraint types. validatePDF
 * opens both files into a validator and passes it to applyConstraint, which compares either
 * bookmarks or page content. The validator is closed afterwards, and validation failures are
 * rethrown wrapped in a message naming this rule.
 */
package com.obteto.rules;

import com.obteto.AssertThat;
import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.FileUtil;
import com.obteto.messages.ObteToRuleMessage;
import com.obteto.validators.CompareDocumentValidator;
import com.obteto.validators.ComparePageValidator;

import java.io.File;
import java.util.Vector;

/**
 * Rule that compares a document with its reference document.
 */
public class CompareDocumentRule extends BaseConstraint {

	@Override
	public void validatePDF(IDocument document) {
		// The validator stays null if opening the document or its reference file fails, so the
		// finally block closes only a validator that was actually created.
		CompareDocumentValidator validator = null;
		try {
			String filePath = document.getName();
			File file = new File(filePath).getAbsoluteFile();
			File referenceFile = FileUtil.referenceFileFor(file);
			validator = AssertThat.document(file).and(referenceFile);

			applyConstraint(validator);

		} catch (ObteToValidationException e) {
			ObteToRuleMessage obteToRuleMessage = new ObteToRuleMessage(e,
					this);
			// Rethrowing with this rule attached lets the report show which constraint failed.
			throw new ObteToValidationException(obteToRuleMessage);
		} finally {
			if (validator != null) {
				validator.closeDocument();
			}
		}
	}

	/**
	 * @see com.obteto.rules.BaseConstraint#validateSelf(Vector)
	 */
	@Override
	public void validateSelf(Vector messages) {
		validateConstraintType(messages);
	}

	/**
	 * @see com.obteto.rules.BaseConstraint#createAllowedTypes()
	 */
	@Override
	protected Vector createAllowedTypes() {
		Vector allowedTypes = new Vector();
		allowedTypes.add("same text");
		allowedTypes.add("same appearance");
		allowedTypes.add("same bookmarks");
		return allowedTypes;
	}

	private synchronized void applyConstraint(CompareDocumentValidator validator) {
		String type = getConstraintType();

		// Bookmarks are compared for the whole document, so the page and region limits are skipped
		// by returning early.
		if ("same bookmarks".equals(type)) {
			validator.haveSameBookmarks();
			return;
		}

		ComparePageValidator pageValidator = validator.restrictedTo(pages);
		pageValidator.restrictedTo(region);

		// This match ignores case while the bookmarks match does not, and any other type falls
		// through to the text comparison.
		if ("same appearance".equalsIgnoreCase(type)) {
			pageValidator.haveSameAppearance();
		} else {
			pageValidator.haveSameText(whitespace);
		}
	}

}
