package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class SignatureFieldsAvailableMessage extends SingleDocumentMessage {

  public SignatureFieldsAvailableMessage(IDocument document) {
    super(SignatureFieldsAvailableMessage.class, document);
  }

}
