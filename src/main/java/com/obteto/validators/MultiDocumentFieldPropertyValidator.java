package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;

/**
 * Validates Properties of AcroForm Fields of a PDF document
 */
@Generated
public final class MultiDocumentFieldPropertyValidator {

    private Vector                           fieldPropertyValidators;

    protected MultiDocumentFieldPropertyValidator(
            Vector fieldPropertyValidators ) {

        this.fieldPropertyValidators = fieldPropertyValidators;
    }

    /**
     * This field is checked
     * 
     * @return MultiDocumentFieldPropertyValidator
     */
    public MultiDocumentFieldPropertyValidator checked() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.checked();
        }
        return this;

    }

    /**
     * This field is editable
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator editable() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.editable();
        }
        return this;

    }

    /**
     * This field is exportable
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator exportable() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.exportable();
        }
        return this;

    }

    /**
     * This field is a multi line text field
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator multiLines() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.multiLine();
        }
        return this;

    }

    /**
     * This field is a multi select list box
     * 
     * @return MultiDocumentFieldPropertyValidator
     */
    public MultiDocumentFieldPropertyValidator multiSelect() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.multiSelect();
        }
        return this;

    }

    /**
     * This field is not exportable
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator notExportable() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.notExportable();
        }
        return this;

    }

    /**
     * This field is not signed
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator notSigned() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.notSigned();
        }
        return this;

    }

    /**
     * This field is not visible in print
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator notVisibleInPrint() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.notVisibleInPrint();
        }
        return this;

    }

    /**
     * This field is not visible on screen
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator notVisibleOnScreen() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.notVisibleOnScreen();
        }
        return this;

    }

    /**
     * This field is optional
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator optional() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.optional();
        }
        return this;

    }

    /**
     * This field is password protected
     * 
     * @return MultiDocumentFieldPropertyValidator
     */
    public MultiDocumentFieldPropertyValidator passwordProtected() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.passwordProtected();
        }
        return this;

    }

    /**
     * This field is read only
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator readOnly() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.readOnly();
        }
        return this;

    }

    /**
     * This field is required
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator required() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.required();
        }
        return this;

    }

    /**
     * This field is signed
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator signed() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.signed();
        }
        return this;

    }

    /**
     * This field is a single line text field
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator singleLine() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.singleLine();
        }
        return this;

    }

    /**
     * This field allows only one option to select
     * 
     * @return MultiDocumentFieldPropertyValidator
     */
    public MultiDocumentFieldPropertyValidator singleSelectable() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.singleSelect();
        }
        return this;

    }

    /**
     * This field is NOT checked
     * 
     * @return MultiDocumentFieldPropertyValidator
     */
    public MultiDocumentFieldPropertyValidator unchecked() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.unchecked();
        }
        return this;

    }

    /**
     * This field is visible in print
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator visibleInPrint() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.visibleInPrint();
        }
        return this;

    }

    /**
     * This field is visible on screen
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator visibleOnScreen() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.visibleOnScreen();
        }
        return this;

    }

    /**
     * This field is visible on screen and in print
     * 
     * @return MultiDocumentFieldPropertyValidator
     */

    public MultiDocumentFieldPropertyValidator visibleOnScreenAndInPrint() {

        for ( FieldPropertyValidator fieldPropertyValidator : (Vector<FieldPropertyValidator>) fieldPropertyValidators ) {
            fieldPropertyValidator.visibleOnScreenAndInPrint();
        }
        return this;

    }

}
