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

        String exp = expected.name();
        String rea = real.name();

        addParam(exp);
        addParam(rea);
    }

}
