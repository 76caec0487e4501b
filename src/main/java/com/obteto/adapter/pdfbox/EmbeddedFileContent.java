package com.obteto.adapter.pdfbox;

import com.obteto.internal.spi.StreamContent;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;

/**
 * Represents the content of an embedded file in a PDF document.
 *
 */
public class EmbeddedFileContent implements StreamContent
{

    private PDEmbeddedFile embeddedFile;

    public EmbeddedFileContent(PDEmbeddedFile embeddedFile)
    {
        this.embeddedFile = embeddedFile;
    }

    /**
     * Each call reads the embedded stream again. Read failures propagate as IOException.
     */
    @Override
    public byte[] getContent() throws IOException
    {
        return this.embeddedFile.toByteArray();
    }

}
