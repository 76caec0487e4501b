/*
 * Wraps a PDFBox optional content group so its name can be read through the Named interface.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.Named;

import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;

public class OptionalContentGroupAdapter implements Named {

	private PDOptionalContentGroup contentGroup;

	public OptionalContentGroupAdapter(PDOptionalContentGroup contentGroup) {
		this.contentGroup = contentGroup;
	}

	public String getName() {
		return contentGroup.getName();
	}
	
}
