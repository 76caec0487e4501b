package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import java.util.Hashtable;

import obfuscated.Generated;

@Generated
public class CompareAllPropertiesMessage extends TwoDocumentsMessage
{

    public CompareAllPropertiesMessage(IDocument doc,
            IDocument compareDoc, Hashtable properties,
            Hashtable compareProperties)
    {
        super(CompareAllPropertiesMessage.class, doc, compareDoc);

        addParam(properties.toString());
        addParam(compareProperties.toString());
    }

}
