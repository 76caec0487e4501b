package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;

import obfuscated.Generated;

@Generated
public class TextAvailableInverseMessage extends SingleDocumentMessage {

  public TextAvailableInverseMessage(IDocument doc, PageNumberList pageNumbers) {
    super(TextAvailableInverseMessage.class, doc);
    addParam(pageNumbers.toString());
  }
}
