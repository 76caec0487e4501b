package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareEmbeddedFileContentMessage extends TwoDocumentsMessage
{
    public CompareEmbeddedFileContentMessage(IDocument doc,
            IDocument compareDoc, String name)
    {
        super(CompareEmbeddedFileContentMessage.class, doc, compareDoc);

        addParam(name);
    }

}
