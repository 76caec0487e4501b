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
		
		ConstraintReader cr = new ConstraintReader(environmentFile);
		List con = cr.getAllConstraints(warnings);
		
		// Each constraint's self-check problems are added to the warnings rather than thrown, so
		// constraints that fail the check are still returned.
		for (Iterator iter = con.iterator(); iter.hasNext();) {
			IConstraint c = (IConstraint) iter.next();
			Vector m = new Vector();
			c.validateSelf(m);
			warnings.addAll(m);
		}
		return con;
	}

}
