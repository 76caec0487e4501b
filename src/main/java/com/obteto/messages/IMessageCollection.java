package com.obteto.messages;

import java.util.List;

import obfuscated.Generated;

@Generated
public interface IMessageCollection {
	List getMessageList();
}
