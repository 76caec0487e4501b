package com.obteto.messages;

import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class TagValueMessage extends SingleDocumentMessage {

  public TagValueMessage(IDocument doc, String tagName, String expected,
          String actual) {

    super(TagValueMessage.class, doc);

    addParam(tagName);
    addParam(expected);
    addParam(actual);

  }
}
