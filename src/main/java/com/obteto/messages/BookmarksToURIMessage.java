package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class BookmarksToURIMessage extends SingleDocumentMessage
{

    public BookmarksToURIMessage(IDocument doc, String uri)
    {
        super(BookmarksToURIMessage.class, doc);

        addParam(uri);
    }

}
