package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareDestinationNamesMessage extends TwoDocumentsMessage
{

    public CompareDestinationNamesMessage(IDocument doc,
            IDocument compareDoc, String name)
    {
        super(CompareDestinationNamesMessage.class, doc, compareDoc);

        addParam(name);

    }

}
