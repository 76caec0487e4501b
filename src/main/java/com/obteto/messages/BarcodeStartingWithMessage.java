package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeStartingWithMessage extends SingleDocumentMessage
{

    public BarcodeStartingWithMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeStartingWithMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
