package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class BookmarkLabelLinkingToPageMessage extends SingleDocumentMessage
{

    public BookmarkLabelLinkingToPageMessage(IDocument doc, String label,
            Integer pageNumber)
    {
        super(BookmarkLabelLinkingToPageMessage.class, doc);

        addParam(label);
        addParam(pageNumber.toString());
    }

}
