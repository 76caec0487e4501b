/*
 * Holds the pass flag shared by the checks. It starts false, markPassed sets it, and nothing
 * resets it.
 */
package obfuscated;

public abstract class AbstractCheck implements ResolvableCheck {
	private boolean passed;

	@Override
	public boolean isPassed() {
		return passed;
	}
	
	@Override
	public boolean matches() {
		if (isPassed())
			return true;
		return false;
	}
	

	protected void markPassed() {
		passed = true;
	}
}
