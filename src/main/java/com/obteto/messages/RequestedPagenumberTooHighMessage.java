package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class RequestedPagenumberTooHighMessage extends AbstractObteToMessage {


  public RequestedPagenumberTooHighMessage(int requestedPagenumber, int highestPagenumber) {
    super(RequestedPagenumberTooHighMessage.class);
    addParam("" + requestedPagenumber);
    addParam("" + highestPagenumber);
  }
}
