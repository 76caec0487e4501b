/*
 * Holds the values of one constraint row: the package-private setters fill the fields, and the
 * getters and the type check read them back. Text fields start empty, pages default to every page
 * and whitespace to NORMALIZE, so a row that sets nothing still has these defaults; region stays
 * null until setRegion is called.
 */
package com.obteto.rules;

import com.obteto.WhitespaceProcessing;
import com.obteto.filter.page.EveryPage;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.IConstraint;
import com.obteto.messages.ConstraintInvalidTypeMessage;

import java.util.Vector;

/**
 * Base of the constraints read from a constraint workbook: holds the values
 * of one row of the constraint sheet.
 */
public abstract class BaseConstraint implements IConstraint {

	protected PagesToUse pages = EveryPage.getInstance();

	protected PageRegion region;

	protected WhitespaceProcessing whitespace = WhitespaceProcessing.NORMALIZE;

	private String id = "";

	private String definedPages = "";

	private String regionName = "";

	private String constraintType = "";

	private String message = "";

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getDefinedPages() {
		return definedPages;
	}

	@Override
	public String getRegionName() {
		return regionName;
	}

	@Override
	public String getConstraintType() {
		return constraintType;
	}

	@Override
	public void validateConstraintType(Vector failedMessages) {
		// Vector.contains compares with equals, so the type must match an allowed entry exactly;
		// ConstraintReader lower-cases it beforehand.
		if (!createAllowedTypes().contains(constraintType)) {
			// A fault is added as a message instead of thrown, so several faults can be reported
			// together.
			failedMessages.add(new ConstraintInvalidTypeMessage(constraintType,
					id));
		}
	}

	/**
	 * Checks the type of this constraint.
	 */
	@Override
	public void validateSelf(Vector failedMessages) {
		validateConstraintType(failedMessages);
	}

	/**
	 * @return the constraint types this constraint can check
	 */
	protected abstract Vector createAllowedTypes();

	void setId(String id) {
		this.id = id;
	}

	/**
	 * The page text and its parsed pages are set together, so getDefinedPages always names the
	 * text behind pages.
	 */
	void setPages(String definedPages, PagesToUse pages) {
		this.definedPages = definedPages;
		this.pages = pages;
	}

	void setRegion(String regionName, PageRegion region) {
		this.regionName = regionName;
		this.region = region;
	}

	void setConstraintType(String constraintType) {
		this.constraintType = constraintType;
	}

	void setWhitespace(WhitespaceProcessing whitespace) {
		this.whitespace = whitespace;
	}

	void setMessage(String message) {
		this.message = message;
	}
}
