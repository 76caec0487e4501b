package com.obteto.messages;

import com.obteto.internal.XYPoint;
import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class PositionZeroOrPositiveMessage extends SingleDocumentMessage {

  public PositionZeroOrPositiveMessage(IDocument doc, XYPoint point) {
    super(PositionZeroOrPositiveMessage.class, doc);
    addParam(point.toString());
  }

}
