package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareCreationDateMessage extends TwoDocumentsMessage
{

    public CompareCreationDateMessage(IDocument doc,
            IDocument compareDoc, String creationDate,
            String compareCreationDate)
    {
        super(CompareCreationDateMessage.class, doc, compareDoc);

        addParam(creationDate);
        addParam(compareCreationDate);
    }

}
