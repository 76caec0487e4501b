package com.obteto.validators;

import com.obteto.filter.field.FieldType;
import com.obteto.internal.spi.FormField;

import java.util.Collection;

import obfuscated.FieldDuplicateNameValidator;
import obfuscated.FieldsAvailable;
import obfuscated.Generated;
import obfuscated.ResolvableCheck;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

@Generated
public final class AllFieldsValidator extends AbstractValidator {

  protected AllFieldsValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
  }

  public AllFieldsValidator allWithoutTextOverflow() {
    final ArrayListValuedHashMap<String, FormField> fields = document
      .getFields();
    final SingleFieldValidator fieldValidator = new SingleFieldValidator(
      this, fields);
    for (
      final Collection<FormField> fieldObjects : fields.asMap().values()) {
      for (final FormField field : fieldObjects) {
        // Only a text field shows its value as text; the value of a button, list box or
        // signature never equals the text drawn in its area.
        if (field.getFieldType() != FieldType.TEXT) {
          continue;
        }
        fieldValidator.hasField(field.getName());
        fieldValidator.withoutTextOverflow();
      }
    }
    return this;
  }

  /**
   * Convenience method to make sure the document has fields.
   *
   * @return This validator.
   */
  public AllFieldsValidator hasFields() {
    final ArrayListValuedHashMap<String, FormField> fields = document
      .getFields();
    final ResolvableCheck resolver = new FieldsAvailable(fields);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Verifies that no field name occurs more than once in the document.
   *
   * @return This validator.
   */
  public AllFieldsValidator withoutDuplicateNames() {
    final ArrayListValuedHashMap<String, FormField> fields = document
      .getFields();
    final ResolvableCheck resolver = new FieldDuplicateNameValidator(
      fields);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
