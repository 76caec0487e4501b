package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class BarcodeNotFoundMessage extends SingleDocumentMessage
{

    public BarcodeNotFoundMessage(String documentName, int pageNumber)
    {
        super(BarcodeNotFoundMessage.class, documentName);

        addParam(pageNumber + "");
    }

}
