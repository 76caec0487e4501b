package com.obteto.validators;

import java.util.Vector;

import obfuscated.Generated;
import obfuscated.Guarded;

/**
 * Validates the permissions of a PDF document
 */
@Generated
public final class MultiDocumentPermissionValidator {

    private Vector                  permissionValidators;
    private MultiDocumentValidator multiDocumentValidator;

    protected MultiDocumentPermissionValidator(
            MultiDocumentValidator multiDocumentValidator ) {

        this.multiDocumentValidator = multiDocumentValidator;
    }

    /**
     * Checks for a permissions and user access
     * 
     */
    public MultiDocumentPermissionValidator hasPermission() {

        permissionValidators = new Vector();

        for ( DocumentValidator docVal :
                (Vector<DocumentValidator>) multiDocumentValidator
                        .getValdiatorCollection() ) {
            {
                PermissionValidator permissionValidator =
                        new PermissionValidator(
                                docVal );
                permissionValidators.add( permissionValidator );
            }
        }

        return this;
    }

    /**
     * Checks for a specific user permission, if the document can be printed for
     * high quality
     * 
     * @param mayPrintInHighQuality
     *            true if it can be printed in high quality
     * 
     * @return MultiDocumentPermissionValidator
     */

    @Guarded
	public MultiDocumentPermissionValidator toPrintInHighQuality(
            boolean mayPrintInHighQuality ) {

        for ( PermissionValidator permVal : (Vector<PermissionValidator>) permissionValidators ) {
            permVal.toPrintInHighQuality( mayPrintInHighQuality );
        }

        return this;

    }

    /**
     * Checks for a specific user permission, if the document can be accessed by
     * screen readers
     * 
     * @param mayReadByScreenReaders
     *            true if it can be accessed by screen readers
     * 
     * @return MultiDocumentPermissionValidator
     */
    @Guarded
	public MultiDocumentPermissionValidator toAllowScreenReaders(
            boolean mayReadByScreenReaders ) {

        for ( PermissionValidator permVal : (Vector<PermissionValidator>) permissionValidators ) {
            permVal.toAllowScreenReaders( mayReadByScreenReaders );
        }

        return this;

    }

    /**
     * Checks for a specific user permission, if the document can be printed in
     * low quality
     * 
     * @param mayPrintInLowQuality
     *            true if it can be printed in low quality
     * 
     * @return MultiDocumentPermissionValidator
     */
    @Guarded
	public MultiDocumentPermissionValidator toPrintInDegradedQualityOnly(
            boolean mayPrintInLowQuality ) {

        for ( PermissionValidator permVal : (Vector<PermissionValidator>) permissionValidators ) {
            permVal
                    .toPrintInDegradedQualityOnly( mayPrintInLowQuality );
        }

        return this;
    }

    /**
     * Checks for a specific user permission, if the document can be fill in
     * fields
     * 
     * @param mayCompleteForms
     *            true if can be filled in
     * 
     * @return MultiDocumentPermissionValidator
     */
    @Guarded
	public MultiDocumentPermissionValidator toFillInFields(
            boolean mayCompleteForms ) {

        for ( PermissionValidator permVal : (Vector<PermissionValidator>) permissionValidators )

        {
            permVal.toFillInFields( mayCompleteForms );
        }

        return this;

    }

    /**
     * Checks for a specific user permission, if the document content can be
     * extracted
     * 
     * @param mayExtractContent
     *            true if can be extracted
     * 
     * @return MultiDocumentPermissionValidator
     */
    @Guarded
	public MultiDocumentPermissionValidator toExtractContent(
            boolean mayExtractContent ) {

        for ( PermissionValidator permVal : (Vector<PermissionValidator>) permissionValidators ) {
            permVal.toExtractContent( mayExtractContent );
        }

        return this;

    }

    /**
     * Checks for a specific user permission, if the document can be modified
     * 
     * @param mayModify
     *            true if can be modified
     * 
     * @return MultiDocumentPermissionValidator
     */
    @Guarded
	public MultiDocumentPermissionValidator toModifyContent(
            boolean mayModify ) {

        for ( PermissionValidator permVal : (Vector<PermissionValidator>) permissionValidators ) {
            permVal.toModifyContent( mayModify );
        }

        return this;
    }

    /**
     * Checks for a specific user permission, if the document can be assembled
     * 
     * @param mayAssembleDocument
     *            true if can be assembled
     * 
     * @return MultiDocumentPermissionValidator
     */
    @Guarded
	public MultiDocumentPermissionValidator toAssembleDocument(
            boolean mayAssembleDocument ) {

        for ( PermissionValidator permVal : (Vector<PermissionValidator>) permissionValidators ) {
            permVal.toAssembleDocument( mayAssembleDocument );
        }

        return this;
    }

    /**
     * Checks for a specific user permission, if the annotations can be modified
     * 
     * @param mayModifyAnnotations
     *            true if annotations can be modified
     * 
     * @return MultiDocumentPermissionValidator
     */
    @Guarded
	public MultiDocumentPermissionValidator toModifyAnnotations(
            boolean mayModifyAnnotations ) {

        for ( PermissionValidator permVal : (Vector<PermissionValidator>) permissionValidators ) {
            permVal.toModifyAnnotations( mayModifyAnnotations );
        }

        return this;
    }

}
