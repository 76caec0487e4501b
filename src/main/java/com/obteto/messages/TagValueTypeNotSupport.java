package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class TagValueTypeNotSupport extends AbstractObteToMessage {

  public TagValueTypeNotSupport(String tagName, String type) {
    super(TagValueTypeNotSupport.class);
    addParam(tagName);
    addParam(type);
  }

}
