package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeImageMessage extends SingleDocumentMessage
{

    public BarcodeImageMessage(IDocument doc, String imageDescription, PageNumberList list, String diffImagePath)
    {
        super(BarcodeImageMessage.class, doc);

        addParam(imageDescription);
        addParam(list.toString());
        addParam(diffImagePath);
    }

}
