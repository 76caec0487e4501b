package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionDestinationMessage extends AbstractObteToMessage {
  public GeneralIOExceptionDestinationMessage(IOException exception) {
    super(GeneralIOExceptionDestinationMessage.class);
    this.addParam(exception.getMessage());
  }
}
