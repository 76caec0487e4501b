package com.obteto.messages;

import com.obteto.util.LogHelper;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import obfuscated.Generated;

@Generated
public abstract class AbstractObteToMessage implements IPDFUnitMessage {

    private Vector params = new Vector();

    private Class messageClass;

    protected AbstractObteToMessage(Class messageClass)
    {
        this.messageClass = messageClass;
    }

    @Override
    public String getMessage()
    {
        String template = ResourceBundle.getBundle("messages").getString(
                messageClass.getName());

        return MessageFormat.format(template, params.toArray());
    }

    @Override
    public void addParam(String param)
    {
        params.add(param);
    }

    @Override
    public void logForDevelopment()
    {
        String expectedMessageOutput = getMessage();
        String obtetoMessageTemplate =
                ResourceBundle.getBundle("messages").getString(
                        messageClass.getName());

        Object[] messageParameters = params.toArray();
        
		LogHelper.logFormatErrorsInMessages(messageClass,
				obtetoMessageTemplate, messageParameters,
				expectedMessageOutput);
    }
    
    protected String abbreviate(String text)
    {
    	int textLength = text.length();
    	if (textLength <= 60)
    		return text;
    	
    	String snippetFront = text.substring(0, 10);
    	String snippetBack = text.substring(textLength - 50, textLength);
    	
    	return snippetFront + "..." + snippetBack;
    	
    }
}
