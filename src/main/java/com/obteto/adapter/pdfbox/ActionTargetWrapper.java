/*
 * Exposes, as text, the destination name found in the A action dictionary of a PDF object, reusing
 * the COS object of an existing ActionWrapper.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.TextSource;

import obfuscated.PdfDictionaries;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

public class ActionTargetWrapper extends ActionWrapper implements TextSource
{

    public ActionTargetWrapper(ActionWrapper actionWrapper)
    {
        super(actionWrapper.cosObject);
    }

    @Override
    public String getContentText()
    {
        COSDictionary element =
            (COSDictionary) this.cosObject
                .getDictionaryObject(COSName.A);
        String value = PdfDictionaries.getDestinationName(element);
        // A missing name becomes an empty string, so callers never receive null.
        if (value == null) { return ""; }
        return value;
    }

}
