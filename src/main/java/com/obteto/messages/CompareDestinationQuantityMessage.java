package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareDestinationQuantityMessage extends TwoDocumentsMessage
{

    public CompareDestinationQuantityMessage(IDocument doc,
            IDocument compareDoc, int localDests, int globalDests)
    {
        super(CompareDestinationQuantityMessage.class, doc, compareDoc);

        addParam(localDests + "");
        addParam(globalDests + "");

    }

}
