package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FontNameAvailableMessage extends SingleDocumentMessage {
  public FontNameAvailableMessage(IDocument document, String fontName) {
    super(FontNameAvailableMessage.class, document);
    this.addParam(fontName);
  }
}
