package com.obteto.validators;

import com.obteto.DateResolution;

import java.util.Calendar;

import obfuscated.CreationDateAbsent;
import obfuscated.CreationDateAvailable;
import obfuscated.DateAfter;
import obfuscated.DateBefore;
import obfuscated.DateEquals;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ModificationDateAvailableInverseRule;
import obfuscated.ModificationDateAvailableRule;
import obfuscated.ResolvableCheck;

/**
 * Provides methods checking on the existence and possible values of the
 * creation and modification date of the document.
 * <p>
 */
@Generated
public final class DateValidator extends AbstractValidator {

	private Calendar date;

	public DateValidator(DocumentValidator parent) {
		super(parent);
	}

	/**
	 * Checks if the PDF has a creation date.
	 * <p>
	 * 
	 * @return a {@link DateValidator} instance
	 */
	public DateValidator hasCreationDate() {
		date = document.getCreationDate();
		ResolvableCheck rule = new CreationDateAvailable(date);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the PDF has a modification date.
	 * <p>
	 * 
	 * @return a {@link DateValidator} instance
	 */
	public DateValidator hasModificationDate() {
		date = document.getModificationDate();
		ResolvableCheck rule = new ModificationDateAvailableRule(date);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the PDF has no creation date.
	 * <p>
	 */
	public void hasNoCreationDate() {
		date = document.getCreationDate();
		ResolvableCheck rule = new CreationDateAbsent(date);
		rule.resolvePages();
		rule.verify(document);
	}

	/**
	 * Checks if the PDF has no modification date.
	 * <p>
	 */
	public void hasNoModificationDate() {
		date = document.getModificationDate();
		ResolvableCheck rule = new ModificationDateAvailableInverseRule(date);
		rule.resolvePages();
		rule.verify(document);
	}

	/**
	 * Checks if the given date and the date of this are equal according to the
	 * date resolution.
	 * <p>
	 * 
	 * @param expectedDate
	 *            the expected date
	 * @param resolution
	 *            the resolution to compare
	 * @return a {@link DateValidator} instance
	 */
	@Guarded
	public DateValidator equalsTo(Calendar expectedDate, DateResolution resolution) {
		GuardAspect.getInstance().checkValidatorArgumentPair(expectedDate, resolution);
		ResolvableCheck rule = new DateEquals(expectedDate, date, resolution);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the date of this is before the given date according to the
	 * date resolution.
	 * <p>
	 * 
	 * @param expectedDate
	 *            the date
	 * @param resolution
	 *            the resolution to compare
	 * @return a {@link DateValidator} instance
	 */
	@Guarded
	public DateValidator before(Calendar expectedDate, DateResolution resolution) {
		GuardAspect.getInstance().checkValidatorArgumentPair(expectedDate, resolution);
		ResolvableCheck rule = new DateBefore(expectedDate, date, resolution);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}

	/**
	 * Checks if the date of this is after the given date according to the date
	 * resolution.
	 * <p>
	 * 
	 * @param expectedDate
	 *            the date
	 * @param resolution
	 *            the resolution to compare
	 * @return a {@link DateValidator} instance
	 */
	@Guarded
	public DateValidator after(Calendar expectedDate, DateResolution resolution) {
		GuardAspect.getInstance().checkValidatorArgumentPair(expectedDate, resolution);
		ResolvableCheck rule = new DateAfter(expectedDate, date, resolution);
		rule.resolvePages();
		rule.verify(document);
		return this;
	}
}
