package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FontsAvailableMessage extends SingleDocumentMessage {
  public FontsAvailableMessage(IDocument document) {
    super(FontsAvailableMessage.class, document);
  }
}
