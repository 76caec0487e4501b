package com.obteto;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obteto.errors.ObteToValidationException;

/**
 * Runs assertions that must fail with the library's {@link ObteToValidationException}.
 */
final class Failures {

	interface Check {
		void run() throws Exception;
	}

	private Failures() {
	}

	/** @return the message of the failure. */
	static String failureOf(Check check) {
		try {
			check.run();
		} catch (ObteToValidationException e) {
			return e.getMessage();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		fail("no ObteToValidationException");
		return null;
	}

	/** @return the message of the failure, which must hold each part. */
	static String assertFails(Check check, String... parts) {
		String message = failureOf(check);
		for (String part : parts) {
			assertTrue("'" + part + "' not in: " + message, message.contains(part));
		}
		return message;
	}
}
