package com.obteto.messages;

import com.obteto.CertificationLevel;
import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CertificationLevelMessage extends SingleDocumentMessage
{

    public CertificationLevelMessage(IDocument doc, CertificationLevel expected, CertificationLevel real)
    {
        super(CertificationLevelMessage.class, doc);

        addParam(expected.name());
        addParam(real.name());
    }

}
