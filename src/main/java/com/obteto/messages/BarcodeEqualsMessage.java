package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeEqualsMessage extends SingleDocumentMessage
{

    public BarcodeEqualsMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeEqualsMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
