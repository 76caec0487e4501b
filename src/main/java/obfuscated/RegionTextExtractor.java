package obfuscated;

import java.awt.geom.Rectangle2D;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.text.PDFTextStripperByArea;

/**
 * Extracts the text of a single region of a page.
 * 
 */
public class RegionTextExtractor extends PDFTextStripperByArea {

    /**
     * @param region the region to extract.
     * @throws IOException iff the text stripper cannot be instantiated.
     */
    public RegionTextExtractor(Rectangle2D region) throws IOException {
        // Sorting by position returns region text in reading order rather than the order of the
        // content stream.
        this.setSortByPosition(true);
        // The single region is stored under the fixed key "region", which extractTextOnPage reads
        // back.
        this.addRegion("region", region);
    }

    /**
     * @param page the page to extract from.
     * @param pageNumber the page number.
     * @return the extracted text.
     * @throws IOException iff the text cannot be extracted.
     */
    public String extractTextOnPage(PDPage page, int pageNumber) throws IOException {
        // Start and end are set to the same number, so only this one page qualifies.
        this.setStartPage(pageNumber);
        this.setEndPage(pageNumber);
        this.extractRegions(page);
        // The key must match the one used in the constructor, or no text is found.
        return this.getTextForRegion("region");
    }
}
