package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FontNameAvailableInverseMessage extends SingleDocumentMessage {
  public FontNameAvailableInverseMessage(IDocument document, String fontName) {
    super(FontNameAvailableInverseMessage.class, document);
    this.addParam(fontName);
  }
}
