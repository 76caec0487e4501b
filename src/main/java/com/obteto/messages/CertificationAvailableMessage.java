package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CertificationAvailableMessage extends SingleDocumentMessage
{

    public CertificationAvailableMessage(IDocument doc)
    {
        super(CertificationAvailableMessage.class, doc);

    }

}
