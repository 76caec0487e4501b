package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareFieldQuantityMessage extends TwoDocumentsMessage
{

    public CompareFieldQuantityMessage(IDocument doc,
            IDocument compareDoc, int localFieldNo, int globalFieldNo)
    {
        super(CompareFieldQuantityMessage.class, doc, compareDoc);

        addParam(localFieldNo + "");
        addParam(globalFieldNo + "");
    }

}
