package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class TagNameAvailableMessage extends SingleDocumentMessage {

  public TagNameAvailableMessage(IDocument doc, String expected) {
    super(TagNameAvailableMessage.class, doc);
    addParam(expected);
  }
}
