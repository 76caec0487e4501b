package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class ActionGotoLocalActionVaiableMessage extends SingleDocumentMessage
{

    public ActionGotoLocalActionVaiableMessage(IDocument doc)
    {
        super(ActionGotoLocalActionVaiableMessage.class, doc);
    }

}
