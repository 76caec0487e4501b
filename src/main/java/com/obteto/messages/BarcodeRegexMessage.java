package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class BarcodeRegexMessage extends SingleDocumentMessage
{

    public BarcodeRegexMessage(IDocument doc, String text, PageNumberList list, String lastBarcode)
    {
        super(BarcodeRegexMessage.class, doc);

        addParam(text);
        addParam(list.toString());
        addParam(lastBarcode);
    }

}
