package com.obteto.rules;

import com.obteto.errors.ObteToValidationException;
import com.obteto.internal.util.FileUtil;
import com.obteto.messages.CollectedConstraintsMessage;
import com.obteto.messages.ConstraintNotAvailableMessage;

import java.io.File;
import java.util.List;
import java.util.Vector;

/**
 * The constraints of a constraint workbook (.xlsx), read when the object is
 * created. A missing file, or a workbook with faults, is reported at once.
 */
public class PDFValidationConstraints {

	private File constraintFile;

	private List constraints;

	/**
	 * @param workbookPath
	 *            the constraint workbook (.xlsx)
	 */
	public PDFValidationConstraints(String workbookPath) {
		constraintFile = new File(workbookPath);
		if (!constraintFile.isFile() || !FileUtil.isExcelFile(constraintFile)) {
			throw new ObteToValidationException(
					new ConstraintNotAvailableMessage(constraintFile));
		}

		List warnings = new Vector();
		constraints = ConstraintLoader.loadConstraints(constraintFile, warnings);
		if (!warnings.isEmpty()) {
			throw new ObteToValidationException(
					new CollectedConstraintsMessage(constraintFile, warnings));
		}
	}

	/**
	 * @return the {@link com.obteto.internal.spi.IConstraint}s of the workbook
	 */
	public List getConstraints() {
		return constraints;
	}

	public File getConstraintFile() {
		return constraintFile;
	}
}
