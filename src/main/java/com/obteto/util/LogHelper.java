package com.obteto.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obfuscated.Generated;

/**
 * Reports templates of the resource bundle <code>messages</code> that do not fit the parameters
 * of their message. Used when the system property <code>obteto.log.exceptions</code> is true.
 */
@Generated
public final class LogHelper {

	private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)");

	private LogHelper() {
	}

	public static void logFormatErrorsInMessages(Class messageClass, String template, Object[] params,
			String formatted) {
		boolean[] used = new boolean[params.length];
		Matcher matcher = PLACEHOLDER.matcher(template);
		while (matcher.find()) {
			int index = Integer.parseInt(matcher.group(1));
			if (index >= params.length) {
				log(messageClass, "placeholder {" + index + "} has no parameter");
			} else {
				used[index] = true;
			}
		}
		for (int i = 0; i < used.length; i++) {
			if (!used[i]) {
				log(messageClass, "parameter " + i + " is not used");
			}
		}
		if (PLACEHOLDER.matcher(formatted).find()) {
			log(messageClass, "the formatted message still holds a placeholder: " + formatted);
		}
	}

	private static void log(Class messageClass, String problem) {
		System.err.println("messages: " + messageClass.getName() + ": " + problem);
	}
}
