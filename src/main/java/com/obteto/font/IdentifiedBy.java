package com.obteto.font;

import com.obteto.internal.spi.IFont;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import obfuscated.Generated;

/**
 * How the fonts of a document are counted: by their names, by their IDs (every font object of the
 * document), or by name, type, encoding and writing direction together.
 */
@Generated
public enum IdentifiedBy {

	NAME,

	ID,

	NAME_AND_TYPE;

	/**
	 * @param fonts the fonts of a document, keyed by their IDs.
	 */
	public int getNumberOfEntries(Hashtable fonts) {
		if (this == ID) {
			return fonts.size();
		}
		Set<String> distinct = new HashSet<String>();
		for (Object value : fonts.values()) {
			IFont font = (IFont) value;
			// Name, subtype, encoding and vertical joined with underscores, for example
			// "Arial_Type1_Built-in_false".
			distinct.add(this == NAME ? font.getName()
					: font.getName() + "_" + font.getSubtype() + "_" + font.getEncoding() + "_"
							+ font.isVertical());
		}
		return distinct.size();
	}
}
