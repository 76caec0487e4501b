package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeContainingMessage extends SingleDocumentMessage
{

    public BarcodeContainingMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeContainingMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
