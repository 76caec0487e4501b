package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareEmbeddedFilesQuantityMessage extends
        TwoDocumentsMessage
{

    public CompareEmbeddedFilesQuantityMessage(IDocument doc,
            IDocument compareDoc, int localEmbedded, int globalEmbedded)
    {
        super(
                CompareEmbeddedFilesQuantityMessage.class,
                doc, compareDoc
        );

        addParam(localEmbedded + "");
        addParam(globalEmbedded + "");
    }

}
