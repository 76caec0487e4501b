package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class TagAvailableMessage extends SingleDocumentMessage {
  public TagAvailableMessage(IDocument doc) {
    super(TagAvailableMessage.class, doc);
  }
}
