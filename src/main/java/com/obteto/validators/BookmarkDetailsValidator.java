package com.obteto.validators;

import com.obteto.internal.spi.Bookmark;
import com.obteto.internal.spi.IDocument;

import obfuscated.BookmarkLabelCheck;
import obfuscated.BookmarkLabelPageCheck;
import obfuscated.BookmarkLinkNameCheck;
import obfuscated.BookmarkPageLinkCheck;
import obfuscated.BookmarkUriCheck;
import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.ResolvableCheck;

import org.aspectj.runtime.internal.Conversions;

@Generated
public final class BookmarkDetailsValidator extends AbstractValidator {

  private AllBookmarksValidator bookmarksValidator;

  protected BookmarkDetailsValidator(final IDocument document,
    final AllBookmarksValidator bookmarksValidator) {
    super(document);
    this.bookmarksValidator = bookmarksValidator;
  }

  @Guarded
  public AllBookmarksValidator withLabel(final String label) {
    GuardAspect.getInstance().checkValidatorArgument(label);
    final Bookmark bookmarkRoot = bookmarksValidator.getBookmarkRoot();
    final ResolvableCheck resolver = new BookmarkLabelCheck(label,
      bookmarkRoot);
    resolver.resolvePages();
    resolver.verify(document);
    return bookmarksValidator;
  }

  @Guarded
  public AllBookmarksValidator withLabelLinkingToPage(final String label,
    final int pageNumber) {
    GuardAspect.getInstance().checkValidatorArgumentPair(label,
      Conversions.intObject(pageNumber));
    GuardAspect.getInstance().checkLabelAndPage(label, pageNumber);
    final Bookmark bookmarkRoot = bookmarksValidator.getBookmarkRoot();
    final ResolvableCheck resolver = new BookmarkLabelPageCheck(label,
      pageNumber, bookmarkRoot);
    resolver.resolvePages();
    resolver.verify(document);
    return bookmarksValidator;
  }

  @Guarded
  public AllBookmarksValidator withLinkToName(final String name) {
    GuardAspect.getInstance().checkValidatorArgument(name);
    final Bookmark bookmarkRoot = bookmarksValidator.getBookmarkRoot();
    final ResolvableCheck resolver = new BookmarkLinkNameCheck(name,
      bookmarkRoot);
    resolver.resolvePages();
    resolver.verify(document);
    return bookmarksValidator;
  }

  @Guarded
  public AllBookmarksValidator withLinkToPage(final int pageNumber) {
    GuardAspect.getInstance().checkValidatorArgument(
      Conversions.intObject(pageNumber));
    final Bookmark bookmarkRoot = bookmarksValidator.getBookmarkRoot();
    final ResolvableCheck resolver = new BookmarkPageLinkCheck(pageNumber,
      bookmarkRoot);
    resolver.resolvePages();
    resolver.verify(document);
    return bookmarksValidator;
  }

  @Guarded
  public AllBookmarksValidator withLinkToURI(final String linkUri) {
    GuardAspect.getInstance().checkValidatorArgument(linkUri);
    final Bookmark bookmarkRoot = bookmarksValidator.getBookmarkRoot();
    final ResolvableCheck resolver = new BookmarkUriCheck(linkUri,
      bookmarkRoot);
    resolver.resolvePages();
    resolver.verify(document);
    return bookmarksValidator;
  }

}
