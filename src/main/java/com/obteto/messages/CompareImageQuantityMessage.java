package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareImageQuantityMessage extends TwoDocumentsMessage
{

    public CompareImageQuantityMessage(IDocument doc,
            IDocument compareDoc, int localImages, int globalImages)
    {
        super(CompareImageQuantityMessage.class, doc, compareDoc);

        addParam(localImages + "");
        addParam(globalImages + "");
    }

}
