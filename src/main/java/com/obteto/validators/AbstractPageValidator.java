package com.obteto.validators;

import com.obteto.Constants;
import com.obteto.FormatUnit;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.page.PageScanFlag;
import com.obteto.filter.page.AnyPageMarker;
import com.obteto.filter.page.RangeEndMarker;
import com.obteto.filter.region.PageRegion;
import com.obteto.internal.DocumentFormatPoints;
import com.obteto.internal.spi.IDocument;
import com.obteto.internal.util.PageNumberList;
import com.obteto.messages.RegionOutsidePageMessage;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;

@Generated
public abstract class AbstractPageValidator extends AbstractValidator {

  protected PagesToUse pagesToUse;

  protected PageNumberList effectedPages;

  protected PageScanFlag pageScanFlag;

  protected PageRegion region;

  protected AbstractPageValidator(final IDocument document) {
    super(document);
    region = createFullSizeRegionFromDocument();
    setPagesToUse(Constants.ON_ANY_PAGE);
  }

  protected AbstractPageValidator(final AbstractPageValidator prevValidator) {
    super(prevValidator);
    effectedPages = prevValidator.effectedPages;
    pagesToUse = prevValidator.pagesToUse;
    region = prevValidator.region;
    document = prevValidator.document;
    pageScanFlag = prevValidator.pageScanFlag;
  }

  public PageRegion createFullSizeRegionFromDocument() {
    final DocumentFormatPoints format = document
      .getFormat(0);
    final int width = format.getWidthInPoints();
    final int height = format.getHeightInPoints();
    final PageRegion result = new PageRegion(0, 0, width, height,
      FormatUnit.POINTS);
    result.setPageHeightInPoints(height);
    result.setName("PAGE_FULL_SIZE");
    return result;
  }

  public PageNumberList getEffectedPages() {
    return effectedPages;
  }

  public PageScanFlag getPageScanFlag() {
    return pageScanFlag;
  }

  /**
   * Defines the region (in points) that should be validated. See also the
   * {@link PageRegion} class.
   *
   * @param pRegion
   *              The region in which the text is to be seek. See the
   *              PageRegion class for details.
   */
  @Guarded
  public void setRegion(final PageRegion pRegion) {
    GuardAspect.getInstance().checkValidatorArgument(pRegion);
    this.region = pRegion;
    this.region = setRegionPageHeight(pRegion);
    checkRegionWithinPage(pRegion);
  }

  /**
   * Defines the pages that should be validated.
   *
   * @param pages
   *              The pages to be validated. See the {@link PagesToUse}
   *              class and applicable static methods for details.
   */
  @Guarded
  protected void setPagesToUse(final PagesToUse pages) {
    GuardAspect.getInstance().checkValidatorArgument(pages);
    pagesToUse = pages;
    effectedPages = pages.getPageNumbersInEffect(document);
    updateScanFlag(pages);
  }

  private PageRegion setRegionPageHeight(final PageRegion pRegion) {
    pRegion.setPageHeightInPoints(document.getFormat(0)
      .getHeightInPoints());
    return pRegion;
  }

  private void checkRegionWithinPage(final PageRegion pRegion) {
    final DocumentFormatPoints format = document
      .getFormat(0);
    if (!format.getRectangleUpperLeftBasedPoints().contains(pRegion
      .getRectangleUpperLeftBasedPoints())) {
      throw new ObteToValidationException(new RegionOutsidePageMessage(
        format, pRegion));
    }
  }

  // Sets one of three page scan flags depending on the kind of pages
  // to use: any page / concatenated pages / every page
  private void updateScanFlag(final PagesToUse pages) {
    if (pages instanceof AnyPageMarker) {
      pageScanFlag = PageScanFlag.MATCH_ON_ANY_PAGE;
    }
    else if (pages instanceof RangeEndMarker) {
      pageScanFlag = PageScanFlag.MATCH_ON_CONCATENATED_PAGES;
    }
    else {
      pageScanFlag = PageScanFlag.MATCH_ON_EVERY_PAGE;
    }
  }

}
