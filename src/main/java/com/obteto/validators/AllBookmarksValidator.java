package com.obteto.validators;

import com.obteto.internal.spi.Bookmark;

import obfuscated.BookmarkAvailableCheck;
import obfuscated.BookmarkDeadLinkCheck;
import obfuscated.BookmarkUniqueNameCheck;
import obfuscated.Generated;
import obfuscated.ResolvableCheck;

@Generated
public final class AllBookmarksValidator extends AbstractValidator {

  private Bookmark bookmarkRoot;

  protected AllBookmarksValidator(final DocumentValidator prevValidator) {
    super(prevValidator);
    bookmarkRoot = document.getBookmarkRoot();
  }

  public BookmarkDetailsValidator hasBookmark() {
    hasBookmarks();
    return new BookmarkDetailsValidator(document, this);
  }

  public AllBookmarksValidator hasBookmarks() {
    final ResolvableCheck resolver = new BookmarkAvailableCheck(
      bookmarkRoot);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  /**
   * Returns the root {@link Bookmark} of the document.
   *
   * @return The root of the bookmark tree.
   */
  public Bookmark getBookmarkRoot() {
    return bookmarkRoot;
  }

  public AllBookmarksValidator withDestinations() {
    final ResolvableCheck resolver = new BookmarkDeadLinkCheck(
      bookmarkRoot);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

  public AllBookmarksValidator withoutDuplicateNames() {
    final ResolvableCheck resolver = new BookmarkUniqueNameCheck(
      bookmarkRoot);
    resolver.resolvePages();
    resolver.verify(document);
    return this;
  }

}
