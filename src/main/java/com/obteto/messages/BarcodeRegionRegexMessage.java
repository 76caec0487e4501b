package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeRegionRegexMessage extends SingleDocumentMessage
{

    public BarcodeRegionRegexMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeRegionRegexMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
