package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class SignatureAvailableMessage extends SingleDocumentMessage {

  public SignatureAvailableMessage(IDocument document) {
    super(SignatureAvailableMessage.class, document);
  }

}
