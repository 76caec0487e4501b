package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class AccessPermissionMessage extends SingleDocumentMessage
{

    public AccessPermissionMessage(IDocument doc, String perm, boolean expected, boolean real)
    {
        super(AccessPermissionMessage.class, doc);

        addParam(perm);
        addParam(expected + "");
        addParam(real + "");
    }

}
