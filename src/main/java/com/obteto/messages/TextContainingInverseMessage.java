package com.obteto.messages;

import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.internal.util.PlainTextDiff;

import obfuscated.Generated;

@Generated
public class TextContainingInverseMessage extends SingleDocumentMessage {

  public TextContainingInverseMessage(IDocument doc,
          PageNumberList pageNumbers, String expected) {
    super(TextContainingInverseMessage.class, doc);
    addParam(pageNumbers.toString());
    PlainTextDiff diff = new PlainTextDiff(expected, expected);
    String modified = diff.getModifiedText();
    addParam(modified);
  }

}
