package obfuscated;

import com.obteto.adapter.pdfbox.PdfBoxImage;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.spi.IImage;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.GeneralIOExceptionExtractImageMessage;
import com.obteto.messages.IPDFUnitMessage;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.DrawObject;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.contentstream.operator.state.Concatenate;
import org.apache.pdfbox.contentstream.operator.state.Restore;
import org.apache.pdfbox.contentstream.operator.state.Save;
import org.apache.pdfbox.contentstream.operator.state.SetGraphicsStateParameters;
import org.apache.pdfbox.contentstream.operator.state.SetMatrix;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Matrix;

/**
 * Collects the images lying inside a region of the given pages and returns
 * them by name, each image only once, together with the pages it appears on.
 */
public final class RegionImageCollector extends PDFStreamEngine {

	private Rectangle2D region;
	private int pageNumber;
	private Hashtable imagesByName;

	private RegionImageCollector(Rectangle2D region) {
		this.region = region;
		// These operators keep the graphics state and its transformation matrix current through
		// cm, q, Q and gs. Without them the matrix read at each image draw would stay at its
		// initial value.
		addOperator(new Concatenate());
		addOperator(new DrawObject());
		addOperator(new Restore());
		addOperator(new Save());
		addOperator(new SetGraphicsStateParameters());
		addOperator(new SetMatrix());

		imagesByName = new Hashtable();
	}

	/**
	 * Returns image name (object number, else resource name) mapped to image. An IOException on
	 * any page becomes a ObteToValidationException.
	 */
	public static Hashtable collectImages(IDocument document, PageNumberList pages,
			PageRegion pageRegion) {
		try {
			Rectangle2D region = pageRegion.getRectangleLowerLeftBasedPoints();
			RegionImageCollector regionImageCollector = new RegionImageCollector(
					region);
			for (int i = 0; i < pages.size(); i++) {
				regionImageCollector.scanPage(document, pages.get(i).intValue());
			}
			return regionImageCollector.imagesByName;
		} catch (IOException e) {
			IPDFUnitMessage message = new GeneralIOExceptionExtractImageMessage(
					document, e);
			throw new ObteToValidationException(message);
		}
	}

	@Override
	protected void processOperator(Operator operator, List operands) throws IOException {
		// Do is handled here and never passed on, so the registered DrawObject does not run and
		// form XObjects are not entered. Only images drawn straight from the page content are
		// seen.
		if ("Do".equals(operator.getName())) {
			COSName objectName = (COSName) operands.get(0);
			// get the PDF object
			PDXObject xobject = getResources().getXObject(objectName);
			if (xobject instanceof PDImageXObject) {
				// image found
				collectImageIfVisible(objectName, xobject);
			}
		} else {
			// default processing
			super.processOperator(operator, operands);
		}
	}

	private void scanPage(IDocument document, int pageNumber) throws IOException {
		// Must be set before processPage, since addImage records this number for every image
		// drawn.
		this.pageNumber = pageNumber;
		PDPage aPage = document.getPage(pageNumber).getPdfPage();
		processPage(aPage);
	}

	private void collectImageIfVisible(COSName objectName, PDXObject xobject) {
		Matrix imageMatrix = getGraphicsState().getCurrentTransformationMatrix();
		if (isInsideRegion(imageMatrix)) {
			PDImageXObject imageXObject = (PDImageXObject) xobject;
			// Producers reuse resource names on every page (PDFBox names the first image of each
			// page Im1), so an image is named by its object number where it has one.
			COSBase reference = getResources().getCOSObject().getCOSDictionary(COSName.XOBJECT)
					.getItem(objectName);
			String imageName = reference instanceof COSObject
					? "obj" + ((COSObject) reference).getObjectNumber() : objectName.getName();
			addImage(imageName, imageXObject);
		}
	}

	/**
	 * The box is the unit square mapped by the matrix, with the translation as lower-left corner
	 * and the scales as width and height. For example, translate (100, 200) with scales 50 and 30
	 * gives 100..150 by 200..230. Only fully contained images count.
	 */
	private boolean isInsideRegion(Matrix matrix) {
		float x = matrix.getTranslateX();
		float y = matrix.getTranslateY();
		float imageXScale = matrix.getScalingFactorX();
		float imageYScale = matrix.getScalingFactorY();
		// The translation is taken as the lower-left corner of the image box.

		Rectangle2D imageBox = new Rectangle2D.Double(x, y, imageXScale,
				imageYScale);
		return region.contains(imageBox);
	}

	private void addImage(String imageName, PDImageXObject imageXObject) {
		IImage image = new PdfBoxImage(imageXObject);
		// The same image drawn on several pages is stored once; each draw adds its page again.
		if (imagesByName.containsKey(imageName))
			((IImage) imagesByName.get(imageName)).addRelatedPage(pageNumber);
		else {
			image.addRelatedPage(pageNumber);
			imagesByName.put(imageName, image);
		}
	}

}
