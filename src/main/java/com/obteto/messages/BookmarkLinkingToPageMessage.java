package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class BookmarkLinkingToPageMessage extends SingleDocumentMessage
{

    public BookmarkLinkingToPageMessage(IDocument doc, Integer pageNumber)
    {
        super(BookmarkLinkingToPageMessage.class, doc);

        addParam(pageNumber.toString());
    }

}
