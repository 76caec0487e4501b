package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class PageNumberTooLowMessage extends AbstractObteToMessage {


  public PageNumberTooLowMessage(int pageno) {
    super(PageNumberTooLowMessage.class);
    addParam("" + pageno);
  }
}
