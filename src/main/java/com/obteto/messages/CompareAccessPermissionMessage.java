package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareAccessPermissionMessage extends TwoDocumentsMessage
{

    public CompareAccessPermissionMessage(IDocument doc,
            IDocument compareDoc)
    {
        super(CompareAccessPermissionMessage.class, doc, compareDoc);
    }

}
