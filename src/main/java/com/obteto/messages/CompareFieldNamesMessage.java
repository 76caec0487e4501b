package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareFieldNamesMessage extends TwoDocumentsMessage
{

    public CompareFieldNamesMessage(IDocument doc,
            IDocument compareDoc, String name)
    {
        super(CompareFieldNamesMessage.class, doc, compareDoc);

        addParam(name);
    }

}
