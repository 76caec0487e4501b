/*
 * Gathers the names of a PDF's named destinations from two sources into one list at construction:
 * the destinations dictionary and the Dests name tree of the document's Names dictionary.
 * available, containsName, getNames and size only consult that list. getPageIndexOf goes back to
 * the two sources to resolve a name to its page. Dictionary keys come first, then tree names in
 * tree order. A name present in both sources is listed twice and counted twice by size.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Destinations;
import com.obteto.messages.DestinationOnPageMessage;
import com.obteto.messages.GeneralIOExceptionDestinationMessage;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDestinationNameTreeNode;
import org.apache.pdfbox.pdmodel.PDDocumentNameDestinationDictionary;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.common.PDNameTreeNode;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

/**
 * Represents the named destinations contained in a PDF documents.
 *
 */
public class NamedDestinations implements Destinations
{
    /**
     * COS form of destinationNameDict, set while names are collected; it stays null when there is
     * no destinations dictionary.
     */
    private COSDictionary destinationsDict;

    private PDDocumentNameDestinationDictionary destinationNameDict;

    private PDDocumentNameDictionary documentNameDict;

    /**
     * Collected names. getNames hands out this list itself, so changes made by a caller also
     * affect containsName and size.
     */
    private List names;

    /**
     * Either dictionary may be null. Names are collected once, here, and read failures surface
     * from the constructor as ObteToValidationException.
     */
    public NamedDestinations(
        PDDocumentNameDestinationDictionary destinationNameDict,
        PDDocumentNameDictionary documentNameDict)
    {
        this.destinationNameDict = destinationNameDict;
        this.documentNameDict = documentNameDict;
        this.names = collectNames();
    }

    @Override
    public boolean available()
    {
        // False when neither source holds a name, which includes the case where both dictionaries
        // are null.
        if (this.names.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean containsName(String objectName)
    {
        return this.names.contains(objectName);
    }

    /**
     * Cannot be null.
     */
    @Override
    public int getPageIndexOf(String destName)
    {
        try {
            PDPageDestination pageDestination;
            // Names from the destinations dictionary are looked up there, the others in the name tree.
            if (this.destinationNameDict != null
                && this.destinationNameDict.getDestination(destName) != null) {
                pageDestination =
                    (PDPageDestination) this.destinationNameDict.getDestination(destName);
            } else {
                pageDestination =
                    (PDPageDestination) this.documentNameDict.getDests().getValue(destName);
            }
            // The page is resolved from the destination's page reference or page number by
            // PDFBox's retrievePageNumber.
            return pageDestination.retrievePageNumber();
        } catch (IOException ex) {
            GeneralIOExceptionDestinationMessage message =
                new GeneralIOExceptionDestinationMessage(ex);
            throw new ObteToValidationException(message);
        } catch (NullPointerException ex) {
            // A name found in neither source, or a missing Names dictionary or Dests tree, raises
            // a NullPointerException above. It is reported as a DestinationOnPageMessage naming
            // destName.
            DestinationOnPageMessage message =
                new DestinationOnPageMessage(destName);
            throw new ObteToValidationException(message);
        }
    }

    @Override
    public List getNames()
    {
        return this.names;
    }

    @Override
    public int size()
    {
        return this.names.size();
    }

    private List collectNames()
    {
        try {
            // Dictionary names are added before tree names, which fixes the order of the list.
            List list = new Vector();
            addNamesFromDictionary(list);
            addNamedDestinations(list);
            return list;
        } catch (IOException ex) {
            GeneralIOExceptionDestinationMessage message =
                new GeneralIOExceptionDestinationMessage(ex);
            throw new ObteToValidationException(message);
        }
    }

    private void addNamesFromDictionary(List list)
    {
        if (this.destinationNameDict != null) {
            this.destinationsDict = this.destinationNameDict.getCOSObject();
            // Every key of the destinations dictionary is taken as a destination name, whatever
            // value it maps to.
            for (Iterator keys =
                this.destinationsDict.keySet().iterator(); keys
                .hasNext();) {
                COSName key = (COSName) keys.next();
                list.add(key.getName());
            }
        }
    }

    private void addNamedDestinations(List list) throws IOException
    {
        // The Names dictionary may lack Dests, for example when it only holds embedded files.
        if (this.documentNameDict != null && this.documentNameDict.getDests() != null) {
            PDDestinationNameTreeNode destNameTree =
                    this.documentNameDict.getDests();
            addNamesOfTree(destNameTree, list);
        }
    }

    /**
     * The names of a tree node, then those of its kids; the root of a large tree holds only kids.
     */
    private void addNamesOfTree(PDNameTreeNode node, List list) throws IOException
    {
        // Recursion goes as deep as the name tree. Each node's own names are added first, then its
        // kids are visited in their list order.
        Map namedDestinations = node.getNames();
        if (namedDestinations != null) {
            for (Iterator names = namedDestinations.keySet().iterator(); names
                .hasNext();) {
                String destName = (String) names.next();
                list.add(destName);
            }
        }
        if (node.getKids() != null) {
            for (Iterator kids = node.getKids().iterator(); kids.hasNext();) {
                addNamesOfTree((PDNameTreeNode) kids.next(), list);
            }
        }
    }

}
