/*
 * Builds one bookmark of a document outline from a PDFBox outline item, reading its title, URI,
 * destination page, destination name and open state at construction. Nodes are linked into a tree
 * by addChild, which also sets each child's depth. getNumberOfBookmarks counts the nodes below
 * this one recursively. The document is kept to turn a destination page into a page number.
 */
package com.obteto.adapter.pdfbox;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.spi.Bookmark;
import com.obteto.messages.GeneralIOExceptionDestinationMessage;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import obfuscated.GuardMethodMarker;
import obfuscated.PdfDictionaries;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

/**
 * A bookmark is a node from the documents' outline.
 *
 */
public class OutlineNode implements Bookmark
{
    private String label = "";

    private String uri = "";

    /**
     * 1-based page of the destination. It is -1 when the item yields no destination page and 0
     * when that page is not in the page tree. It also stays 0 for a node built from a null item.
     */
    private int pageNumber;

    private String linkName = "";

    private boolean hasDestination = false;

    private boolean open = false;

    /**
     * 0 for the root, 1 for the top-level bookmarks; set when the node is added to its parent.
     */
    private int level = 0;

    private PDDocument document;

    /**
     * Child bookmarks in the order they were added.
     */
    private List children = new Vector();

    /**
     * Cannot be null.
     *
     * @throws IOException
     */
    public OutlineNode(PDDocument document, PDOutlineItem outlineItem) throws IOException
    {
        this.document = document;
        // With a null item every field keeps its default: empty texts, page 0, closed and without
        // destination.
        if (outlineItem != null) {
            loadLabel(outlineItem);
            loadUri(outlineItem);
            loadPageNumber(outlineItem);
            loadLinkName(outlineItem);

            if (outlineItem.getDestination() != null) {
                this.hasDestination = true;
            }
            this.open = outlineItem.isNodeOpen();
        }

    }

    @Override
    public void addChild(Bookmark node)
    {
        // The child must be an OutlineNode. Its level is taken from this node's level at the time
        // of the call, so a parent must be attached to its own parent before it receives children;
        // descendants already added are not updated later.
        this.children.add(node);
        ((OutlineNode) node).level = this.level + 1;
    }

    @Override
    public boolean isOpen()
    {
        return this.open;
    }

    @Override
    public boolean hasDestination()
    {
        return this.hasDestination;
    }

    @Override
    public List getChildren()
    {
        return this.children;
    }

    @Override
    public String getLabel()
    {
        return this.label;
    }

    @Override
    public String getLinkName()
    {
        return this.linkName;
    }

    @Override
    public int getPageNumber()
    {
        return this.pageNumber;
    }

    @Override
    public int getNumberOfBookmarks()
    {
        // Subtracts one so that this node itself is not counted.
        return countNodes(this) - 1;
    }

    private int countNodes(Bookmark node)
    {
        // Example: a node with two children, the first of which has one child, gives 1 + (1 + 1) +
        // 1 = 4, and getNumberOfBookmarks then reports 3.
        int child = 1;
        List children = node.getChildren();
        if (!children.isEmpty()) {
            for (Iterator iterator = children.iterator(); iterator.hasNext();) {
                Bookmark target = (Bookmark) iterator.next();
                child = child + countNodes(target);
            }
            return child;
        }
        return child;
    }

    @Override
    public int getLevel()
    {
        return this.level;
    }

    @Override
    public String getActionTarget()
    {
        return this.uri;
    }

    /* generated code */
    @Override
    @GuardMethodMarker
    public int hashCode()
    {
        // Uses the same five fields as equals. open, level, children and document take no part, so
        // two nodes with different subtrees or depths can be equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + (hasDestination ? 1231 : 1237);
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        result = prime * result + ((linkName == null) ? 0 : linkName.hashCode());
        result = prime * result + pageNumber;
        result = prime * result + ((uri == null) ? 0 : uri.hashCode());
        return result;
    }

    /* generated code */
    @Override
    @GuardMethodMarker
    public boolean equals(Object obj)
    {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        OutlineNode other = (OutlineNode) obj;
        if (hasDestination != other.hasDestination) { return false; }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) { return false; }
        if (linkName == null) {
            if (other.linkName != null) {
                return false;
            }
        } else if (!linkName.equals(other.linkName)) { return false; }
        if (pageNumber != other.pageNumber) { return false; }
        if (uri == null) {
            if (other.uri != null) {
                return false;
            }
        } else if (!uri.equals(other.uri)) { return false; }
        return true;
    }

    private String destinationName(COSDictionary itemDictionary)
    {
        // Reads the name under D in the A action dictionary. A missing A dictionary throws here,
        // and loadLinkName turns that into an empty link name.
        COSDictionary actionPath =
            (COSDictionary) itemDictionary
                .getDictionaryObject(COSName.A);
        return actionPath.getNameAsString(COSName.D);
    }

    private String uriName(COSDictionary itemDictionary)
    {
        // Reads the URI entry of the A action dictionary. A missing dictionary or entry fails in
        // loadUri, which then sets an empty URI.
        COSDictionary actionPath =
            (COSDictionary) itemDictionary
                .getDictionaryObject(COSName.A);
        return actionPath.getNameAsString(COSName.URI);
    }

    private int computePageNumber(PDPage destinationPage)
    {
        // indexOf gives a 0-based position, or -1 for a page outside the page tree, so adding one
        // yields a 1-based number or 0. For example, the third page gives 3.
        return document.getDocumentCatalog().getPages().indexOf(
            destinationPage) + 1;
    }

    private void loadLabel(PDOutlineItem outlineItem)
    {
        String title = PdfDictionaries.getItemTitle(outlineItem);
        // A missing title becomes an empty label; otherwise surrounding whitespace is trimmed.
        if (title == null) {
            this.label = "";
        } else {
            this.label = title.trim();
        }
    }

    private void loadLinkName(PDOutlineItem outlineItem)
    {
        try {
            COSDictionary itemDictionary =
                outlineItem.getCOSObject();
            this.linkName = destinationName(itemDictionary).trim();
        } catch (Exception ex) {
            // Any failure, such as a missing A dictionary or D name, leaves the link name empty
            // instead of failing construction.
            this.linkName = "";
        }
    }

    private void loadPageNumber(PDOutlineItem outlineItem)
    {
        try {
            PDPage destinationPage =
                outlineItem.findDestinationPage(document);
            if (destinationPage == null) {
                // A null destination page is marked with -1, which keeps it apart from the 0
                // produced for a page outside the page tree.
                this.pageNumber = -1;
            } else {
                this.pageNumber = computePageNumber(destinationPage);
            }

        } catch (IOException ex) {
            // Only an IOException from resolving the page escapes construction, and it is wrapped
            // as ObteToValidationException.
            GeneralIOExceptionDestinationMessage message =
                new GeneralIOExceptionDestinationMessage(ex);
            throw new ObteToValidationException(message);
        }
    }

    private void loadUri(PDOutlineItem outlineItem)
    {
        try {
            COSDictionary itemDictionary =
                outlineItem.getCOSObject();
            this.uri = uriName(itemDictionary).trim();
        } catch (Exception ex) {
            this.uri = "";
        }
    }

}
