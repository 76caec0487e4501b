package com.obteto.messages;

import com.obteto.errors.ObteToValidationException;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import obfuscated.Generated;
import obfuscated.GuardMethodMarker;

@Generated
public class CollectedExceptionsMessage extends AbstractObteToMessage implements
        IMessageCollection
{

    private List exceptions;

    public CollectedExceptionsMessage(String checkAnnotation, File file,
            List exceptions)
    {
        super(CollectedExceptionsMessage.class);

        this.exceptions = exceptions;
        this.addParam(checkAnnotation);
        this.addParam(abbreviate(file.getAbsolutePath()));

        joinMessages(exceptions);

    }

    @Override
    @GuardMethodMarker
    public List getMessageList()
    {
        List myList = new Vector();
        Iterator iterator = exceptions.iterator();
        while (iterator.hasNext())
        {
            ObteToValidationException valid = (ObteToValidationException) iterator
                    .next();
            myList.add(valid.getMessage());
        }

        return myList;
    }

    private void joinMessages(List exceptions)
    {
        StringBuffer messages = new StringBuffer();

        Iterator iterator = exceptions.iterator();
        while (iterator.hasNext())
        {

            ObteToValidationException valid = (ObteToValidationException) iterator
                    .next();
            messages.append(collapseBlankLines(valid.getMessage()));
            messages.append("\n");
        }

        addParam(messages.toString());
    }

    private String collapseBlankLines(String messages)
    {
        return messages.replaceAll("\n\n", "\n");
    }

}
