package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class GeneralIOExceptionReadImageFromPDFMessage extends AbstractObteToMessage {
  public GeneralIOExceptionReadImageFromPDFMessage(Throwable throwable) {
    super(GeneralIOExceptionReadImageFromPDFMessage.class);
    this.addParam(throwable.getMessage());
  }
}
