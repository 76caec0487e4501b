package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class BookmarkDuplicateNameMessage extends SingleDocumentMessage
{

    public BookmarkDuplicateNameMessage(IDocument doc, String dupe)
    {
        super(BookmarkDuplicateNameMessage.class, doc);

        addParam(dupe);
    }

}
