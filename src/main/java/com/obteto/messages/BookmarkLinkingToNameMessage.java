package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class BookmarkLinkingToNameMessage extends SingleDocumentMessage
{

    public BookmarkLinkingToNameMessage(IDocument doc, String name)
    {
        super(BookmarkLinkingToNameMessage.class, doc);

        addParam(name);
    }

}
