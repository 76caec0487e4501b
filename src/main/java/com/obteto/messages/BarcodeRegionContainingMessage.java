package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeRegionContainingMessage extends SingleDocumentMessage
{

    public BarcodeRegionContainingMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeRegionContainingMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
