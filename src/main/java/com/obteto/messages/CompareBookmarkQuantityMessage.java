package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class CompareBookmarkQuantityMessage extends TwoDocumentsMessage
{

    public CompareBookmarkQuantityMessage(IDocument doc,
            IDocument compareDoc, int localBookmarksNode,
            int globalBookmarksNode)
    {
        super(CompareBookmarkQuantityMessage.class, doc, compareDoc);

        addParam(localBookmarksNode + "");
        addParam(globalBookmarksNode + "");
    }

}
