package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class OrderedTextContainingMessage extends SingleDocumentMessage {

  public OrderedTextContainingMessage(IDocument doc, String expected) {

    super(OrderedTextContainingMessage.class, doc);

    PlainTextDiff diff = new PlainTextDiff(expected, expected);
    String original = diff.getOriginalText();

    addParam(original);

  }

}
