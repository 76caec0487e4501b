package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ActionGotoLocalActionAvailableMessage extends SingleDocumentMessage
{

    public ActionGotoLocalActionAvailableMessage(IDocument doc)
    {
        super(ActionGotoLocalActionAvailableMessage.class, doc);
    }

}
