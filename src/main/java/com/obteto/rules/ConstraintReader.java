package com.obteto.rules;

import com.obteto.WhitespaceProcessing;
import com.obteto.errors.ObteToValidationException;
import com.obteto.filter.page.EveryPage;
import com.obteto.filter.page.PagesToUse;
import com.obteto.filter.region.PageRegion;
import com.obteto.messages.ConstraintCellNotNumericMessage;
import com.obteto.messages.ConstraintEmptyRegionIDMessage;
import com.obteto.messages.ConstraintIDAvailableMessage;
import com.obteto.messages.ConstraintInvalidHeightMessage;
import com.obteto.messages.ConstraintInvalidPageValueMessage;
import com.obteto.messages.ConstraintInvalidWhitespaceMessage;
import com.obteto.messages.ConstraintInvalidWidthMessage;
import com.obteto.messages.ConstraintNegativeXValueMessage;
import com.obteto.messages.ConstraintNegativeYValueMessage;
import com.obteto.messages.ConstraintNoSheetForRegionDefinitionsFoundMessage;
import com.obteto.messages.ConstraintRegionNameNotFoundMessage;
import com.obteto.messages.ConstraintUnhandledCellTypeMessage;
import com.obteto.messages.GeneralIOExceptionReadFileMessage;
import com.obteto.util.ConfigHelper;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Reads the regions and the constraints of a constraint workbook (.xlsx).
 * Row 1 of each sheet is a header; blank rows are skipped.
 * <ul>
 * <li>Sheet "regions": A = region name, B = x, C = y, D = width, E = height,
 * in whole millimetres from the upper left corner of the page.</li>
 * <li>Sheet "constraints": A = id, B = pages (empty for every page, "3",
 * "1,3,5" or "2-4"), C = region name, D = constraint type, E = whitespace
 * (IGNORE, KEEP or NORMALIZE; empty for NORMALIZE), F = message.</li>
 * </ul>
 * Every fault found is added to the warnings as a message.
 */
final class ConstraintReader {

	private static final String REGION_SHEET = "regions";

	private static final String CONSTRAINT_SHEET = "constraints";

	private File constraintFile;

	ConstraintReader(File constraintFile) {
		this.constraintFile = constraintFile;
	}

	/**
	 * @param warnings
	 *            collects the faults found in the workbook
	 * @return the constraints of the workbook
	 */
	List getAllConstraints(List warnings) {
		try {
			Workbook workbook = WorkbookFactory.create(constraintFile, null, true);
			try {
				Sheet regionSheet = workbook.getSheet(REGION_SHEET);
				if (regionSheet == null) {
					warnings.add(new ConstraintNoSheetForRegionDefinitionsFoundMessage(
							constraintFile));
					return new Vector();
				}
				Map regions = readRegions(regionSheet, warnings);
				return readConstraints(workbook.getSheet(CONSTRAINT_SHEET), regions,
						warnings);
			} finally {
				workbook.close();
			}
		} catch (IOException e) {
			throw new ObteToValidationException(new GeneralIOExceptionReadFileMessage(e));
		}
	}

	private Map readRegions(Sheet sheet, List warnings) {
		Map regions = new HashMap();
		for (int r = 1; r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			if (isBlank(row, 5)) {
				continue;
			}
			String name = readText(row, 0, warnings);
			Integer x = readNumber(row, 1, warnings);
			Integer y = readNumber(row, 2, warnings);
			Integer width = readNumber(row, 3, warnings);
			Integer height = readNumber(row, 4, warnings);
			if (isNewId(name, row, regions.keySet(), warnings)) {
				// A faulty region is kept as null, so that the constraints naming it are not
				// reported as well.
				regions.put(name, createRegion(name, x, y, width, height, warnings));
			}
		}
		return regions;
	}

	private PageRegion createRegion(String name, Integer x, Integer y,
			Integer width, Integer height, List warnings) {
		if (x == null || y == null || width == null || height == null) {
			return null;
		}
		int faults = warnings.size();
		if (x.intValue() < 0) {
			warnings.add(new ConstraintNegativeXValueMessage(name));
		}
		if (y.intValue() < 0) {
			warnings.add(new ConstraintNegativeYValueMessage(name));
		}
		if (width.intValue() <= 0) {
			warnings.add(new ConstraintInvalidWidthMessage(name));
		}
		if (height.intValue() <= 0) {
			warnings.add(new ConstraintInvalidHeightMessage(name));
		}
		if (warnings.size() > faults) {
			return null;
		}
		PageRegion region = new PageRegion(x.intValue(), y.intValue(),
				width.intValue(), height.intValue());
		region.setName(name);
		return region;
	}

