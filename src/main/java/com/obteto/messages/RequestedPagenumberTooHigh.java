package com.obteto.messages;

import obfuscated.Generated;

@Generated
public class RequestedPagenumberTooHigh extends AbstractObteToMessage {


  public RequestedPagenumberTooHigh(int requestedPagenumber, int highestPagenumber) {
    super(RequestedPagenumberTooHigh.class);
    addParam("" + requestedPagenumber);
    addParam("" + highestPagenumber);
  }
}
