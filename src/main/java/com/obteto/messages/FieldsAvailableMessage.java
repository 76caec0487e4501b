package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FieldsAvailableMessage extends SingleDocumentMessage {
  public FieldsAvailableMessage(IDocument document) {
    super(FieldsAvailableMessage.class, document);
  }
}
