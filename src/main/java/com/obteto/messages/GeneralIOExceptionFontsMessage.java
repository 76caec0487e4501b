package com.obteto.messages;

import java.io.IOException;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionFontsMessage extends AbstractObteToMessage {
  public GeneralIOExceptionFontsMessage(IOException e) {
    super(GeneralIOExceptionFontsMessage.class);
    this.addParam(e.getMessage());
  }
}
