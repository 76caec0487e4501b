/*
 * Exposes a document's mark-info dictionary through IMarkInfo and copes with a null PDMarkInfo.
 * With none, contains and isTagged give false, keys gives an empty list, and getValue and toString
 * give "(no-tagging-found)". Values are read as strings through CosValueReader.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.IMarkInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDMarkInfo;

import obfuscated.CosValueReader;

public class MarkInfoAdapter implements IMarkInfo {
	
	/**
	 * May be null; each method checks for null before using it.
	 */
	private PDMarkInfo markInfo;

	public MarkInfoAdapter(PDMarkInfo markInfo) {
		this.markInfo = markInfo;
	}

	public boolean contains(String keyOfProperty) {
		// Looks up keyOfProperty as a string key in the underlying COS dictionary.
		return markInfo != null && markInfo.getCOSObject().containsKey(keyOfProperty);
	}

	public String getValue(String keyOfProperty) {
		if (markInfo == null) {
			return "(no-tagging-found)";
		}
		return CosValueReader.getValueAsString(markInfo.getCOSObject(), keyOfProperty);
	}

	public boolean isTagged() {
		if (markInfo == null) {
			return false;
		}
		return markInfo.isMarked();
	}

	public List keys() {
		List keys = new Vector();
		if (markInfo == null) {
			return keys;
		}
		Set cosKeySet = markInfo.getCOSObject().keySet();
		for (Iterator iter = cosKeySet.iterator(); iter.hasNext();) {
			COSName element = (COSName) iter.next();
			// Converts each COSName key to its plain name, so callers get strings rather than COS
			// objects.
			keys.add(element.getName());
		}
		return keys;
	}

	public String toString() {
		if (markInfo == null) {
			return "(no-tagging-found)";
		}
		COSDictionary dic = markInfo.getCOSObject();
		return dic.toString();
	}

}
