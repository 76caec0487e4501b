package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class CompareImagesOnPageMessage extends TwoDocumentsMessage
{

    public CompareImagesOnPageMessage(IDocument doc,
            IDocument compareDoc, PageNumberList diffs)
    {
        super(CompareImagesOnPageMessage.class, doc, compareDoc);

        addParam(diffs.toString());
    }

}
