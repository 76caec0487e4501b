package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class TagValueTypeNotSupportedMessage extends AbstractObteToMessage {

  public TagValueTypeNotSupportedMessage(String tagName, String type) {
    super(TagValueTypeNotSupportedMessage.class);
    addParam(tagName);
    addParam(type);
  }

}
