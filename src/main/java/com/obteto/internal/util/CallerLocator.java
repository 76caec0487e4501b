/*
 * Scans a fresh stack trace from the innermost frame outward and returns the frame that the first
 * frame whose method name contains "invoke" called, formatted as Class.method().
 */
package com.obteto.internal.util;

public final class CallerLocator {

    private static final String INVOKE_METHOD = "invoke";

    public static synchronized String callerName() {
         StackTraceElement[] stackTrace = new Throwable().getStackTrace();
         
         int index = findInvokeFrame(stackTrace);
         
         StackTraceElement caller = stackTrace[index];
         String calledMethodName = caller.getMethodName();
         String calledClassName = caller.getClassName();
         return calledClassName+"."+calledMethodName+"()";
    }

	/**
	 * Returns i - 1 for the first match, which is the frame that match called. With no match it
	 * returns 0, the callerName frame itself.
	 */
	private static int findInvokeFrame(StackTraceElement[] stackTrace) {
		for (int i = 0; i < stackTrace.length; i++) {
			if (stackTrace[i].getMethodName().contains(INVOKE_METHOD))
				return i - 1;
		}
		return 0;
	}
}
