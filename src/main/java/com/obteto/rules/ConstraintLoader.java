package com.obteto.rules;

import com.obteto.internal.spi.IConstraint;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Facade-class to read the constraint configuration and create a list of
 * {@link IConstraint}s.
 */
public final class ConstraintLoader {

	/**
	 * Facade for all the details how to read and create constraints.
	 * 
	 * @param environmentFile
	 *            configuration file
	 * @param warnings
	 *            collects warning messages
	 * @return list with the constraints
	 */
	public static List loadConstraints(File environmentFile, List warnings) {
		
		ConstraintReader reader = new ConstraintReader(environmentFile);
		List constraints = reader.getAllConstraints(warnings);
		
		// Each constraint's self-check problems are added to the warnings rather than thrown, so
		// constraints that fail the check are still returned.
		for (Iterator iter = constraints.iterator(); iter.hasNext();) {
			IConstraint constraint = (IConstraint) iter.next();
			Vector messages = new Vector();
			constraint.validateSelf(messages);
			warnings.addAll(messages);
		}
		return constraints;
	}

}
