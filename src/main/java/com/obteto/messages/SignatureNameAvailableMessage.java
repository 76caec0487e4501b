package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class SignatureNameAvailableMessage extends SingleDocumentMessage {

  public SignatureNameAvailableMessage(IDocument document,
          String signatureName) {
    super(SignatureNameAvailableMessage.class, document);
    addParam(signatureName);
  }

}
