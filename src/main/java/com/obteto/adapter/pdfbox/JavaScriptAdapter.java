/*
 * Reads the JavaScript of the action stored under key A of the wrapped COS dictionary. The script
 * comes from the JS entry read as a name or string if present. Otherwise it comes from a stream
 * that PdfDictionaries finds, and is an empty string if there is none.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.JavaScriptSource;

import obfuscated.PdfDictionaries;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;

public class JavaScriptAdapter extends ActionWrapper implements JavaScriptSource {

	public JavaScriptAdapter(ActionWrapper actionWrapper) {
		// Hands the given wrapper's COS object to the superclass, so this adapter reads the same
		// dictionary.
		super(actionWrapper.cosObject);
	}

	public String getJavaScript() {
		COSDictionary action = (COSDictionary) cosObject.getDictionaryObject(COSName.A);
		String JSDirect = action.getNameAsString(COSName.JS, "");
		if (JSDirect == "") {
			// Reached when the JS entry yields no direct value, so the script may be held in a
			// stream instead.
			COSStream stream = PdfDictionaries.getJavaScriptStream(action);
			if (stream == null) {
				return "";
			} else {
				return stream.toTextString();
			}
		} else {
			return JSDirect;
		}
	}

}
