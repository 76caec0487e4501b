package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeRegionStartingWithMessage extends SingleDocumentMessage
{

    public BarcodeRegionStartingWithMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeRegionStartingWithMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
