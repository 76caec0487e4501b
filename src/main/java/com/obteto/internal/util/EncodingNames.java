/*
 * Translates an encoding name into a short display label from a fixed table built once when the
 * class loads, and returns "Custom" for null or for any name not in the table.
 */
package com.obteto.internal.util;

import java.util.Hashtable;

public class EncodingNames {
	private static final Hashtable encodingNames = createEncodingTable();

	public static String get(String encoding) {
		// Checked first because Hashtable.get throws on a null key.
		if (encoding == null) return "Custom";
		String result = (String) encodingNames.get(encoding);
		if (result == null) result = "Custom";
		return result;
	}

	private static Hashtable createEncodingTable() {
		Hashtable map = new Hashtable();
		map.put("BuiltInEncoding", "Built-in");
		map.put("DictionaryEncoding", "Dictionary");
		map.put("MacRomanEncoding", "Roman");
		map.put("StandardEncoding", "Standard");
		map.put("Type1Encoding", "Type1");
		map.put("WinAnsiEncoding", "Ansi");
		map.put("Identity-H", "Identity-H");
		map.put("Identity-V", "Identity-V");
		return map;
	}
}
