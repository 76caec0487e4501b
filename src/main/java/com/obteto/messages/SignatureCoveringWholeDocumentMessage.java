package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class SignatureCoveringWholeDocumentMessage extends SingleDocumentMessage {

  public SignatureCoveringWholeDocumentMessage(IDocument document,
          String signatureName) {
    super(SignatureCoveringWholeDocumentMessage.class, document);
    addParam(signatureName);
  }

}
