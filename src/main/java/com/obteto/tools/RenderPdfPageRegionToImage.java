package com.obteto.tools;

import com.obteto.filter.region.RectangleUpperLeftBasedMillis;
import com.obteto.internal.util.Numbers;
import com.obteto.util.ImageHelper;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import obfuscated.Generated;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * <p>A standalone program, that renders sections of a PDF page into a image file (PNG).</p>
 * <p>
 * Call the program without arguments to get information
 * about usage.
 * </p>
 */
@Generated
public class RenderPdfPageRegionToImage
extends UtilityBase {


  private String sourcePath;
  private String outputDir;
  private String password;
  private static final String NO_PASSWORD = null;
  private int pageNumber = 1;
  private int areaLeftX;
  private int areaUpperY;
  private int areaWidth;
  private int areaHeight;
  private int pageHeightInMillis;
  private Rectangle2D region;



  /**
   * Entry point of the tool.
   *
   * @throws Exception to have the proper exit code on errors.
   *
   * @param argv path to pdf, page number, output directory, region in millimeters,
   * page height in millimeters, optional password
   */
  public static void main(final String[] argv)
  throws Exception {
    try {
      String[] argv_ = argv;
      if (argv_.length==0) {
        final String file = "../using-obteto/obteto-java_demos/src/test/resources/pdf-in-tests/images/documentWithLogo.pdf";
        final String password = NO_PASSWORD;
        final String pageNumber = "1";
        final String x = "0";
        final String y = "0";
        final String width = "210";
        final String height = "297";
        final String pageHeight = "297";
        final String destinationDirectory = "./tmp/";


        argv_ = new String[] {
            file,
            pageNumber,
            destinationDirectory,
            x, y, width, height, pageHeight,
            password
        };
      }

      new RenderPdfPageRegionToImage(
        argv_);

    } catch (final Exception e) {
      showUsage(buildUsageMessage(e.getMessage()));
      throw e;
    }
  }



  /**
   * Creates a new instance to render a section of certain PDF page.
   *
   *
   * @param argv path to pdf, page number, output directory, region in millimeters,
   * page height in millimeters, optional password
   *
   * @throws Exception (insufficient arguments / files not found /
   * writing to output file fails).
   */
  public RenderPdfPageRegionToImage(
      final String[] argv)
      throws Exception {
    validateArguments(argv);
    readArguments(argv);
    printHeader();

    final File destinationFile = buildOutputFile(sourcePath);

    renderRegion(destinationFile);

    System.out.println("... finished.");
  }



  @SuppressWarnings("resource")
  private void renderRegion(
      final File destinationFile)
      throws IOException {

    final PDDocument document = loadDocument(new File(sourcePath));

    final PDFRenderer renderer = new PDFRenderer(document);

    final int numberOfPages = document.getNumberOfPages();

    if (pageNumber > numberOfPages) {
      final String msg = "The current document contains less pages than the intended page for Rendering.";
      System.err.println(msg);
      throw new ObteToInvalidProgramInvokeException(msg);
    }

    final BufferedImage image = renderer.renderImage(pageNumber-1);

    final int x = Numbers.roundToInt(region.getX());
    final int y = Numbers.roundToInt(region.getY());
    final int h = Numbers.roundToInt(region.getHeight());
    final int w = Numbers.roundToInt(region.getWidth());
    final BufferedImage subImage = image.getSubimage(x, y, w, h);

    ImageHelper.writeImageIn72DPI(subImage, destinationFile);

    document.close();
  }



  private PDDocument loadDocument(
      final File sourceFile)
      throws IOException {
    if (password==NO_PASSWORD) {
      return PDDocument.load(sourceFile);
    } else {
      return PDDocument.load(sourceFile, password);
    }
  }



  private void printHeader() {
    System.out.println("Start rendering section ...");
    System.out.println("from page "+pageNumber+" of: ");
    System.out.println("\t"+sourcePath);
    System.out.println("creating: ");
  }



  private File buildOutputFile(
      final String inputPath)
      throws FileNotFoundException {
    final String name = fileNameWithoutExtension(inputPath);
    final String destinationFile = outputDir +"_rendered_"
        + name
        +"_page-"
        +pageNumber
        +"_area-"
        +areaLeftX+"-"+areaUpperY+"-"+areaWidth+"-"+areaHeight
        +".out.png";
    System.out.println("\t"+destinationFile);
    return new File(destinationFile);
  }



  @Override
  protected void validateArguments(
      final String[] argv)
  throws ObteToInvalidProgramInvokeException {
    checkArgumentCount(argv, 8);
  }



  @Override
  protected void readArguments(
      final String[] argv)
  throws ObteToInvalidProgramInvokeException {
    sourcePath = argv[0];
    pageNumber = Integer.parseInt(argv[1]);
    outputDir = argv[2];
    outputDir = withTrailingSlash(outputDir);
    requireDirectory(outputDir);
    region = parseRegion(argv);

    if (argv.length==9) {
      password = argv[8];
    } else {
      password = NO_PASSWORD;
    }

  }



  private Rectangle2D parseRegion(
      final String[] argv)
      throws ObteToInvalidProgramInvokeException {
    areaLeftX = Integer.parseInt(argv[3]);
    areaUpperY = Integer.parseInt(argv[4]);
    areaWidth = Integer.parseInt(argv[5]);
    areaHeight = Integer.parseInt(argv[6]);
    pageHeightInMillis = Integer.parseInt(argv[7]);
    final RectangleUpperLeftBasedMillis area = new RectangleUpperLeftBasedMillis(areaLeftX, areaUpperY, areaWidth, areaHeight);
    area.setPageHeightInMillis(pageHeightInMillis);
    return area.getRectangleUpperLeftBasedPoints();
  }



  private static String buildUsageMessage(
      final String errormessage) {
    final StringBuffer out = new StringBuffer(400);
    out.append(errormessage).append("\n");
    out.append("\n");
    out.append("usage:").append("\n");
    out.append(RenderPdfPageRegionToImage.class.getSimpleName() + " <pdf-source> <page-number> <destinationDIR> <leftX> <upperY> <width> <height> <page-height> [password]").append("\n");
    return out.toString();
  }

}
