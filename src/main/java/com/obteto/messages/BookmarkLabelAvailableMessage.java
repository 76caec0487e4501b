package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class BookmarkLabelAvailableMessage extends SingleDocumentMessage
{

    public BookmarkLabelAvailableMessage(IDocument doc, String label)
    {
        super(BookmarkLabelAvailableMessage.class, doc);

        addParam(label);
    }

}
