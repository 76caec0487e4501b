package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.CommonPrefixDiff;

import obfuscated.Generated;

@Generated
public class CompareFieldValuesMessage extends TwoDocumentsMessage
{

    public CompareFieldValuesMessage(IDocument doc,
            IDocument compareDoc, String fieldName, String localField,
            String globalField)
    {
        super(CompareFieldValuesMessage.class, doc, compareDoc);

        CommonPrefixDiff differ = new CommonPrefixDiff(localField, globalField);

        String localDiff = differ.getOriginalText();
        String globalDiff = differ.getModifiedText();

        addParam(fieldName);
        addParam(localDiff);
        addParam(globalDiff);
    }

}
