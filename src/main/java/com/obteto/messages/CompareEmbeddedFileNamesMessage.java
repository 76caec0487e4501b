package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareEmbeddedFileNamesMessage extends TwoDocumentsMessage
{

    public CompareEmbeddedFileNamesMessage(IDocument doc,
            IDocument compareDoc, String name)
    {
        super(CompareEmbeddedFileNamesMessage.class, doc, compareDoc);

        addParam(name);
    }

}
