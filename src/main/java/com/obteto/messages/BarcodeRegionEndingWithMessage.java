package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeRegionEndingWithMessage extends SingleDocumentMessage
{

    public BarcodeRegionEndingWithMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeRegionEndingWithMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
