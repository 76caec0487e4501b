package com.obteto.messages;

import com.obteto.filter.region.PageRegion;
import com.obteto.internal.DocumentFormatPoints;

import obfuscated.Generated;

@Generated
public class RegionOutsidePageMessage extends AbstractObteToMessage {

  public RegionOutsidePageMessage(DocumentFormatPoints format,
          PageRegion region) {
    super(RegionOutsidePageMessage.class);
    addParam(format.toString());
    addParam(region.toString());

  }
}
