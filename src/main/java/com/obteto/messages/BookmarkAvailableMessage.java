package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class BookmarkAvailableMessage extends SingleDocumentMessage
{

    public BookmarkAvailableMessage(IDocument doc)
    {
        super(BookmarkAvailableMessage.class, doc);
    }

}
