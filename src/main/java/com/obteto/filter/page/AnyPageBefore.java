package com.obteto.filter.page;

import obfuscated.Generated;

@Generated
public class AnyPageBefore extends EveryPageBefore implements AnyPageMarker {
  protected AnyPageBefore(final int startPage) {
    super(startPage);
  }
}
