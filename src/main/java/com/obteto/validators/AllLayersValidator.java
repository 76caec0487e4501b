package com.obteto.validators;

import com.obteto.errors.ObteToValidationException;
import com.obteto.messages.LayerAvailableMessage;

import java.util.List;

import obfuscated.Generated;
import obfuscated.LayerDuplicateNames;
import obfuscated.ResolvableCheck;

@Generated
public final class AllLayersValidator extends AbstractValidator {

  private List layers;

  protected AllLayersValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
    layers = document.getLayers();
  }

  /**
   * Requires the document to have at least one layer (optional content
   * group / OCG).
   *
   * @return The LayerNameValidator.
   */
  public LayerNameValidator hasLayer() {
    requireLayers();
    return new LayerNameValidator(document, this);
  }

  public AllLayersValidator hasLayers() {
    requireLayers();
    return this;
  }

  /**
   * An alias to {@link #hasLayer()}.
   */
  public LayerNameValidator hasOCG() {
    return hasLayer();
  }

  /**
   * An alias to {@link #hasLayers()}.
   */
  public AllLayersValidator hasOCGs() {
    return hasLayers();
  }

  /**
   * Verifies that no layer name occurs more than once in the document.
   *
   * @return This validator.
   */
  public AllLayersValidator withoutDuplicateNames() {
    final ResolvableCheck resolver = new LayerDuplicateNames(document);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  private AllLayersValidator requireLayers() {
    if (layers.isEmpty()) {
      throw new ObteToValidationException(new LayerAvailableMessage(
        document));
    }
    return this;
  }

}
