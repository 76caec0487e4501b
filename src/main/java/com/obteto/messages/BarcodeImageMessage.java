package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeImageMessage extends SingleDocumentMessage
{

    public BarcodeImageMessage(IDocument doc, String text, PageNumberList list, String message)
    {
        super(BarcodeImageMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(message);
    }

}
