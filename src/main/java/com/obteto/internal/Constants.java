package com.obteto.internal;

import com.obteto.CertificationLevel;
import com.obteto.internal.spi.SignatureField;

import java.util.Calendar;

import obfuscated.Generated;

/**
 * Values that the document returns for what it does not hold. Callers compare them by identity.
 */
@Generated
public final class Constants {

	public static final CertificationLevel NOT_CERTIFIED = CertificationLevel.NOT_CERTIFIED;

	/**
	 * Stands for a signature field that the document does not hold.
	 */
	public static final SignatureField NO_SIGNATURE_FIELD = new SignatureField() {

		public String getFieldName() {
			return null;
		}

		public String getReason() {
			return null;
		}

		public String getSignerName() {
			return null;
		}

		public Calendar getSigningDate() {
			return null;
		}

		public boolean isSigned() {
			return false;
		}

		public boolean isCertification() {
			return false;
		}
	};

	private Constants() {
	}
}
