package com.obteto.validators;

import com.obteto.AssertThat;
import com.obteto.internal.util.DocumentFileFilter;

import java.io.File;

import obfuscated.Generated;
import obfuscated.Guarded;

@Generated
public final class FolderValidator {

    @Guarded
    public MultiDocumentValidator inFolder(File folder) {
        return AssertThat.eachDocument(listDocuments(folder));
    }

    private File[] listDocuments(File folder) {
        return folder.listFiles(DocumentFileFilter.getInstance());
    }

}
