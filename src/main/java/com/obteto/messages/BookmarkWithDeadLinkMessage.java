package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class BookmarkWithDeadLinkMessage extends SingleDocumentMessage
{

    public BookmarkWithDeadLinkMessage(IDocument doc)
    {
        super(BookmarkWithDeadLinkMessage.class, doc);
    }

}
