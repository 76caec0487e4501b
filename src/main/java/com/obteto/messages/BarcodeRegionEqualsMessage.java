package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeRegionEqualsMessage extends SingleDocumentMessage
{

    public BarcodeRegionEqualsMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeRegionEqualsMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
