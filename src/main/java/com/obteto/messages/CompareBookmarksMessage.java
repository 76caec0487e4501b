package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareBookmarksMessage extends TwoDocumentsMessage
{

    public CompareBookmarksMessage(IDocument doc,
            IDocument compareDoc)
    {
        super(CompareBookmarksMessage.class, doc, compareDoc);
    }

}
