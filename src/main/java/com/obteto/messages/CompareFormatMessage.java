package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class CompareFormatMessage extends TwoDocumentsMessage
{

    public CompareFormatMessage(IDocument doc,
            IDocument compareDoc, PageNumberList diffs)
    {
        super(CompareFormatMessage.class, doc, compareDoc);

        addParam(diffs.toString());
    }

}
