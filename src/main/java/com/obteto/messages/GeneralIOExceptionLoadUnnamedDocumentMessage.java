package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionLoadUnnamedDocumentMessage extends AbstractObteToMessage {
  public GeneralIOExceptionLoadUnnamedDocumentMessage(IOException exception) {
    super(GeneralIOExceptionLoadUnnamedDocumentMessage.class);
    this.addParam(exception.getMessage());
  }
}
