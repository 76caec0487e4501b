package com.obteto.messages;

import com.obteto.filter.font.FontType;
import com.obteto.internal.spi.IDocument;

import obfuscated.Generated;

@Generated
public class FontTypeOnlyMessage extends SingleDocumentMessage {
  public FontTypeOnlyMessage(IDocument document, FontType fontType, String foundFontType) {
    super(FontTypeOnlyMessage.class, document);
    this.addParam(fontType.name());
    this.addParam(foundFontType);
  }
}
