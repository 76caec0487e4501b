package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralDocumentCloseMessage extends SingleDocumentMessage {
  public GeneralDocumentCloseMessage(String documentName, IOException exception) {
    super(GeneralDocumentCloseMessage.class, documentName);
    this.addParam(exception.getMessage());
  }
}
