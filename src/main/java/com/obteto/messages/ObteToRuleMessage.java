package com.obteto.messages;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.IConstraint;

import obfuscated.Generated;

@Generated
public class ObteToRuleMessage extends AbstractObteToMessage {

  public ObteToRuleMessage(ObteToValidationException exception,
          IConstraint constraint) {

    super(ObteToRuleMessage.class);

    String validationMessage = exception.getObteToMessage().getMessage();

    addParam(resolvePlaceholders(constraint));
    addParam(validationMessage);

  }

  private String resolvePlaceholders(IConstraint constraint) {
    String resolved = constraint.getMessage();
    String constraintType = constraint.getConstraintType();
    String regionId = constraint.getId();
    String regionName = constraint.getRegionName();
    String regionPages = constraint.getDefinedPages();

    return resolved.replace("{constraint}", "'" + constraintType
        + "'").replace("{id}", "'" + regionId + "'").replace(
        "{pages}", "'" + regionPages + "'").replace("{region}",
        "'" + regionName + "'");
  }
}
