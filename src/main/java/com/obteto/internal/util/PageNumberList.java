package com.obteto.internal.util;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import obfuscated.Generated;

/**
 * A list of ints, used to keep pages.
 */
@Generated
public class PageNumberList implements Iterable<Integer> {
	protected List pageNumbers;

	public PageNumberList() {
		this.pageNumbers = new Vector();
	}

	public PageNumberList(final int numberOfItems) {
		this.pageNumbers = new Vector(numberOfItems);
	}

	public PageNumberList(final PageNumberList pageNumbers) {
		this(pageNumbers.size());
		for (final Iterator iter = pageNumbers.iterator();
				iter.hasNext();) {
			final Integer item = (Integer) iter.next();
			this.pageNumbers.add(item);
		}
	}

	public void add(final int pageNumber) {
		this.pageNumbers.add(pageNumber);
	}

	public void clear() {
		this.pageNumbers.clear();
	}

	public Integer get(final int i) {
		int pageNumber = ((Integer) this.pageNumbers.get(i))
				.intValue();
		return --pageNumber;
	}

	public boolean isEmpty() {
		return this.pageNumbers.isEmpty();
	}

	@Override
	public Iterator<Integer> iterator() {
		return this.pageNumbers.iterator();
	}

	public void remove(final Integer value) {

		final Integer correct = value.intValue() + 1;
		this.pageNumbers.remove(correct);
	}

	public void removeAllButThis(final Vector items) {
		for (int i = 0; i < this.pageNumbers.size(); i++) {
			int pageNumber = ((Integer) this.pageNumbers
					.get(i)).intValue();
			--pageNumber;
			if (!items.contains(new Integer(pageNumber))) {
				remove(pageNumber);
				// the next element moved to index i
				i--;
			}
		}
	}

	public int size() {
		return this.pageNumbers.size();
	}

	@Override
	public String toString() {
		return this.pageNumbers.toString();
	}

}