	private List readConstraints(Sheet sheet, Map regions, List warnings) {
		List constraints = new Vector();
		if (sheet == null) {
			return constraints;
		}
		Set ids = new HashSet();
		for (int r = 1; r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			if (isBlank(row, 6)) {
				continue;
			}
			String id = readText(row, 0, warnings);
			String definedPages = readText(row, 1, warnings);
			String regionName = readText(row, 2, warnings);
			String type = readText(row, 3, warnings);
			String whitespace = readText(row, 4, warnings);
			String message = readText(row, 5, warnings);
			if (isNewId(id, row, ids, warnings)) {
				ids.add(id);
			}

			BaseConstraint constraint = new CompareDocumentRule();
			constraint.setId(id);
			constraint.setPages(definedPages, readPages(definedPages, id, warnings));
			if (!regions.containsKey(regionName)) {
				warnings.add(new ConstraintRegionNameNotFoundMessage(id, regionName));
			}
			constraint.setRegion(regionName, (PageRegion) regions.get(regionName));
			// The types are compared exactly, so they are kept in lower case.
			constraint.setConstraintType(type.toLowerCase(ConfigHelper.getLocale()));
			if (whitespace.length() > 0) {
				constraint.setWhitespace(readWhitespace(whitespace, id, warnings));
			}
			constraint.setMessage(message);
			constraints.add(constraint);
		}
		return constraints;
	}

	/**
	 * @return the pages, or <code>null</code> if the text is not valid
	 */
	private PagesToUse readPages(String text, String id, List warnings) {
		if (text.length() == 0) {
			return EveryPage.getInstance();
		}
		try {
			int dash = text.indexOf('-');
			if (dash > 0) {
				int from = Integer.parseInt(text.substring(0, dash).trim());
				int to = Integer.parseInt(text.substring(dash + 1).trim());
				if (from >= 1 && from <= to) {
					return PagesToUse.spanningFrom(from).to(to);
				}
			} else {
				String[] parts = text.split(",");
				int[] numbers = new int[parts.length];
				int smallest = Integer.MAX_VALUE;
				for (int i = 0; i < parts.length; i++) {
					numbers[i] = Integer.parseInt(parts[i].trim());
					smallest = Math.min(smallest, numbers[i]);
				}
				if (smallest >= 1) {
					return PagesToUse.getPages(numbers);
				}
			}
		} catch (NumberFormatException e) {
			// reported below
		}
		warnings.add(new ConstraintInvalidPageValueMessage(text, id));
		return null;
	}

	/**
	 * @return the whitespace processing, or <code>null</code> if the name is
	 *         not valid
	 */
	private WhitespaceProcessing readWhitespace(String name, String id,
			List warnings) {
		WhitespaceProcessing[] values = WhitespaceProcessing.values();
		for (int i = 0; i < values.length; i++) {
			if (values[i].name().equalsIgnoreCase(name)) {
				return values[i];
			}
		}
		warnings.add(new ConstraintInvalidWhitespaceMessage(id, name));
		return null;
	}

	private boolean isNewId(String id, Row row, Collection usedIds,
			List warnings) {
		if (id.length() == 0) {
			warnings.add(new ConstraintEmptyRegionIDMessage(row.getRowNum() + 1,
					'A'));
			return false;
		}
		if (usedIds.contains(id)) {
			warnings.add(new ConstraintIDAvailableMessage(row.getRowNum() + 1, 'A'));
			return false;
		}
		return true;
	}

	/**
	 * @return the trimmed text of the cell; a whole number as digits; "" for
	 *         an empty cell
	 */
	private String readText(Row row, int column, List warnings) {
		Cell cell = row.getCell(column);
		if (cell == null || cell.getCellType() == CellType.BLANK) {
			return "";
		}
		if (cell.getCellType() == CellType.STRING) {
			return cell.getStringCellValue().trim();
		}
		if (cell.getCellType() == CellType.NUMERIC) {
			double value = cell.getNumericCellValue();
			if (value == Math.rint(value)) {
				return String.valueOf((long) value);
			}
			return String.valueOf(value);
		}
		warnings.add(new ConstraintUnhandledCellTypeMessage(row.getRowNum() + 1,
				columnLetter(column)));
		return "";
	}

	/**
	 * @return the number of the cell rounded to a whole number, or
	 *         <code>null</code> if the cell holds no number
	 */
	private Integer readNumber(Row row, int column, List warnings) {
		Cell cell = row.getCell(column);
		if (cell == null || cell.getCellType() != CellType.NUMERIC) {
			warnings.add(new ConstraintCellNotNumericMessage(row.getRowNum() + 1,
					columnLetter(column)));
			return null;
		}
		return Integer.valueOf((int) Math.round(cell.getNumericCellValue()));
	}

	private boolean isBlank(Row row, int columns) {
		if (row == null) {
			return true;
		}
		for (int c = 0; c < columns; c++) {
			Cell cell = row.getCell(c);
			if (cell != null && cell.getCellType() != CellType.BLANK) {
				return false;
			}
		}
		return true;
	}

	private char columnLetter(int column) {
		return (char) ('A' + column);
	}
}
