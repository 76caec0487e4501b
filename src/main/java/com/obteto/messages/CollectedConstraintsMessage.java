package com.obteto.messages;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.GuardMethodMarker;

@Generated
public class CollectedConstraintsMessage extends AbstractObteToMessage
        implements IMessageCollection
{

    private List constraints;

    public CollectedConstraintsMessage(File file, List constraints)
    {
        super(CollectedConstraintsMessage.class);

        this.constraints = constraints;
        this.addParam(abbreviate(file.getAbsolutePath()));

        joinMessages(constraints);
    }

    @Override
    @GuardMethodMarker
    public List getMessageList()
    {
        List myList = new Vector();
        Iterator iterator = constraints.iterator();
        while (iterator.hasNext())
        {
            IPDFUnitMessage message = (IPDFUnitMessage) iterator.next();
            myList.add(message.getMessage());
        }

        return myList;
    }

    private void joinMessages(List constraints)
    {
        StringBuffer messages = new StringBuffer();

        Iterator iterator = constraints.iterator();
        while (iterator.hasNext())
        {
            IPDFUnitMessage message = (IPDFUnitMessage) iterator.next();
            messages.append(message.getMessage());
            messages.append("\n");
        }

        addParam(messages.toString());
    }
}
