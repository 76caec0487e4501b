package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeEndingWithMessage extends SingleDocumentMessage
{

    public BarcodeEndingWithMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeEndingWithMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
