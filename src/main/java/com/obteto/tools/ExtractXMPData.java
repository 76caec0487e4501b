package com.obteto.tools;

import com.obteto.AssertThat;
import com.obteto.internal.util.XmlReportBuilder;
import com.obteto.validators.DocumentValidator;

import obfuscated.Generated;

/**
 * A standalone program to search for and possibly retrieve all
 * XMP data in a document (Entry Point).
 * <p>
 * Call the program without arguments to get information
 * about usage.
 * </p>
 *
 * @see ExtractSignatureInfo
 * @see ExtractXFAData
 */
@Generated
public class ExtractXMPData
extends UtilityBase {


  private String sourcePath;
  private String outputDir;
  private String password;



  /**
   * Entry point of the tool.
   *
   * @throws Exception to have the proper exit code on errors.
   *
   * @param argv path to pdf, output directory, optional password
   */
  public static void main(final String[] argv)
  throws Exception {
    try {
      String[] argv_ = argv;
      if (argv_.length==0) {
        final String testrun = "../documents/pdf/used-for-tests/";
        argv_ = new String[2];
        argv_[0] = testrun+"xmp/bookmarkWithURLAction_noXMP.pdf";
        argv_[0] = testrun+"xmp/LXX_vocab.pdf";
        argv_[0] = testrun+"xfa/xfa-movie.pdf";
        argv_[0] = testrun+"pdf-compliance/pdf_a/pdf_a-1b/certificate-of-good-conduct1_tcm123-418663.pdf";
        argv_[0] = testrun+"xmp/metadata.pdf";
        argv_[0] = testrun+"xmp/metadata-added.pdf";
        argv_[1] = "./tmp/";
      }

      new ExtractXMPData(
        argv_);

    } catch (final Exception e) {
      showUsage(buildUsageMessage(e.getMessage()));
      throw e;
    }
  }



  /**
   * Creates a new instance to search for and extract XMP metadata.
   *
   *
   * @param argv path to pdf, output directory, optional password
   *
   * @throws Exception (insufficient arguments / files not found /
   * writing to output file fails).
   */
  public ExtractXMPData(
      final String[] argv)
      throws Exception {
    validateArguments(argv);
    readArguments(argv);
    printHeader();

    DocumentValidator documentValidator = null;
    if (password!=null&&!password.isEmpty()) {
      documentValidator = AssertThat.document(sourcePath, password);
    } else {
      documentValidator = AssertThat.document(sourcePath);
    }
    final String xmlString = XmlReportBuilder.toXmlString(documentValidator.getDocument().getXMPData());

    final String destinationFile = buildOutputPath();
    System.out.println("\t"+destinationFile);
    writeString(xmlString, openWriter(destinationFile));

    System.out.println("... finished.");
  }



  private void printHeader() {
    System.out.println("Start extracting XMP data ...");
    System.out.println("from: ");
    System.out.println("\t"+sourcePath);
    System.out.println("creating: ");
  }



  private String buildOutputPath() {
    final String name = fileNameWithoutExtension(sourcePath);
    return outputDir +"_xmpdata_"+ name +".out.xml";
  }



  @Override
  protected void validateArguments(
      final String[] argv)
  throws ObteToInvalidProgramInvokeException {
    checkArgumentCount(argv, 2);
  }



  @Override
  protected void readArguments(
      final String[] argv)
  throws ObteToInvalidProgramInvokeException {
    sourcePath = argv[0];
    outputDir = argv[1];
    outputDir = withTrailingSlash(outputDir);
    requireDirectory(outputDir);

    if (argv.length == 3) {
      password = argv[2];
    }
  }



  private static String buildUsageMessage(
      final String errormessage) {
    final StringBuffer out = new StringBuffer(400);
    out.append(errormessage).append("\n");
    out.append("\n");
    out.append("usage:").append("\n");
    out.append(ExtractXMPData.class.getSimpleName() + " <pdf-source> <destinationDIR> [password]").append("\n");
    return out.toString();
  }

}
