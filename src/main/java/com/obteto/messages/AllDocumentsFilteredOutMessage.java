package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class AllDocumentsFilteredOutMessage extends AbstractObteToMessage
{

    public AllDocumentsFilteredOutMessage(String filter)
    {
        super(AllDocumentsFilteredOutMessage.class);

        addParam(filter);
    }

}
