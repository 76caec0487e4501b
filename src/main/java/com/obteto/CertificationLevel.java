package com.obteto;

import obfuscated.Generated;

/**
 * The certification level of a PDF: the changes that its certifying (DocMDP) signature allows.
 */
@Generated
public enum CertificationLevel {

	NOT_CERTIFIED,

	NO_CHANGES_ALLOWED,

	FORM_FILLING,

	FORM_FILLING_AND_ANNOTATIONS;
}
